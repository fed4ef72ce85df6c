/*
 * Refreshes the stored user profile: on a successful response with a true status, the first user
 * in its data is saved through authDao, and any other outcome is ignored.
 */
package app.auth

import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse
import com.selmeria.traxxii.model.response.auth.LoginResponseModel
import com.selmeria.traxxii.viewmodel.MapViewModel

class ProfileUpdater(private val viewModel: MapViewModel) {

    suspend operator fun invoke() {

        when (val result = viewModel.webServices.getProfile()) {

            is NetworkResponse.Success -> {

                val body = result.body as LoginResponseModel

                if (body.status)
                    body.data?.firstOrNull()?.let { viewModel.authDao.addUser(it) }

            }
            else -> {}
        }

        // This is set after every completed call, success or not, so MonitorReportFetcher does not
        // launch another refresh.
        viewModel.appUtils.savePreferencesBoolean("update_profile", true)
    }
}
