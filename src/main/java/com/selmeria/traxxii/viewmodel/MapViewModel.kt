/*
 * Keeps map screen state in state flows: landmarks from the web service, and a monitor report
 * fetched through a fetcher that is given this view model. All work runs in viewModelScope, and
 * landmark loading respects the shared appUtils.loading flag.
 */
package com.selmeria.traxxii.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.MonitorReportFetcher
import com.selmeria.traxxii.model.database.AuthDao
import com.selmeria.traxxii.model.network_utils.APIServices
import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse
import com.selmeria.traxxii.model.response.cars.LandmarksModel
import com.selmeria.traxxii.model.response.cars.MonitorReportModel
import com.selmeria.traxxii.model.utils.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class MapViewModel(
    var webServices: APIServices,
    val appUtils: AppUtils,
    val authDao: AuthDao,
    val okHttpClient: OkHttpClient
) : ViewModel() {

    val monitorReport: MutableStateFlow<MonitorReportModel> = MutableStateFlow(MonitorReportModel(null, false, null))

    private val landmarkFlow = MutableStateFlow(LandmarksModel(null, null, null, null, false))
    /**
     * Same object as landmarkFlow, so collectors see every emission.
     */
    val landmarks: MutableStateFlow<LandmarksModel> = landmarkFlow

    val markerTypeIds = arrayListOf(6,7,8,9,10,11,22,26,35,36,40,41,42,43,44,45,48,49,50,56)

    /**
     * Skips if loading is already true. It emits only a Success body, so a failure keeps the
     * previous landmarks, and it always clears the flag afterwards.
     */
    fun loadLandmarks(): Job = viewModelScope.launch {
        if (appUtils.loading.value == true) return@launch
        appUtils.loading.value = true
        val result = webServices.getLandMarks()
        if (result is NetworkResponse.Success) landmarkFlow.emit(result.body)
        appUtils.loading.postValue(false)
    }

    fun fetchMonitorReport(): Job = viewModelScope.launch { MonitorReportFetcher(this@MapViewModel)() }

    companion object {
        @JvmStatic
        suspend fun fetchCarMonitor(viewModel: MapViewModel) = viewModel.webServices.carMonitor().let { if (it is NetworkResponse.Success) it.body else null }

        @JvmStatic
        suspend fun fetchVehicles(viewModel: MapViewModel) = viewModel.webServices.getVehicles().let { if (it is NetworkResponse.Success) it.body else null }
    }
}
