/*
 * Holds the shared helpers the UI tests use, plus the MONITOR fleet. The helpers find the screen
 * on top of the nav host, pick drawer entries once the main map has its fleet, walk view trees,
 * lay out RecyclerView rows and pick dates. TripsTest then follows the trip journal. The search
 * screen builds the request from the chosen plate and day, and the list shows each trip. A tapped
 * trip opens on the map, where paging between trip cards redraws the route. Map styles are read
 * through callbacks that must run before getMapAsync returns.
 */
package com.selmeria.traxxii

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.selmeria.traxxii.ui.main.MainFragment
import com.selmeria.traxxii.ui.trips.AllTripsFragment
import com.selmeria.traxxii.ui.trips.DisplayTripMap
import com.selmeria.traxxii.ui.trips.TripFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The screen on top of the nav host. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> AppTest.shown(): T =
    (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as T

/** Lands on the main map with the fleet loaded, then picks the drawer entry. */
fun AppTest.openFromDrawer(itemId: Int, start: Boolean = true) {
    // putIfAbsent keeps a monitor route that a test set beforehand.
    routes.putIfAbsent("report/monitor", MONITOR)
    // Pass start as false when the test has already logged in and launched.
    if (start) { storeLogin(); launch() }
    val main = shown<MainFragment>()
    waitFor("fleet on the main map") { main.monitorReport != null }
    // Runs the menu item's action directly with no flags, so the drawer never has to be opened.
    main.viewBinding.navigationView.menu.performIdentifierAction(itemId, 0)
    idle()
}

inline fun <reified T : View> View.all(): List<T> = allViews(this).filterIsInstance<T>()

/**
 * Walks the tree depth first, parent before children, with the root included.
 */
fun allViews(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

/**
 * Only views that are shown count, so text under a hidden or gone ancestor is skipped.
 */
fun View.texts() = all<TextView>().filter { it.isShown }.map { it.text.toString() }

/**
 * Measuring with spec 0, which is unspecified, and laying out at 1080 by 1920 makes the layout
 * manager create the rows that fit. A position outside that area has no view, and the !! throws.
 */
fun RecyclerView.row(i: Int): View { measure(0, 0); layout(0, 0, 1080, 1920); return layoutManager!!.findViewByPosition(i)!! }

/** Picks a date in the dialog the app shows under the tag. */
fun AppTest.pickDate(fragment: Fragment, tag: String, year: Int, month: Int, day: Int) {
    // Idling first lets the dialog fragment be added under its tag.
    idle()
    val dialog = (fragment.parentFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as DatePickerDialog
    // DatePicker months are 0-based, so the 1-based month is lowered by one.
    dialog.updateDate(year, month - 1, day)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/** The map stand-in's loaded style. */
fun MapView.style(): Style { var s: Style? = null; getMapAsync { it.getStyle { st -> s = st } }; return s!! }

/**
 * Unit 1001.0 is sent as vehicle 1001, and the third vehicle's blank plate keeps it out of the
 * trip plate spinner.
 */
const val MONITOR = """{"code":200,"status":true,"message":"OK","data":[
    {"unit":"1001.0","plateNo":"12-345-67","latitude":"31.7857","longitude":"35.2007","eventId":1,"ignition":"On"},
    {"unit":"1002","plateNo":"34-567-89","latitude":"31.25","longitude":"34.79","eventId":1,"ignition":"Off"},
    {"unit":"1003","plateNo":" ","latitude":"32.08","longitude":"34.78","eventId":1,"ignition":"Off"}]}"""

@RunWith(RobolectricTestRunner::class)
class TripsTest : AppTest() {
    /**
     * Locations hold two coloured segments, each with two names split by a bar. With English set,
     * the row shows the part before the bar, with the second segment as the from text and the
     * first as the to text.
     */
    private fun trip(from: String, coordinates: String) = """{"plateNo":"12-345-67","driver":"Yosef Cohen",
        "from":"$from","to":"2026-12-15 08:31:00","time":"2026-12-15","distance":"7.4","avgSpeed":"38","maxSpeed":"71",
        "overSpeed":"1","idle":"4","impact":"0","stops":"2","coordinates":"$coordinates",
        "locations":"<font style='color:red'>Har Hotzvim, Jerusalem|هار حوتسفيم</font><br><font style='color:green'>Jaffa Rd, Jerusalem|شارع يافا</font>"}"""

    /**
     * The first trip has three points and the second has two, which decides whether a route source
     * is drawn.
     */
    private val trips = """{"status":true,"data":[${trip("2026-12-15 08:05:00", "31.7857,35.2007;31.7881,35.2049;31.8008,35.2133")},
        ${trip("2026-12-15 08:10:00", "31.80,35.21;31.81,35.22")}]}"""

    private fun openTripList(): AllTripsFragment {
        routes["report/vehicleTripsJournal"] = trips
        openFromDrawer(R.id.trips_nav)
        shown<TripFragment>().view!!.all<MaterialButton>().single().performClick()
        // Both the screen and its two rows must be present before the list is returned.
        waitFor("trip rows") { shown<Fragment>() is AllTripsFragment && shown<AllTripsFragment>().mTripsAdapter.itemCount == 2 }
        return shown()
    }

    @Test
    fun tripSearchAsksForTheChosenVehicleAndDay() {
        openFromDrawer(R.id.trips_nav)
        val search = shown<TripFragment>()
        val c = Calendar.getInstance()
        // Today in year/month/day form with no padding, the month raised from Calendar's 0-based
        // value.
        assertEquals("${c[Calendar.YEAR]}/${c[Calendar.MONTH] + 1}/${c[Calendar.DATE]}", search.mBinding.mDateInput.text.toString())
        val spinner = search.mBinding.mPlateSpinner
        assertEquals(listOf("12-345-67", "34-567-89"), (0 until spinner.count).map { spinner.adapter.getItem(it) })

        search.mBinding.mDateInput.performClick()
        pickDate(search, "date", 2026, 3, 5)
        assertEquals("2026/3/5", search.mBinding.mDateInput.text.toString())
        search.view!!.all<MaterialButton>().single().performClick()
        waitFor("trips request") { requestsTo("report/vehicleTripsJournal").isNotEmpty() }
        val url = requestsTo("report/vehicleTripsJournal").single().requestUrl!!
        // The picked day becomes a range from 00:00:00 to 23:59:59 in the same slash format.
        assertEquals(listOf("1001", "2026/3/5 00:00:00", "2026/3/5 23:59:59"),
            listOf("vehicle", "from", "to").map { url.queryParameter(it) })
        assertEquals(R.id.allTripsFragment, navController.currentDestination?.id)
    }

    @Test
    fun tripListShowsEachTripByLanguageAndBackClearsIt() {
        context.getSharedPreferences("setting_preferences", 0).edit().putInt("isEnglish", 1).commit()
        val list = openTripList()
        val row = list.requireView().findViewById<RecyclerView>(R.id.control_recycle).row(0)
        assertEquals("12-345-67", list.requireView().findViewById<TextView>(R.id.title_name).text.toString())
        assertEquals(listOf("Jaffa Rd, Jerusalem", "Har Hotzvim, Jerusalem", "2026-12-15", "7.4 km"),
            listOf(R.id.from_date_tx, R.id.to_date_tx, R.id.trip_date, R.id.trip_distance).map { row.findViewById<TextView>(it).text.toString() })

        list.requireView().findViewById<View>(R.id.back_img).performClick()
        idle()
        assertEquals(R.id.tripFragment, navController.currentDestination?.id)
        // Going back clears the adapter of the list screen instance still held here.
        assertEquals(0, list.mTripsAdapter.itemCount)
        // Coming back keeps each plate once.
        assertEquals(2, shown<TripFragment>().mBinding.mPlateSpinner.count)
    }

    @Test
    fun aTappedTripOpensOnTheMapAndSwipingDrawsTheOthers() {
        openTripList().requireView().findViewById<RecyclerView>(R.id.control_recycle).row(1).performClick()
        idle()
        val map = shown<DisplayTripMap>()
        assertEquals(R.id.displayTripMap, navController.currentDestination?.id)
        // The direction layer signals that the tapped trip has been drawn.
        waitFor("second trip drawn") { map.mBinding.tripMapView.style().getLayer("car_direction") != null }
        val card = map.mBinding.tripsInfoRecycle
        assertEquals(1, card.currentItem)
        var style = map.mBinding.tripMapView.style()
        // The second trip has only two points, so no car_source is added.
        assertNull("two points draw no route source", style.getSource("car_source"))

        card.currentItem = 0
        idle()
        style = map.mBinding.tripMapView.style()
        assertNotNull(style.getLayer("car_direction"))
        // Paging to the first trip draws its three points as one LineString.
        assertEquals(3, (style.getSource("car_source") as GeoJsonSource).querySourceFeatures(null).single()
            .geometry().let { (it as com.mapbox.geojson.LineString).coordinates().size })
        val shownCard = (card.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(0)!!
        // The card title joins the plate with the shown trip's from and to times.
        assertEquals(listOf(true, true), listOf("12-345-67 ( 08:05:00 - 08:31:00 )", "Yosef Cohen").map { it in shownCard.texts() })

        map.mBinding.finishDetails.performClick()
        idle()
        // Finishing returns to the trip list with both rows kept.
        assertEquals(2, shown<AllTripsFragment>().mTripsAdapter.itemCount)
    }
}
