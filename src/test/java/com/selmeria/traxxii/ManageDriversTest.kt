/*
 * Tests the driver management screen, opened from the drawer. It also holds helpers the other test
 * files share: the confirm sheet lookup, reading text, a looper clock runner, JSON parsing of
 * recorded bodies, and canned command-status bodies. A key change runs in a fixed order. It is
 * confirmed in the sheet, the key command is sent, and its result is polled by record id until
 * confirmed, refused or pending for too long. Then the vehicle-driver link is written or deleted,
 * and the drivers reload. Tests change routes between polls to steer that sequence while the
 * looper advances a second at a time.
 */
package com.selmeria.traxxii

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.selmeria.traxxii.ui.drivers.ManageDriversFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The confirm sheet the screen shows. */
fun sheet(fragment: Fragment): View = (fragment.parentFragmentManager.findFragmentByTag("confirm_dialog") as DialogFragment).requireView()

/**
 * Throws if no view with that id exists under the receiver.
 */
fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Lets the app's clock run, a second at a time, until the condition holds. */
fun AppTest.runClock(what: String, condition: () -> Boolean) =
    waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); condition() }

/**
 * clone() leaves the recorded body unread for later parses. Gson reads JSON numbers in a Map as
 * Double, so the checks here compare string values.
 */
fun RecordedRequest.json(): Map<*, *> = Gson().fromJson(body.clone().readUtf8(), Map::class.java)

/**
 * Command result bodies: status 1 keeps polling, and status 2 ends the poll as done.
 */
const val PENDING = """{"status":true,"code":200,"data":[{"status":1}]}"""
const val CONFIRMED = """{"status":true,"code":200,"data":[{"status":2}]}"""
/**
 * The key command's reply. Its recordId 77 becomes the query parameter of each result poll.
 */
const val RECORD = """{"status":true,"code":200,"data":[{"recordId":77}]}"""

@RunWith(RobolectricTestRunner::class)
class ManageDriversTest : AppTest() {
    /**
     * Vehicle 1003 has both hasDallas and hasKeypad false, so the list shows only the first two
     * vehicles.
     */
    private val vehicles = """{"status":true,"data":[
        {"unit":"1001","plateNo":"12-345-67","brand":"Volvo","color":"White","hasDallas":true,"hasKeypad":false},
        {"unit":"1002","plateNo":"34-567-89","brand":"Isuzu","color":"Red","hasDallas":false,"hasKeypad":true},
        {"unit":"1003","plateNo":"56-789-01","brand":"Mazda","color":"Blue","hasDallas":false,"hasKeypad":false}]}"""
    private val drivers = """{"status":true,"data":[{"name":"Avi Mizrahi","chart":"7","keyCode":"K-100"},
        {"name":"Dana Levi","chart":"8","keyCode":"K-200"},{"name":"Yosef Cohen","chart":"9","keyCode":"K-300"}]}"""
    /**
     * Builds the assignments of vehicle 1001 from driver keyCodes, one object per key.
     */
    private fun onVehicle(vararg keys: String) =
        """{"status":true,"data":[${keys.joinToString { """{"driver":"$it","vehicle":1001}""" }}]}"""

    /**
     * Serves every list the screen loads. Driver key K-300 starts assigned to vehicle 1001.
     */
    private fun openScreen(): ManageDriversFragment {
        routes["report/monitor"] = FLEET
        routes["vehicle/get"] = vehicles
        routes["driver/get"] = drivers
        routes["vehicleDrivers/get"] = onVehicle("K-300")
        openFromDrawer(R.id.drivers_nav)
        return shown()
    }

    /**
     * A vehicle row click switches the adapter to drivers. The wait also needs the loading flag
     * clear, so the row count is final; rows 0 stands for a failed driver fetch.
     */
    private fun ManageDriversFragment.openVehicle(i: Int, rows: Int = 3) {
        mBinding.notificationList.row(i).performClick()
        waitFor("driver rows") { mDriverAdapter.showDrivers && mDriverAdapter.itemCount == rows && appUtils.loading.value == false }
    }

    /**
     * The drawable each driver row's toggle was built from. ic_diable_driver marks an assigned
     * driver, whose click removes it, and ic_enable_driver marks an unassigned one.
     */
    private fun ManageDriversFragment.icons() = (0 until mDriverAdapter.itemCount).map {
        shadowOf(mBinding.notificationList.row(it).findViewById<ImageView>(R.id.enable_car).drawable).createdFromResId
    }

    @Test
    fun keyVehiclesAreListedAndFilteredByPlateOrBrand() {
        val screen = openScreen()
        val list = screen.mBinding.notificationList
        assertEquals("Manage drivers", screen.mBinding.notificationToolbar.title.text.toString())
        assertEquals(listOf(true, true), listOf("12-345-67", "Isuzu").mapIndexed { i, t -> t in list.row(i).texts() })
        assertEquals(2, list.adapter!!.itemCount)
        // The search ignores case and matches the brand.
        type(screen.mBinding.searchEd, "isu", list, 1)
        assertEquals(true, "34-567-89" in list.row(0).texts())
        type(screen.mBinding.searchEd, "", list, 2)
    }

    @Test
    fun aVehiclesDriversComeAssignedFirstAndFilterByName() {
        val screen = openScreen()
        screen.openVehicle(0)
        assertEquals("12-345-67", screen.mBinding.notificationToolbar.title.text.toString())
        // The selected vehicle's unit is sent as the vehicle query parameter.
        assertEquals("1001", requestsTo("vehicleDrivers/get").single().requestUrl!!.queryParameter("vehicle"))
        val list = screen.mBinding.notificationList
        // Assigned drivers come first, then the rest in response order.
        assertEquals(listOf("Yosef Cohen", "Avi Mizrahi", "Dana Levi"), list.column(R.id.driver_name))
        assertEquals(listOf(R.drawable.ic_diable_driver, R.drawable.ic_enable_driver, R.drawable.ic_enable_driver), screen.icons())
        // Name filtering ignores case. No match empties the list, and an empty query restores all
        // three rows.
        type(screen.mBinding.searchEd, "LEV", list, 1)
        assertEquals(listOf("Dana Levi"), list.column(R.id.driver_name))
        type(screen.mBinding.searchEd, "zzz", list, 0)
        type(screen.mBinding.searchEd, "", list, 3)
    }

    @Test
    fun addingAKeyIsSentConfirmedSavedAndTheListReloads() {
        routes["communicator/keys"] = RECORD
        routes["communicator/result"] = PENDING
        routes["vehicleDrivers/put"] = """{"status":true,"code":200}"""
        val screen = openScreen()
        screen.openVehicle(0)
        // Row 1 is the first unassigned driver, so its toggle asks to add.
        screen.mBinding.notificationList.row(1).findViewById<View>(R.id.enable_car).performClick()
        idle()
        val sheet = sheet(screen)
        assertEquals(listOf("Add driver", "Add Avi Mizrahi to this vehicle?", "Yes, add"),
            listOf(R.id.dialog_title, R.id.dialog_body, R.id.confirm_btn).map { sheet.text(it) })
        sheet.findViewById<View>(R.id.confirm_btn).performClick()
        waitFor("key sent") { requestsTo("communicator/keys").isNotEmpty() }
        // The command sends the unit as receiver, the driver's keyCode as parameter and addKey as
        // message.
        assertEquals(mapOf("receiver" to "1001", "parameter" to "K-100", "message" to "addKey"), requestsTo("communicator/keys").single().json())
        assertEquals(View.VISIBLE, screen.mBinding.waitingCommand.visibility)

        // Polls run on the looper clock. Two pending answers show the loop keeps going, using the
        // record id from RECORD.
        runClock("second poll") { requestsTo("communicator/result").size == 2 }
        assertEquals("77", requestsTo("communicator/result")[0].requestUrl!!.queryParameter("recordId"))
        // A confirmed result, plus an assignment list with both keys, lets the next poll succeed
        // and the reload show two assigned drivers.
        routes["communicator/result"] = CONFIRMED
        routes["vehicleDrivers/get"] = onVehicle("K-300", "K-100")
        runClock("success shown") { screen.mBinding.titleText.text.toString() == "Command done" }
        assertEquals(View.VISIBLE, screen.mBinding.waitingCommand.visibility)
        // The link is saved only after confirmation.
        assertEquals(mapOf("vehicle" to "1001", "driver" to "K-100"), requestsTo("vehicleDrivers/put").single().json())
        // The reload fetches drivers a second time.
        runClock("list reloaded") { requestsTo("driver/get").size == 2 && screen.icons().count { it == R.drawable.ic_diable_driver } == 2 }
        assertEquals(View.GONE, screen.mBinding.waitingCommand.visibility)
        // Once the strip hides, the title is back to the waiting text for the next command.
        assertEquals("Command sent, waiting for the vehicle to respond…", screen.mBinding.titleText.text.toString())
    }

    @Test
    fun aRefusedRemovalShowsFailureAndTheNextRemovalGoesThrough() {
        // A refused key command ends with the failure text.
        routes["communicator/keys"] = """{"status":false,"code":500}"""
        val screen = openScreen()
        screen.openVehicle(0)
        // Opens the confirm sheet for row 0, the assigned driver, reads its title and body, then
        // confirms.
        fun remove(): List<String> {
            screen.mBinding.notificationList.row(0).findViewById<View>(R.id.enable_car).performClick()
            idle()
            val sheet = sheet(screen)
            return listOf(R.id.dialog_title, R.id.dialog_body).map { sheet.text(it) }
                .also { sheet.findViewById<View>(R.id.confirm_btn).performClick() }
        }
        assertEquals(listOf("Remove driver", "Remove Yosef Cohen from this vehicle?"), remove())
        waitFor("failure shown") { screen.mBinding.titleText.text.toString() == "Could not change the status" }
        assertEquals(View.VISIBLE, screen.mBinding.waitingCommand.visibility)
        // The strip hides on its own as the clock runs.
        runClock("strip hidden") { screen.mBinding.waitingCommand.visibility == View.GONE }

        routes["communicator/keys"] = RECORD
        routes["communicator/result"] = CONFIRMED
        routes["vehicleDrivers/delete"] = """{"status":true,"code":200}"""
        // The same removal now succeeds. The delete request passes the vehicle and driver as query
        // parameters.
        remove()
        runClock("success shown") { screen.mBinding.titleText.text.toString() == "Command done" }
        assertEquals(View.VISIBLE, screen.mBinding.waitingCommand.visibility)
        assertEquals(listOf("removeKey", "removeKey"), requestsTo("communicator/keys").map { it.json()["message"] })
        val url = requestsTo("vehicleDrivers/delete").single().requestUrl!!
        assertEquals(listOf("1001", "K-300"), listOf(url.queryParameter("vehicle"), url.queryParameter("driver")))
    }

    @Test
    fun aKeyTheVehicleNeverConfirmsTimesOutAfterSixPolls() {
        routes["communicator/keys"] = RECORD
        routes["communicator/result"] = PENDING
        val screen = openScreen()
        screen.openVehicle(0)
        screen.mBinding.notificationList.row(2).findViewById<View>(R.id.enable_car).performClick()
        idle()
        sheet(screen).findViewById<View>(R.id.confirm_btn).performClick()
        runClock("timeout shown") { screen.mBinding.titleText.text.toString() == "The request timed out. Please try again." }
        assertEquals(6, requestsTo("communicator/result").size)
        assertEquals(0, requestsTo("vehicleDrivers/put").size)
    }

    @Test
    fun backLeavesTheDriversThenTheScreenAndAFailedFetchShowsNoStaleDrivers() {
        val screen = openScreen()
        screen.openVehicle(0)
        // Back from the drivers returns to the vehicle list.
        screen.mBinding.notificationToolbar.backButton.performClick()
        idle()
        assertEquals("Manage drivers", screen.mBinding.notificationToolbar.title.text.toString())
        assertEquals(2, screen.mBinding.notificationList.adapter!!.itemCount)

        // A failed driver fetch must leave no rows, not the drivers of the previous vehicle.
        routes["driver/get"] = MockResponse().setResponseCode(500)
        screen.openVehicle(1, rows = 0)
        assertEquals("34-567-89", screen.mBinding.notificationToolbar.title.text.toString())
        assertEquals(2, requestsTo("driver/get").size)

        // The first back leaves the drivers, and the second leaves the screen.
        screen.mBinding.notificationToolbar.backButton.performClick()
        idle()
        screen.mBinding.notificationToolbar.backButton.performClick()
        idle()
        assertEquals(R.id.mainFragment, navController.currentDestination?.id)
        // Nothing of the closed screen is left listening for drivers.
        assertFalse(screen.viewModel.driversLiveData.hasObservers())
    }
}
