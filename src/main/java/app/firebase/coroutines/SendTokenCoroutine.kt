/*
 * Sends the given FCM token through the notification screen's API service when invoked.
 */
package app.firebase.coroutines

import com.selmeria.traxxii.ui.firebase.FirebaseNotification

class SendTokenCoroutine(private val notification: FirebaseNotification,private val token: String) {
    suspend operator fun invoke() {
        notification.apiServices.sendFcmToken(token)
    }
}
