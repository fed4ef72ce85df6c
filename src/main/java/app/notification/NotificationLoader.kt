/*
 * Starts a notification fetch and then shows what arrives: load may rebuild the view model's web
 * service, launches fetchNotifications in viewModelScope, then suspends collecting
 * notificationFlow through a NotificationCollector bound to the same fragment. invoke only
 * delegates to load, so an instance can be passed wherever a suspend lambda on CoroutineScope is
 * expected.
 */
package app.notification

import androidx.lifecycle.viewModelScope
import app.auth.fetchNotifications
import com.selmeria.traxxii.ui.notification.NotificationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationLoader(private val fragment: NotificationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val viewModel = fragment.viewModel.value
        // When the stored flag is set, rebuild webService from okHttpClient before the fetch below is
        // launched.
        if (viewModel.preferences.getPreferencesBoolean("is_url_change")) {
            viewModel.webService =
                viewModel.preferences.createDefaultWebService(viewModel.okHttpClient)
        }
        viewModel.viewModelScope.launch {
            fetchNotifications(viewModel)
        }
        viewModel.notificationFlow.collect(NotificationCollector(fragment))
    }
}
