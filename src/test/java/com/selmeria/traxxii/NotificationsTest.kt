/*
 * Checks how event notifications reach the user through two paths: the in-app list loaded from
 * report/reportNotifications, and pushes handled by FirebaseNotification. Both paths open the
 * event on the trip map. Events are built as JSON with times set relative to now. Settings are
 * written straight into the setting_preferences file. Pushes go to a service created by
 * Robolectric, and the posted notification's content intent is replayed into a fresh
 * AuthDestination activity to follow a tap.
 */
package com.selmeria.traxxii

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.selmeria.traxxii.ui.auth.AuthDestination
import com.selmeria.traxxii.ui.firebase.FirebaseNotification
import com.selmeria.traxxii.ui.notification.NotificationFragment
import com.selmeria.traxxii.ui.trips.DisplayTripMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTest() {
    /**
     * Local time with no zone, so the age shown depends only on the minute offset; ago(185) is 3 h
     * 5 min back and is expected to read 3 hours ago.
     */
    private fun ago(minutes: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        .format(Date(System.currentTimeMillis() - minutes * 60_000))

    /**
     * The location holds two names split by a bar; with the English setting the map card shows
     * only the part before it.
     */
    private fun event(id: Int, plate: String, minutesAgo: Long) = """{"unit":"1001","plateNo":"$plate","eventId":$id,
        "latitude":"31.7925","longitude":"35.2088","location":"Golda Meir Blvd|شارع غولدا مئير","driver":"Yosef Cohen",
        "speed":94,"eventTime":"${ago(minutesAgo)}","notificationEventTime":"${ago(minutesAgo)}"}"""

    /**
     * Each call waits until the car details card is visible before the test reads from it.
     */
    private fun map(): DisplayTripMap = shown<DisplayTripMap>().also { m ->
        waitFor("event on the map") { m.mBinding.carDetailsInclude.root.visibility == View.VISIBLE }
    }

    private fun settings() = context.getSharedPreferences("setting_preferences", Context.MODE_PRIVATE)

    @Test
    fun notificationListShowsEachEventAndATapOpensItOnTheMap() {
        settings().edit().putInt("isEnglish", 1).commit()
        // Event 6 is expected as Overspeed and event 7 as Entered zone; the second is 4320 minutes
        // back, which the row shows as 3 days ago.
        routes["report/reportNotifications"] = """{"status":true,"data":[${event(6, "12-345-67", 185)},${event(7, "34-567-89", 3 * 24 * 60)}]}"""
        openFromDrawer(R.id.notification_nav)
        val list = shown<NotificationFragment>()
        waitFor("notification rows") { list.mNotificationAdapter.itemCount == 2 }
        assertEquals("Notifications", list.mBinding.notificationToolbar.title.text.toString())
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.notification_recycle)
        val row = recycler.row(0)
        assertEquals(listOf("Overspeed", "12-345-67", "3 hours ago"), row.texts())
        assertEquals(R.drawable.ic_notif_over_speed, shadowOf(row.all<ImageView>().single().drawable).createdFromResId)
        assertEquals(listOf("Entered zone", "34-567-89", "3 days ago"), recycler.row(1).texts())

        row.performClick()
        idle()
        assertEquals(R.id.displayTripMap, navController.currentDestination?.id)
        val card = map().mBinding.carDetailsInclude
        assertEquals(listOf("Overspeed", "12-345-67", "Golda Meir Blvd"),
            listOf(card.eventName, card.plateNoText, card.locationText).map { it.text.toString() })
        // Reads the camera in the async callback, which must run before getMapAsync returns,
        // otherwise c!! throws.
        val camera = map().mBinding.tripMapView.let { var c: com.mapbox.mapboxsdk.camera.CameraPosition? = null; it.getMapAsync { m -> c = m.cameraPosition }; c!! }
        // The map centres on the event's coordinates at zoom 14.
        assertEquals(listOf(31.7925, 35.2088, 14.0), listOf(camera.target.latitude, camera.target.longitude, camera.zoom))

        map().mBinding.finishDetails.performClick()
        // Both checks are needed: back must land on the list screen, and that list must again hold
        // both events.
        waitFor("list again") { shown<androidx.fragment.app.Fragment>() is NotificationFragment && shown<NotificationFragment>().mNotificationAdapter.itemCount == 2 }
    }

    /**
     * Each push creates a new service and delivers a message whose data bundle holds only the
     * given string pairs.
     */
    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(FirebaseNotification::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
    }

    private fun shownNotifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aPushWithAnEventIsShownAndItsTapOpensTheEventOnTheMap() {
        // A stored login lets the activity opened from the tap go past the login screen.
        storeLogin()
        push("eventId" to "6", "unit" to "1001", "plateNo" to "12-345-67", "latitude" to "31.7925",
            "longitude" to "35.2088", "location" to "Golda Meir Blvd|شارع غولدا مئير", "eventtime" to ago(5))
        // savedIntent is the intent wrapped in the notification's PendingIntent, the one a tap
        // would launch.
        val tap = shadowOf(shownNotifications().single().contentIntent).savedIntent
        // Replaces the test's activity, so shown reads the screen that the tap opened.
        activity = Robolectric.buildActivity(AuthDestination::class.java, tap).setup().get()
        idle()
        assertEquals(R.id.displayTripMap, navController.currentDestination?.id)
        assertEquals("12-345-67", map().mBinding.carDetailsInclude.plateNoText.text.toString())
    }

    @Test
    fun pushesFollowTheNotificationSetting() {
        // With isEnable set to 1 a push posts nothing; with 0 it posts a notification.
        settings().edit().putInt("isEnable", 1).commit()
        push("eventId" to "6", "unit" to "1001")
        assertTrue(shownNotifications().isEmpty())

        settings().edit().putInt("isEnable", 0).commit()
        push("unit" to "1001")
        // A push without eventId is still posted, but it has no content intent.
        assertNull("without an event there is nothing to open", shownNotifications().single().contentIntent)
    }
}
