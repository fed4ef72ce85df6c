/*
 * Keeps the notification screen's services and its latest monitor report in a StateFlow. The flow
 * starts as an empty report with status false, so a collector always receives a value.
 */
package com.selmeria.traxxii.viewmodel

import androidx.lifecycle.ViewModel
import com.selmeria.traxxii.model.network_utils.APIServices
import com.selmeria.traxxii.model.response.cars.MonitorReportModel
import com.selmeria.traxxii.model.utils.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient

class NotificationViewModel(
    var webService: APIServices,
    val preferences: AppUtils,
    val okHttpClient: OkHttpClient
) : ViewModel() {

    val notificationFlow: MutableStateFlow<MonitorReportModel> = MutableStateFlow(MonitorReportModel(null, false, null))
}
