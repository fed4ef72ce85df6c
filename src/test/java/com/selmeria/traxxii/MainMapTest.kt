/*
 * Checks the main map screen under Robolectric. openMap serves a fixed fleet of five cars and
 * their trackability, seeds a login and waits until the map style holds the cars source. What the
 * map draws is read by querying a layer's source with that layer's filter, and taps are made by
 * projecting coordinates to screen points. The settings sheet is driven to change the style,
 * labels, notifications and language. Timed behavior is moved on by advancing the main looper,
 * either alongside real time in runFor or a second at a time in runClock. The default locale is
 * saved and restored, because the language setting changes it.
 */
package com.selmeria.traxxii

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import app.ui.dialog.SettingsSheet
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.selmeria.traxxii.ui.auth.AuthDestination
import com.selmeria.traxxii.ui.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainMapTest : AppTest() {
    /**
     * Captured when the test instance is built, before the test runs, so restoreLocale can undo a
     * language switch.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Formats a local timestamp the given minutes before now, with no zone. For example, ago(3) is
     * three minutes back, and car 4's 360 minutes makes its event old.
     */
    private fun ago(minutes: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        .format(Date(System.currentTimeMillis() - minutes * 60_000))

    /**
     * Builds one car of the monitor response. The location holds two parts split by '|', and the
     * card picks one by the isEnglish setting.
     */
    private fun car(unit: Int, plate: String, lat: String, ignition: String, eventId: Int = 1, minutesAgo: Long = 3) =
        """{"unit":"$unit","plateNo":"$plate","latitude":"$lat","longitude":"35.2","ignition":"$ignition","eventId":$eventId,
        "eventTime":"${ago(minutesAgo)}","driver":"Driver $unit","speed":42,"location":"Street $unit|شارع $unit"}"""

    /** On (green), Off (red), a grey event, an old event (black), and a car not tracked. */
    private fun fleet(firstLat: String = "31.0") = """{"status":true,"data":[${car(1, "11-111-11", firstLat, "On")},
        ${car(2, "22-222-22", "31.5", "Off")},${car(3, "33-333-33", "32.0", "Off", eventId = 6)},
        ${car(4, "44-444-44", "32.5", "On", minutesAgo = 6 * 60)},${car(5, "55-555-55", "33.0", "On")}]}"""

    /**
     * Car 5 is not trackable, so only four of the five monitored cars are drawn while this list is
     * served.
     */
    private val vehicles = """{"status":true,"data":[{"unit":"1","trackable":true},{"unit":"2","trackable":true},
        {"unit":"3","trackable":true},{"unit":"4","trackable":true},{"unit":"5","trackable":false}]}"""

    private val landmarks = """{"status":true,"data":[{"caption":"North Gate","latitude":"30.0","longitude":"34.0"},
        {"caption":"Depot","latitude":"29.0","longitude":"34.5"}]}"""

    /**
     * The settings sheet stores its choices in this preferences file as ints.
     */
    private fun settings() = context.getSharedPreferences("setting_preferences", Context.MODE_PRIVATE)

    /**
     * putIfAbsent lets a test set its own monitor or vehicle response before calling this.
     */
    private fun openMap(): MainFragment {
        routes.putIfAbsent("report/monitor", fleet())
        routes.putIfAbsent("vehicle/get", vehicles)
        storeLogin()
        launch()
        return shown<MainFragment>().also { it.awaitCars() }
    }

    /**
     * A style swap replaces the Style object, so this wait is repeated after one. Both full
     * loading and the cars source are required.
     */
    private fun MainFragment.awaitCars() =
        waitFor("cars on the map") { mapStyle?.isFullyLoaded == true && mapStyle!!.getSource("cars_source") != null }

    /** The features the layer draws: its source's features that pass its filter. */
    private fun MainFragment.drawn(layer: String): List<Feature> = mapStyle!!.getLayer(layer)!!.let {
        (mapStyle!!.getSource(it.sourceId) as GeoJsonSource).querySourceFeatures(it.filter)
    }

    /**
     * Plates in the order that the cars layer's filtered source returns them.
     */
    private fun MainFragment.plates() = drawn("cars_layer").map { it.getStringProperty("car_plat") }

    /**
     * Sends a down and an up at the projected screen point, which the map treats as a click on
     * that coordinate.
     */
    private fun MainFragment.tap(lat: Double, lng: Double) {
        val point = mapboxMap.projection.toScreenLocation(LatLng(lat, lng))
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            mapView!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point.x, point.y, 0))
        idle()
    }

    /** Lets real time and the looper's clock run together: the 30 s loop waits on the one its scope uses. */
    private fun runFor(ms: Long) {
        // Real time and looper time are tracked from their own starts.
        val start = System.currentTimeMillis()
        val looperStart = SystemClock.uptimeMillis()
        // The limit is the run time plus 10 s of slack.
        waitFor("$ms ms", ms + 10_000) {
            val real = System.currentTimeMillis() - start
            // Advances the looper only by the real time it has not yet caught up on. For example,
            // after 2 s real and 1.5 s looper time, it idles 0.5 s, so delays measured either way
            // come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(0, real - (SystemClock.uptimeMillis() - looperStart))))
            real > ms
        }
    }

    /**
     * Reads a named private field of a Style by reflection. It is used here for the style's image
     * map and its uri.
     */
    private fun Style.field(name: String): Any = Style::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    /**
     * The sheet is a child of the fragment, and exactly one must be present.
     */
    private fun MainFragment.openSettings(): SettingsSheet {
        viewBinding.settingsIcon.performClick()
        idle()
        return childFragmentManager.fragments.filterIsInstance<SettingsSheet>().single()
    }

    /**
     * Car 5 is missing because it is not trackable. icon_pro carries each car's color, and the old
     * event's color is written with an alpha byte.
     */
    @Test
    fun carsAreDrawnByStateAndRefreshedEvery30Seconds() {
        val main = openMap()
        assertEquals(listOf("11-111-11" to "#5FDBA7", "22-222-22" to "#E8505B", "33-333-33" to "#7B8794", "44-444-44" to "#FF000000"),
            main.drawn("cars_layer").map { it.getStringProperty("car_plat") to it.getStringProperty("icon_pro") })
        @Suppress("UNCHECKED_CAST")
        assertTrue((main.mapStyle!!.field("images") as Map<String, *>).keys.containsAll(main.plates()))

        // The next round: the first car moved, and the vehicle list did not come back this time.
        routes["report/monitor"] = fleet(firstLat = "31.1")
        routes.remove("vehicle/get")
        // 31 s covers one 30 s interval with a second to spare, so exactly one more fetch happens.
        runFor(31_000)
        assertEquals(2, requestsTo("report/monitor").size)
        waitFor("the moved car") { main.drawn("cars_layer").first().geometry()!!.toJson().contains("31.1") }
        // With no vehicle list this round, the untracked car is no longer left out, and all five
        // plates are drawn.
        assertEquals(5, main.plates().size)
    }

    @Test
    fun afterAStyleChangeAndBackFromAnotherScreenTheMapRefreshesOnceARound() {
        val main = openMap()
        main.openSettings().mBinding.tabTwo.getTabAt(1)!!.select()
        waitFor("the reload's fetch") { requestsTo("report/monitor").size == 2 }
        main.viewBinding.navigationView.menu.performIdentifierAction(R.id.notification_nav, 0)
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.mainFragment, navController.currentDestination?.id)
        runFor(33_000)
        assertEquals(3, requestsTo("report/monitor").size)
    }

    @Test
    fun aTapOnACarOpensItsCardAndATapElsewhereClosesIt() {
        // isEnglish 1 makes the card show the first part of the location.
        settings().edit().putInt("isEnglish", 1).commit()
        val main = openMap()
        val card = main.viewBinding.detailsIncludeSheet
        // Car 1 sits at 31.0, 35.2, so this tap lands on its icon.
        main.tap(31.0, 35.2)
        assertEquals(View.VISIBLE, main.viewBinding.markerDetailsInclude.visibility)
        assertEquals(listOf("11-111-11", "Street 1", "Driver 1"),
            listOf(card.plateNoText, card.locationText, card.driverText).map { it.text.toString() })

        main.viewBinding.detailsIncludeSheet.shareLocation.performClick()
        // Sharing starts a chooser that wraps the real intent in EXTRA_INTENT. Its text is a maps
        // link with the car's coordinates as the start address.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://maps.google.com/maps?saddr=31.0,35.2", shared.getStringExtra(Intent.EXTRA_TEXT))

        // A tap far from every car closes the card.
        main.tap(10.0, 10.0)
        assertEquals(View.GONE, main.viewBinding.markerDetailsInclude.visibility)

        // Changed without reopening the map: the card reads the setting on each tap, so car 2
        // shows the second part.
        settings().edit().putInt("isEnglish", 0).commit()
        main.tap(31.5, 35.2)
        assertEquals(listOf("22-222-22", "شارع 2"), listOf(card.plateNoText, card.locationText).map { it.text.toString() })
    }

    @Test
    fun theFilterIconCyclesRedGreenAndAll() {
        val main = openMap()
        val icon = main.viewBinding.filterIcon
        for ((tint, plates) in listOf(R.color.red to listOf("22-222-22"), R.color.green to listOf("11-111-11"),
                R.color.main_color to listOf("11-111-11", "22-222-22", "33-333-33", "44-444-44"))) {
            icon.performClick()
            idle()
            assertEquals(plates, main.plates())
            // The tint is compared as an SRC_IN color filter of the resource color.
            assertEquals(PorterDuffColorFilter(context.getColor(tint), PorterDuff.Mode.SRC_IN), icon.colorFilter)
        }
    }

    @Test
    fun thePinShowsLandmarksATapShowsACaptionAndTheNextPinHidesThem() {
        routes["landmark/get"] = landmarks
        val main = openMap()
        // These four landmark layers are shown and hidden together.
        val layers = listOf("cluster-0", "cluster-1", "clustered", "count")
        fun visibility() = layers.map { main.mapStyle!!.getLayer(it)!!.visibility.value }
        fun captions() = main.drawn("landmark_info_layer").map { it.getStringProperty("caption") }

        // The first click fetches the landmarks, adds their source and switches the pin to the
        // filled drawable.
        main.viewBinding.pinIcon.performClick()
        waitFor("landmarks") { main.mapStyle!!.getSource("landmarks") != null }
        assertEquals(R.drawable.ic_filled_pin, shadowOf(main.viewBinding.pinIcon.drawable).createdFromResId)
        assertEquals(List(4) { Property.VISIBLE }, visibility())
        assertEquals(listOf("North Gate", "Depot"), main.drawn("clustered").map { it.getStringProperty("caption") })

        // A tap on the first landmark's coordinates puts that caption, and only that one, on the
        // info layer.
        main.tap(30.0, 34.0)
        assertEquals(listOf("North Gate"), captions())

        // The second click hides all four layers and clears the shown caption.
        main.viewBinding.pinIcon.performClick()
        idle()
        assertEquals(R.drawable.ic_empty_pin, shadowOf(main.viewBinding.pinIcon.drawable).createdFromResId)
        assertEquals(List(4) { Property.NONE }, visibility())
        assertEquals(emptyList<String>(), captions())

        main.viewBinding.pinIcon.performClick()
        idle()
        assertEquals(List(4) { Property.VISIBLE }, visibility())
        // Showing the landmarks again reuses those already loaded, so only one landmark request is
        // made in all.
        assertEquals(1, requestsTo("landmark/get").size)
    }

    @Test
    fun afterAStyleChangeThePinShowsLandmarksOnTheNewStyle() {
        routes["landmark/get"] = landmarks
        val main = openMap()
        main.viewBinding.pinIcon.performClick()
        waitFor("landmarks") { main.mapStyle!!.getSource("landmarks") != null }

        main.openSettings().mBinding.tabTwo.getTabAt(1)!!.select()
        idle()
        main.awaitCars()
        assertEquals(R.drawable.ic_empty_pin, shadowOf(main.viewBinding.pinIcon.drawable).createdFromResId)
        routes["landmark/get"] = landmarks.replace("Depot", "Yard")
        // Waits for the loading flag to clear, so the pin click starts with no request in flight.
        waitFor("no request running") { main.appUtils.loading.value == false }
        main.viewBinding.pinIcon.performClick()
        waitFor("the new landmarks on the new style") { main.drawn("clustered").any { it.getStringProperty("caption") == "Yard" } }
        assertEquals(R.drawable.ic_filled_pin, shadowOf(main.viewBinding.pinIcon.drawable).createdFromResId)
        assertEquals(listOf("North Gate", "Yard"), main.drawn("clustered").map { it.getStringProperty("caption") })
    }

    @Test
    fun plateLabelsFollowTheSetting() {
        // isHide 1 starts with the plate label layer on, labelling each drawn car.
        settings().edit().putInt("isHide", 1).commit()
        val main = openMap()
        assertEquals(main.plates(), main.drawn("info_layer").map { it.getStringProperty("car_plat") })

        // Tab 0 stores 0 and removes the info layer. Tab 1 stores 1 and adds it back for the four
        // drawn cars.
        main.openSettings().mBinding.tabFour.getTabAt(0)!!.select()
        idle()
        assertEquals(0, settings().getInt("isHide", -1))
        assertNull(main.mapStyle!!.getLayer("info_layer"))

        main.openSettings().mBinding.tabFour.getTabAt(1)!!.select()
        idle()
        assertEquals(1, settings().getInt("isHide", -1))
        assertEquals(4, main.drawn("info_layer").size)
    }

    @Test
    fun theSettingsSheetSavesAndAppliesMapStyleNotificationsAndLanguage() {
        settings().edit().putInt("isEnglish", 1).commit()
        val main = openMap()
        val street = main.mapStyle!!
        // The map starts on the street style, as its uri shows.
        assertEquals(context.getString(R.string.street_style_url), street.field("uri"))

        // Tab 1 of the style row stores isStreet 1 and loads the satellite style as a new Style
        // object, which gets the four cars again.
        main.openSettings().mBinding.tabTwo.getTabAt(1)!!.select()
        idle()
        assertEquals(1, settings().getInt("isStreet", -1))
        main.awaitCars()
        assertNotSame(street, main.mapStyle)
        assertEquals(context.getString(R.string.satellite_style_url), main.mapStyle!!.field("uri"))
        assertEquals(4, main.plates().size)

        // Tab 1 of the notification row stores isEnable 1.
        main.openSettings().mBinding.tabThree.getTabAt(1)!!.select()
        idle()
        assertEquals(1, settings().getInt("isEnable", -1))

        // Language tab 0 stores isEnglish 0, switches the default locale to ar and restarts
        // through AuthDestination. restoreLocale undoes the locale switch afterwards.
        main.openSettings().mBinding.tabOne.getTabAt(0)!!.select()
        idle()
        assertEquals(0, settings().getInt("isEnglish", -1))
        assertEquals("ar", Locale.getDefault().language)
        assertEquals(AuthDestination::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOpenSettingsSheetComesBackWithTheScreenAndStillApplies() {
        openMap().openSettings()
        // recreate destroys and rebuilds the activity, and activity is reassigned so later helpers
        // use the new one. The sheet must come back as a child of the new MainFragment, and its
        // tab must still apply.
        activity = controller.recreate().get()
        idle()
        val main = shown<MainFragment>()
        main.childFragmentManager.fragments.filterIsInstance<SettingsSheet>().single().mBinding.tabTwo.getTabAt(1)!!.select()
        idle()
        assertEquals(1, settings().getInt("isStreet", -1))
        main.awaitCars()
        assertEquals(context.getString(R.string.satellite_style_url), main.mapStyle!!.field("uri"))
    }

    @Test
    fun theDrawerShowsTheUserAndATapOutsideClosesOnlyTheDrawer() {
        val main = openMap()
        val header = main.viewBinding.navigationView.getHeaderView(0)
        // The header is filled from the stored user asynchronously, so it is polled.
        waitFor("drawer header") { header.findViewById<TextView>(R.id.name).text.isNotEmpty() }
        assertEquals(listOf("Demo User", "Demo Co"), listOf(R.id.name, R.id.company).map { header.findViewById<TextView>(it).text.toString() })

        val drawer = main.viewBinding.drawerLayout
        main.viewBinding.menuIcon.performClick()
        // Robolectric draws nothing, so the slide is moved on as a frame would (computeScroll).
        runClock("drawer open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        // A click on the content root closes the drawer, while the drawer layout itself stays
        // visible.
        main.viewBinding.root.performClick()
        runClock("drawer closed") { drawer.computeScroll(); !drawer.isDrawerVisible(GravityCompat.START) }
        assertEquals(View.VISIBLE, main.viewBinding.drawerLayout.visibility)
    }
}
