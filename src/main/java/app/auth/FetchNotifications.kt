/*
 * Sets preferences.loading to true before the request and back to false once getNotification
 * returns; ApiError and the failure cases leave notificationFlow untouched.
 */
package app.auth

import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse
import com.selmeria.traxxii.viewmodel.NotificationViewModel

/**
 * Fetches the notification report and emits a successful answer into notificationFlow.
 */
suspend fun fetchNotifications(viewModel: NotificationViewModel) {
    viewModel.preferences.loading.value = true
    val response = viewModel.webService.getNotification()
    if (response is NetworkResponse.Success) viewModel.notificationFlow.emit(response.body)
    viewModel.preferences.loading.value = false
}
