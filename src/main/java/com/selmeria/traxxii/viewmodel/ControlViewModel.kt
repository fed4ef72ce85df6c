/*
 * Sends a control command for a unit, then polls the server for the command's record and publishes
 * the outcome to controlLiveData as a ControlModel. changeCarStatus resets the failure counter,
 * may swap in a default API service and skips sending while appUtils.loading is already true. That
 * shared loading flag works as the busy guard. After a successful send, checkStatus waits, queries
 * the record and calls itself while the record is still waiting. It stops on confirmation,
 * rejection or too many waits.
 */
package com.selmeria.traxxii.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selmeria.traxxii.model.data.ControlModel
import com.selmeria.traxxii.model.network_utils.APIServices
import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse
import com.selmeria.traxxii.model.utils.AppUtils
import com.selmeria.traxxii.model.utils.ConstantsKt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class ControlViewModel(
    webServices: APIServices, private val appUtils: AppUtils,
    private val okHttpClient: OkHttpClient
) : ViewModel() {
    val controlLiveData = MutableLiveData<ControlModel>()

    private var apiService: APIServices = webServices

    /**
     * Counts WAITING answers for the current command and is reset by each changeCarStatus call.
     */
    private var failureCount = 0

    /**
     * Applied before every status query, including the first one.
     */
    private val retryDelayMs = 10000L

    private suspend fun checkStatus(recordId: Int) {
        // With the counter starting at 0, up to COUNTER_TIMES + 1 queries are made, each about 10
        // s apart, before giving up with (false, 200).
        if (failureCount > ConstantsKt.COUNTER_TIMES) {
            controlLiveData.value = ControlModel(false, 200)
        } else {
            appUtils.loading.value = true
            delay(retryDelayMs)
            // Failed responses, a false status, empty data and unknown record states end polling
            // without publishing anything.
            when (val response = apiService.checkRecord(recordId.toString())) {
                is NetworkResponse.Success -> {
                    if (response.body.status == true) {
                        if (!response.body.data.isNullOrEmpty()) {
                            // Only the first record in the response is examined.
                            val model = response.body.data!![0]!!
                            when (model.status) {
                                ConstantsKt.WAITING -> {
                                    failureCount++
                                    checkStatus(recordId)
                                }
                                ConstantsKt.CONFIRMED -> controlLiveData.value = ControlModel(true, 200)
                                // Code 201 lets observers tell a rejection apart from a failure or
                                // timeout, which both use 200.
                                ConstantsKt.REJECTED -> controlLiveData.value = ControlModel(false, 201)
                                else -> {
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
            appUtils.loading.value = false
        }
    }

    fun changeCarStatus(unitId: String, status: String) = viewModelScope.launch {
        failureCount = 0
        // When the preference is set, the service is rebuilt with okHttpClient and the new one is
        // kept for later calls.
        if (appUtils.getPreferencesBoolean("is_url_change")) {
            apiService = appUtils.createDefaultWebService(okHttpClient)
        }
        if (appUtils.getPreferencesBoolean("is_url_change")) {
            apiService = appUtils.createDefaultWebService(okHttpClient)
        }
        // A command sent while another request is loading is dropped without any result being
        // published.
        if (appUtils.loading.value == true) {
        } else {
            appUtils.loading.value = true
            val hashMap = HashMap<String, String>()
            hashMap["receiver"] = unitId
            hashMap["message"] = status
            when (val response = apiService.changeControlStatus(hashMap)) {
                is NetworkResponse.Success -> {
                    if (response.body.status == true) {
                        if (!response.body.data.isNullOrEmpty()) {
                            // return@launch skips the reset below, because checkStatus clears
                            // loading itself after polling.
                            checkStatus(response.body.data!![0]?.recordId!!)
                            return@launch
                        } else {
                            controlLiveData.value = ControlModel(false, 200)
                        }
                    } else {
                        controlLiveData.value = ControlModel(false, 200)
                    }
                }
                else -> {

                }
            }
            appUtils.loading.value = false
        }
    }
}
