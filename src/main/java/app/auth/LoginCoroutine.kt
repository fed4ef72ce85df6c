/*
 * Runs one login call, either directly or as a suspend lambda that ignores its CoroutineScope. The
 * shared loading flag makes a second call return at once while one is pending, and the flag is
 * cleared as soon as the reply arrives. Only the first entry of the reply's data list is stored.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse
import com.selmeria.traxxii.model.response.auth.LoginResponseModel
import com.selmeria.traxxii.viewmodel.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the login request and publishes the response to [AuthViewModel.loginResult];
 * on success the chart and user name are saved to the preferences.
 */
class LoginCoroutine(
    val viewModel: AuthViewModel,
    val userId: String,
    val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val request: HashMap<String, String?> = HashMap()

        if (viewModel.appUtils.loading.value == true) {
            return
        }
        viewModel.appUtils.loading.value = true
        request["userId"] = userId
        request["password"] = password
        viewModel.loginResult = MutableLiveData()
        val response = viewModel.apiServices.login(request)
        viewModel.appUtils.loading.value = false
        if (response is NetworkResponse.Success) {
            // Posted before status is checked, so observers also receive replies whose status is
            // false; postValue delivers later on the main thread.
            viewModel.loginResult?.postValue(response.body)
            val responseBody = response.body as LoginResponseModel
            if (responseBody.status) {
                // Preferences and FCM auto-init are touched only when status is true and data
                // holds at least one entry.
                if (responseBody.data?.isNotEmpty() == true) {
                    viewModel.appUtils.apply {
                        savePreferencesString(
                            "chart_name", responseBody.data?.get(0)?.chartName
                        )
                        savePreferencesString(
                            "name", responseBody.data?.get(0)?.name
                        )
                    }
                    FirebaseMessaging.getInstance().isAutoInitEnabled = true
                }
            }
        }
        return
    }

}
