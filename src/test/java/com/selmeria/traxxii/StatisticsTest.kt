/*
 * Covers the fleet statistics flow opened from the drawer. A date-range screen leads to a fleet
 * summary from report/fleetStatistcs, and per-vehicle lists come from the breakdown and violations
 * routes. openDates lands on the date screen, and select presses its one button and waits for the
 * summary. openList opens a summary card and checks the dates the list request carries. Dates are
 * set through pickDate, which drives the picker dialog, or written straight into the inputs. Tests
 * also cover date validation, a picker surviving recreation, a refused answer and a missing
 * reports permission.
 */
package com.selmeria.traxxii

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.selmeria.traxxii.ui.statistics.DistanceFragment
import com.selmeria.traxxii.ui.statistics.FleetStatisticsFragment
import com.selmeria.traxxii.ui.statistics.StatisticsSelectDateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class StatisticsTest : AppTest() {
    /**
     * The expected shares follow from these numbers: in duty is 120 - 20 - 30 = 70 km, and 70/120
     * rounds to 58%, 20/120 to 17% and 30/120 to 25%. For violations, 5/20 = 25%, 10/20 = 50% and
     * 5/20 = 25%.
     */
    private val fleet = """{"code":200,"status":true,"message":"OK","data":[{"totalDistance":120,"afterDuty":20,"weekend":30,
        "overspeed":5,"idle":10,"impact":5,"totalViolations":20}]}"""

    private fun openDates(): StatisticsSelectDateFragment {
        routes["report/fleetStatistcs"] = fleet
        openFromDrawer(R.id.fleet_nav)
        assertEquals(R.id.statisticsSelectDateFragment, navController.currentDestination?.id)
        return shown()
    }

    private fun select(dates: StatisticsSelectDateFragment): FleetStatisticsFragment {
        // The date screen has exactly one MaterialButton; single() throws if that changes.
        dates.requireView().all<MaterialButton>().single().performClick()
        waitFor("fleet statistics") { navController.currentDestination?.id == R.id.fleetStatisticsFragment }
        return shown()
    }

    private fun View.text(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    @Test
    fun theDateRangeIsCheckedAndLoadsTheFleetStatistics() {
        val dates = openDates()
        val c = Calendar.getInstance()
        // Calendar months start at 0, hence the + 1, and neither month nor day is zero-padded.
        val today = "${c[Calendar.YEAR]}-${c[Calendar.MONTH] + 1}-${c[Calendar.DATE]}"
        assertEquals(listOf(today, today), dates.requireView().all<EditText>().map { it.text.toString() })

        dates.mBinding.startDateInput.performClick()
        // pickDate takes a 1-based month, so 12 is December.
        pickDate(dates, "statistic_date", 2026, 12, 1)
        dates.mBinding.endDateInput.performClick()
        pickDate(dates, "statistic_date", 2026, 11, 20)
        // An end date before the start shows the date_error text and leaves the end field at
        // today.
        assertTrue(activity.window.decorView.texts().contains(context.getString(R.string.date_error)))
        assertEquals(today, dates.mBinding.endDateInput.text.toString())
        dates.mBinding.endDateInput.performClick()
        pickDate(dates, "statistic_date", 2026, 12, 15)

        val stats = select(dates)
        val url = requestsTo("report/fleetStatistcs").single().requestUrl!!
        // The chosen dates go out unpadded as the from and to query parameters.
        assertEquals(listOf("2026-12-1", "2026-12-15"), listOf(url.queryParameter("from"), url.queryParameter("to")))
        assertEquals("2026-12-1 - 2026-12-15", stats.requireView().text(R.id.fleet_date_tx).single())
    }

    @Test
    fun anOpenDatePickerComesBackWithTheScreenAndStillSetsTheDate() {
        openDates().mBinding.startDateInput.performClick()
        idle()
        // Recreating while the picker is open checks that the dialog comes back under the same tag
        // and still writes into the new screen's field.
        activity = controller.recreate().get()
        idle()
        val dates = shown<StatisticsSelectDateFragment>()
        pickDate(dates, "statistic_date", 2026, 12, 1)
        assertEquals("2026-12-1", dates.mBinding.startDateInput.text.toString())
    }

    @Test
    fun fleetStatisticsShowDistanceAndViolationShares() {
        val view = select(openDates()).requireView()
        assertEquals(listOf("Fleet statistics", "120 km", "70 km", "58%", "20 km", "17%", "30 km", "25%"),
            view.text(R.id.title_name) + view.findViewById<View>(R.id.first_include).text(R.id.total_distance_tx,
                R.id.in_duty_distance, R.id.in_duty_per, R.id.after_duty_distance, R.id.after_duty_per, R.id.weekend_distance, R.id.weekend_per))
        assertEquals(listOf("Total violations", "20", "Overspeed", "5", "25%", "Idling", "10", "50%", "Impacts", "5", "25%"),
            view.findViewById<View>(R.id.second_include).text(R.id.total_distance, R.id.total_distance_tx, R.id.in_duty_tx_mid,
                R.id.in_duty_distance, R.id.in_duty_per, R.id.after_duty_tx_mid, R.id.after_duty_distance, R.id.after_duty_per,
                R.id.weekend_tx_mid, R.id.weekend_distance, R.id.weekend_per))
    }

    @Test
    fun aFleetRecordWithoutIdlingShowsTheOtherShares() {
        val dates = openDates()
        // Without idle, the other shares still use the total of 20 violations: overspeed 5/20 and
        // impacts 5/20 are both 25%.
        routes["report/fleetStatistcs"] = fleet.replace("\"idle\":10,", "")
        val view = select(dates).requireView().findViewById<View>(R.id.second_include)
        assertEquals(listOf("25%", "25%"), view.text(R.id.in_duty_per, R.id.weekend_per))
    }

    @Test
    fun aRefusedAnswerKeepsTheDatesAndALaterSelectStillLoads() {
        val dates = openDates()
        routes["report/fleetStatistcs"] = """{"code":200,"status":false,"message":"No data"}"""
        dates.requireView().all<MaterialButton>().single().performClick()
        // A refused answer brings no screen change, so the wait is for the request to be sent and
        // loading to end.
        waitFor("first answer") { requestsTo("report/fleetStatistcs").isNotEmpty() && dates.appUtils.loading.value == false }
        assertEquals(R.id.statisticsSelectDateFragment, navController.currentDestination?.id)
        routes["report/fleetStatistcs"] = fleet
        select(dates)
        // Two requests in all: the refused one and the retry that loads.
        assertEquals(2, requestsTo("report/fleetStatistcs").size)
    }

    @Test
    fun withoutTheReportsPermissionTheDrawerEntryWarnsAndStays() {
        storeLogin(USER.replace("\"reports\":true", "\"reports\":false"))
        routes["report/monitor"] = MONITOR
        launch()
        // start is false because this test has already logged in with its own user and launched.
        openFromDrawer(R.id.fleet_nav, start = false)
        assertEquals(R.id.mainFragment, navController.currentDestination?.id)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.window!!.decorView.texts().contains(context.getString(R.string.permission_denied)))
    }

    private fun openList(stats: FleetStatisticsFragment, card: Int, path: String): RecyclerView {
        stats.requireView().findViewById<View>(card).performClick()
        waitFor(path) { navController.currentDestination?.id == R.id.distanceFragment }
        val url = requestsTo(path).single().requestUrl!!
        assertEquals(listOf("2026-12-15", "2026-12-15"), listOf(url.queryParameter("from"), url.queryParameter("to")))
        return shown<DistanceFragment>().requireView().findViewById(R.id.notification_recycle)
    }

    @Test
    fun perVehicleDistancesAndViolationsAreListedAndFilteredByPlate() {
        routes["report/vehicleDistanceBreakdown"] = """{"status":true,"data":[{"plateNo":"12-345-67","distance":120,"afterDuty":20,"weekend":30},
            {"plateNo":"34-567-89","distance":60,"afterDuty":0,"weekend":10}]}"""
        routes["report/vehiclesViolations"] = """{"status":true,"data":[{"plateNo":"12-345-67","speed":5,"idle":10,"impact":1}]}"""
        val dates = openDates()
        // Written straight into the inputs, bypassing the picker, so the list requests must carry
        // 2026-12-15 for both dates.
        dates.mBinding.startDateInput.setText("2026-12-15")
        dates.mBinding.endDateInput.setText("2026-12-15")
        val stats = select(dates)

        var list = openList(stats, R.id.first_include, "report/vehicleDistanceBreakdown")
        val screen = shown<DistanceFragment>().requireView()
        assertEquals("Distances", screen.text(R.id.title_name).single())
        // In duty is the distance less after duty and weekend: 120 - 20 - 30 = 70.
        assertEquals(listOf("12-345-67", "In duty", "70", "After duty", "20", "Weekend", "30"), list.row(0).texts())
        screen.findViewById<EditText>(R.id.search_ed).setText("567-8")
        idle()
        // 567-8 matches only 34-567-89, whose in-duty value is 60 - 0 - 10 = 50.
        assertEquals(listOf("34-567-89", "In duty", "50", "After duty", "0", "Weekend", "10"), list.row(0).texts())
        assertEquals(1, list.adapter!!.itemCount)
        // A single space is expected to bring back both rows.
        screen.findViewById<EditText>(R.id.search_ed).setText(" ")
        idle()
        assertEquals(2, list.adapter!!.itemCount)

        screen.findViewById<View>(R.id.back_img).performClick()
        idle()
        // After back, shown() yields the summary screen again, and its second card opens the
        // violations list.
        list = openList(shown(), R.id.second_include, "report/vehiclesViolations")
        assertEquals("Violations", shown<DistanceFragment>().requireView().text(R.id.title_name).single())
        assertEquals(listOf("12-345-67", "Overspeed", "5", "Idling", "10", "Impacts", "1"), list.row(0).texts())
    }
}
