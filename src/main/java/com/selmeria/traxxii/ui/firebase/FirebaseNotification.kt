/*
 * Turns incoming push messages into system notifications while the stored isEnable setting is 0,
 * and on a new push token rebuilds the API service and runs SendTokenCoroutine with that token on
 * an IO coroutine. For each message it creates the channel on Android O and later, builds the
 * notification from the title and body, and adds a deep link to the trip map when the data carries
 * an eventId. The NotificationManager is fetched once and cached for both steps.
 */
package com.selmeria.traxxii.ui.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.RemoteMessage
import com.selmeria.traxxii.R
import app.firebase.coroutines.BaseFcmService
import app.firebase.coroutines.SendTokenCoroutine
import com.selmeria.traxxii.model.network_utils.APIServices
import com.selmeria.traxxii.model.response.cars.MonitorReportModel
import com.selmeria.traxxii.model.utils.AppUtils
import com.selmeria.traxxii.model.utils.BindingUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.util.Random

class FirebaseNotification : BaseFcmService() {
    /**
     * Null until first use, then reused across messages, so both the channel step and the notify
     * step check it before fetching.
     */
    private var notificationManager: NotificationManager? = null

    @Inject
    lateinit var apiServices: APIServices

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var okHttpClient: OkHttpClient

    override fun onMessageReceived(message: RemoteMessage) {
        // Only 0 lets a notification through; any other stored value returns without showing
        // anything.
        val isEnable = appUtils.getSettingPreferencesInt("isEnable")

        if (isEnable == 0) {

            // Channels exist only from API 26; re-creating an existing channel ID on later
            // messages does not reset importance or vibration the user changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name: CharSequence = getString(R.string.trax_channel)// The user-visible name of the channel.
                val description: String =
                    getString(R.string.notifications_channel_description)// The user-visible description of the channel.
                val channelID = getString(R.string.default_notification_channel_id)
                val notificationChannel =
                    NotificationChannel(channelID, name, NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.description = description
                notificationChannel.enableLights(true)
                // The first value is the delay, then on and off durations alternate: wait 100 ms,
                // vibrate 200, pause 300, and so on.
                notificationChannel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                notificationChannel.lightColor = Color.WHITE
                notificationChannel.importance = NotificationManager.IMPORTANCE_DEFAULT
                notificationChannel.enableVibration(true)
                if (notificationManager == null) {
                    notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                }
                notificationManager!!.createNotificationChannel(notificationChannel)
            }
            // A data-only message has no notification part, so title and body fall back to empty
            // strings.
            val title = message.notification?.title ?: ""
            val body = message.notification?.body ?: ""
            val data = message.data
            val random = Random()
            // Ids fall in 0 to 59999; a repeated id replaces the notification still shown under
            // it.
            val notificationId = random.nextInt(60000)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val channelId: String = this.getString(R.string.default_notification_channel_id)
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_trax_logo)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
            // Without eventId no content intent is set, so tapping the notification opens no
            // screen.
            if (data["eventId"] != null) {
                val bundle = Bundle()
                bundle.putBoolean("isFromNotification", true)

                // eventId must parse as an Int and unit must be present, else toInt or !! throws
                // and nothing is posted; eventTime and notificationEventTime both read the
                // lowercase eventtime key.
                val notificationData = MonitorReportModel.MonitorData(
                    eventImg = BindingUtils.getEventDrawable(this, data["eventId"]!!.toInt()),
                    carBattary = data["carBattary"]?.toDouble(),
                    driver = data["driver"],
                    eventId = data["eventId"]?.toInt(),
                    eventTime = data["eventtime"],
                    notificationEventTime = data["eventtime"],
                    fuel = data["fuel"]?.toDouble(),
                    latitude = data["latitude"],
                    location = data["location"],
                    longitude = data["longitude"],
                    plateNo = data["plateNo"],
                    speed = data["speed"]?.toInt(),
                    tempreture = data["tempreture"],
                    unit = data["unit"]!!
                )
                bundle.putParcelable("nofitication_data", notificationData)
                // Builds a back stack through nav_graph to displayTripMap, passing
                // isFromNotification true and the MonitorData under nofitication_data.
                val pendingIntent =
                    NavDeepLinkBuilder(this).setGraph(R.navigation.nav_graph)
                        .setDestination(R.id.displayTripMap).setArguments(bundle)
                        .createPendingIntent()
                notificationBuilder.setContentIntent(pendingIntent)
            }
            if (notificationManager == null) {
                notificationManager =  getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            }

            notificationManager!!.notify(notificationId /* ID of notification */, notificationBuilder.build())
        }
    }

    /**
     * apiServices is replaced before the launch; the scope is not tied to any lifecycle, so
     * nothing cancels the coroutine.
     */
    override fun onNewToken(token: String) {
        apiServices = appUtils.createDefaultWebService(okHttpClient)
        CoroutineScope(Dispatchers.IO).launch { SendTokenCoroutine(this@FirebaseNotification, token)() }
        Log.d("FirebaseNotification", "onNewToken: $token")
    }
}
