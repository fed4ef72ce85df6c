/*
 * Sends the FCM token through the view model's API service. The reply goes into a new
 * fcmTokenResult only when it is a network success whose success field is true. A set loading flag
 * makes the call return at once.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse
import com.selmeria.traxxii.model.response.BaseResponse
import com.selmeria.traxxii.viewmodel.AuthViewModel

class FcmTokenUpdater(
    val viewModel: AuthViewModel,
    val fcmToken: String
) {

    suspend operator fun invoke() {
        if (viewModel.appUtils.loading.value == true) {
            return
        }
        viewModel.appUtils.loading.value = true
        // Replaced before the request, so observers of an earlier LiveData get nothing from this
        // call.
        viewModel.fcmTokenResult = MutableLiveData()
        val response = viewModel.apiServices.sendFcmToken(fcmToken)
        viewModel.appUtils.loading.value = false
        if (response is NetworkResponse.Success) {
            val responseBody = response.body as BaseResponse
            if (responseBody.success == true) {
                viewModel.fcmTokenResult?.value = response.body
            }
        }
        return
    }
}
