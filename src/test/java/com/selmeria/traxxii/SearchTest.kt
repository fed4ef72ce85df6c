/*
 * Tests the search screen reached from the main map's search icon, which has tabs for vehicles,
 * drivers and landmarks. Each test serves the fleet from report/monitor and landmarks from
 * landmark/get, then logs in and launches. It waits for the fleet to load before opening search.
 * The helpers read one text column across every laid-out row, or type into the search box and poll
 * until the list has the expected row count, so filtering that finishes later is still caught.
 */
package com.selmeria.traxxii

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmeria.traxxii.ui.main.MainFragment
import com.selmeria.traxxii.ui.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One text view of every row, in order. */
fun RecyclerView.column(id: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

/** Types into a search box and waits for the filtered list. */
fun AppTest.type(box: TextView, text: String, list: RecyclerView, rows: Int) {
    box.text = text
    waitFor("$rows rows for '$text'") { list.adapter!!.itemCount == rows }
}

/** Vehicles on, off, and with a grey event; one of them without a driver. */
const val FLEET = """{"status":true,"data":[
    {"unit":"1001.0","plateNo":"12-345-67","brand":"Volvo","driver":"Yosef Cohen","latitude":"31.7857","longitude":"35.2007","eventId":1,"ignition":"On"},
    {"unit":"1002","plateNo":"34-567-89","brand":"Isuzu","driver":"n/a","latitude":"31.25","longitude":"34.79","eventId":1,"ignition":"Off"},
    {"unit":"1003","plateNo":"56-789-01","brand":"Mazda","driver":"Dana Levi","latitude":"32.08","longitude":"34.78","eventId":6,"ignition":"Off"}]}"""

@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTest() {
    private val landmarks = """{"status":true,"data":[{"caption":"North Gate","latitude":"31.8","longitude":"35.21"},
        {"caption":"Depot","latitude":"31.7","longitude":"35.1"}]}"""

    private fun openSearch(fleet: String = FLEET): SearchFragment {
        routes["report/monitor"] = fleet
        routes["landmark/get"] = landmarks
        storeLogin(); launch()
        val main = shown<MainFragment>()
        // Search opens only after the fleet is parsed and loading has ended, so its lists start
        // filled.
        waitFor("fleet on the map") { main.monitorReport != null && main.appUtils.loading.value == false }
        main.viewBinding.searchIcon.performClick()
        idle()
        return shown()
    }

    private fun SearchFragment.tab(i: Int) { mBinding.tabLayout.getTabAt(i)!!.select(); idle() }

    @Test
    fun tabsListVehiclesByStatusDriversAndLandmarks() {
        val search = openSearch()
        val list = search.mBinding.searchRecycle
        // Rows keep the order in which the server sent them.
        assertEquals(listOf("12-345-67", "34-567-89", "56-789-01"), list.column(R.id.search_item_name))
        // Colours follow ignition and event: On is green, Off with event 1 is red, and event 6 is
        // grey light.
        assertEquals(listOf(R.color.green, R.color.red, R.color.grey_light).map { PorterDuffColorFilter(context.getColor(it), PorterDuff.Mode.SRC_ATOP) },
            (0..2).map { list.row(it).findViewById<ImageView>(R.id.status_img).colorFilter })

        search.tab(1)
        // Only two drivers: the vehicle whose driver is n/a gets no row, and the plate column
        // follows the same two vehicles.
        assertEquals(listOf("Yosef Cohen", "Dana Levi"), list.column(R.id.driver_name))
        assertEquals(listOf("12-345-67", "56-789-01"), list.column(R.id.driver_id))

        search.tab(2)
        waitFor("landmark rows") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("North Gate", "Depot"), list.column(R.id.search_item_name))
        // Exactly one landmark request is expected after the tab is shown.
        assertEquals(1, requestsTo("landmark/get").size)
    }

    @Test
    fun typingFiltersEachTabAndClearingRestoresIt() {
        // The second vehicle comes with no driver at all: it is matched by plate alone.
        val search = openSearch(FLEET.replace("\"driver\":\"n/a\",", ""))
        val box = search.mBinding.searchInput
        val list = search.mBinding.searchRecycle
        // All three plates contain a 5, yet only 56-789-01 is expected to remain.
        type(box, "5", list, 1)
        assertEquals(listOf("56-789-01"), list.column(R.id.search_item_name))

        search.tab(1)
        // Filtering is checked per tab: da leaves one driver row, while levi leaves none even
        // though Dana Levi contains Levi with a capital.
        type(box, "da", list, 1)
        assertEquals(listOf("Dana Levi"), list.column(R.id.driver_name))
        type(box, "levi", list, 0)
        // Cleared, the driver tab shows three rows, one more than in the first test, because this
        // fleet has no n/a driver entry.
        type(box, "", list, 3)

        search.tab(2)
        waitFor("landmark rows") { list.adapter!!.itemCount == 2 }
        // Gate matches North Gate in the middle of the caption.
        type(box, "Gate", list, 1)
        assertEquals(listOf("North Gate"), list.column(R.id.search_item_name))
        type(box, "zzz", list, 0)
        type(box, "", list, 2)
    }

    @Test
    fun aPickedVehicleOrLandmarkCentresTheMapAndBackReturns() {
        var search = openSearch()
        // The back icon returns to the main map without a pick.
        search.mBinding.icon.performClick()
        idle()
        assertEquals(R.id.mainFragment, navController.currentDestination?.id)

        shown<MainFragment>().viewBinding.searchIcon.performClick()
        idle()
        search = shown()
        // Row 2 is the third vehicle, at 32.08, 34.78, and the camera is expected to centre there.
        search.mBinding.searchRecycle.row(2).performClick()
        idle()
        assertEquals(R.id.mainFragment, navController.currentDestination?.id)
        var target = shown<MainFragment>().mapboxMap.cameraPosition.target
        assertEquals(listOf(32.08, 34.78), listOf(target.latitude, target.longitude))

        val main = shown<MainFragment>()
        // The fleet load is awaited again, as openSearch does, before search is reopened from the
        // main screen.
        waitFor("fleet on the map") { main.monitorReport != null && main.appUtils.loading.value == false }
        main.viewBinding.searchIcon.performClick()
        idle()
        search = shown()
        search.tab(2)
        waitFor("landmark rows") { search.mBinding.searchRecycle.adapter!!.itemCount == 2 }
        // Row 1 of the landmark tab is Depot, at 31.7, 35.1.
        search.mBinding.searchRecycle.row(1).performClick()
        idle()
        target = shown<MainFragment>().mapboxMap.cameraPosition.target
        assertEquals(listOf(31.7, 35.1), listOf(target.latitude, target.longitude))
    }
}
