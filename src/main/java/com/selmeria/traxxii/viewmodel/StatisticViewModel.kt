/*
 * Loads fleet, distance and violation statistics from the web service into LiveData for the caller
 * to observe. getFleetStatistic validates two date fields and stores their text, and the distance
 * and violation calls reuse those stored dates, so it must run first. Each request is gated by
 * appUtils.loading. Each returns a fresh LiveData that receives the body only when the response
 * succeeds with status true.
 */
package com.selmeria.traxxii.viewmodel

import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmeria.traxxii.model.network_utils.APIServices
import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse
import com.selmeria.traxxii.model.response.statistics.FleetStatisticModel
import com.selmeria.traxxii.model.response.statistics.ViolationModel
import com.selmeria.traxxii.model.utils.AppUtils
import okhttp3.OkHttpClient

class StatisticViewModel(
    private var webServices: APIServices,
    private val appUtils: AppUtils,
    private val okHttpClient: OkHttpClient
) : ViewModel() {

    /**
     * Each request replaces this with a new instance, so observers of an earlier instance see no
     * later results; the distance and violation calls share violationStatistic.
     */
    private var fleetStatistic: MutableLiveData<FleetStatisticModel>? = null
    private var violationStatistic: MutableLiveData<ViolationModel>? = null
    private var startDate: String? = null
    private var endDate: String? = null

    suspend fun getDistanceStatistic(): LiveData<ViolationModel>? {
        // A null loading flag also counts as busy; then the previous LiveData, possibly null, is
        // returned without a request.
        if (appUtils.loading.value != false) return violationStatistic
        appUtils.loading.value = true
        violationStatistic = MutableLiveData()
        // Throws NullPointerException unless getFleetStatistic has already stored both dates.
        val response = webServices.getDistanceStatistic(startDate!!, endDate!!)
        if (response is NetworkResponse.Success) {
            if (response.body.status == true) {
                violationStatistic?.postValue(response.body)
            }
        }
        appUtils.loading.value = false
        return violationStatistic
    }

    suspend fun getFleetStatistic(start: EditText, end: EditText): LiveData<FleetStatisticModel>? {
        // When this preference is set, the service is rebuilt from okHttpClient before any request
        // is made.
        if (appUtils.getPreferencesBoolean("is_url_change")) {
            webServices = appUtils.createDefaultWebService(okHttpClient)
        }
        // Failed validation or a busy flag returns the last fleet result unchanged and leaves the
        // stored dates as they were.
        if (!appUtils.checkViews(start, end) || appUtils.loading.value != false) {
            return fleetStatistic
        }
        startDate = start.text.toString()
        endDate = end.text.toString()
        appUtils.loading.value = true
        fleetStatistic = MutableLiveData()
        val response = webServices.getFleetStatistic(start.text.toString(), end.text.toString())
        if (response is NetworkResponse.Success) {
            if (response.body.status == true) {
                fleetStatistic?.postValue(response.body)
            }
        }
        appUtils.loading.value = false
        return fleetStatistic
    }

    suspend fun getViolationStatistic(): LiveData<ViolationModel>? {
        if (appUtils.loading.value != false) return violationStatistic
        appUtils.loading.value = true
        violationStatistic = MutableLiveData()
        val response = webServices.getViolationStatistic(startDate!!, endDate!!)
        if (response is NetworkResponse.Success) {
            if (response.body.status == true) {
                violationStatistic?.postValue(response.body)
            }
        }
        appUtils.loading.value = false
        return violationStatistic
    }
}
