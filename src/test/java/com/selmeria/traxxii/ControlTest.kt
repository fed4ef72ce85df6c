/*
 * Drives the control screen end to end against the mock server. The monitor report fills the list,
 * and a start or stop tap opens the confirmation sheet. Confirming posts to communicator/control,
 * and the screen then polls communicator/result. The tests change the result route between steps
 * to go through the waiting, confirmed, rejected and timed-out outcomes. They read dialogs from
 * ShadowDialog and check the requests that AppTest records.
 */
package com.selmeria.traxxii

import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import com.selmeria.traxxii.ui.control.ControlFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ControlTest : AppTest() {
    /**
     * The routes have to be in place before the screen opens, because the list is loaded on the
     * way in.
     */
    private fun openScreen(): ControlFragment {
        routes["report/monitor"] = FLEET
        routes["communicator/control"] = RECORD
        openFromDrawer(R.id.control_nav)
        return shown()
    }

    /**
     * Gives the indexes of the rows whose start button is visible. Only a selected row shows its
     * buttons.
     */
    private fun ControlFragment.buttonsShown() = (0 until mBinding.controlRecycle.adapter!!.itemCount)
        .filter { mBinding.controlRecycle.row(it).findViewById<View>(R.id.power_on).isShown }

    /** Taps the row's start or stop button and confirms the sheet; gives the sheet's texts. */
    private fun ControlFragment.send(row: Int, button: Int): List<String> {
        // The first click selects the row and reveals its buttons. idle lets the layout update
        // before the button is clicked.
        mBinding.controlRecycle.row(row).performClick()
        idle()
        mBinding.controlRecycle.row(row).findViewById<View>(button).performClick()
        idle()
        val sheet = sheet(this)
        val texts = listOf(R.id.dialog_title, R.id.dialog_body, R.id.confirm_btn).map { sheet.text(it) }
        sheet.findViewById<View>(R.id.confirm_btn).performClick()
        // Waits until the command request has reached the server and the waiting indicator is
        // visible.
        waitFor("command sent") { requestsTo("communicator/control").isNotEmpty() && mBinding.waitingCommand.visibility == View.VISIBLE }
        return texts
    }

    private fun resultDialog(after: Dialog? = null): List<String> {
        // Passing the earlier dialog as after makes the wait ignore it and require a new one.
        runClock("result dialog") { ShadowDialog.getLatestDialog().let { it != null && it !== after && it.isShowing } }
        return ShadowDialog.getLatestDialog().window!!.decorView.texts()
    }

    @Test
    fun vehiclesShowTheirEngineAndTheSelectedRowItsButtonsAlsoUnderAFilter() {
        val screen = openScreen()
        val list = screen.mBinding.controlRecycle
        // Engine icon tints for the three vehicles: green for the first and red for the other two,
        // compared as SRC_IN colour filters.
        assertEquals(listOf(R.color.green, R.color.red, R.color.red).map { PorterDuffColorFilter(context.getColor(it), PorterDuff.Mode.SRC_IN) },
            (0..2).map { list.row(it).findViewById<ImageView>(R.id.engine_switch).colorFilter })
        // No row is selected at the start, so no buttons are shown.
        assertEquals(emptyList<Int>(), screen.buttonsShown())
        list.row(0).performClick()
        idle()
        assertEquals(listOf(0), screen.buttonsShown())

        // Filtering for mazda leaves a single row, 56-789-01, now at position 0.
        type(screen.mBinding.controlSearch, "mazda", list, 1)
        assertTrue("56-789-01" in list.row(0).texts())
        list.row(0).performClick()
        idle()
        assertEquals(listOf(0), screen.buttonsShown())
        // Clearing the filter brings back three rows and keeps that vehicle selected at its
        // full-list position 2.
        type(screen.mBinding.controlSearch, "", list, 3)
        assertEquals(listOf(2), screen.buttonsShown())
    }

    @Test
    fun theStartButtonSendsOnAndTheConfirmedChangeIsShown() {
        routes["communicator/result"] = PENDING
        val screen = openScreen()
        assertEquals(listOf("Start engine", "Start the engine of 12-345-67?", "Yes, start"), screen.send(0, R.id.power_on))
        // The command body names the vehicle's receiver and On.
        assertEquals(mapOf("receiver" to "1001", "message" to "On"), requestsTo("communicator/control").single().json())
        runClock("first poll") { requestsTo("communicator/result").isNotEmpty() }
        // Each poll asks by recordId, here 77.
        assertEquals("77", requestsTo("communicator/result")[0].requestUrl!!.queryParameter("recordId"))
        // While the answers stay pending, the waiting indicator stays visible.
        assertEquals(View.VISIBLE, screen.mBinding.waitingCommand.visibility)
        // Changing the route during the polling makes the next poll see the confirmation.
        routes["communicator/result"] = CONFIRMED
        assertTrue(resultDialog().containsAll(listOf("Command done", "The vehicle status has changed")))
        assertEquals(View.GONE, screen.mBinding.waitingCommand.visibility)
    }

    @Test
    fun theStopButtonSendsOffAndARejectionOrTooManyWaitsShowAnError() {
        // An answer with status 3 is expected to end in the rejection error.
        routes["communicator/result"] = """{"status":true,"code":200,"data":[{"status":3}]}"""
        val screen = openScreen()
        assertEquals("Stop the engine of 34-567-89?", screen.send(1, R.id.power_off)[1])
        assertEquals(mapOf("receiver" to "1002", "message" to "Off"), requestsTo("communicator/control").single().json())
        assertTrue(resultDialog().containsAll(listOf("Error", "The vehicle rejected the command")))

        val rejected = ShadowDialog.getLatestDialog().apply { dismiss() }
        routes["communicator/result"] = PENDING
        // Cleared so that only the second command's polls are counted.
        requests.clear()
        screen.send(1, R.id.power_off)
        assertTrue(resultDialog(rejected).containsAll(listOf("Error", "The command could not be sent")))
        // A command that stays pending is given up after six polls, and the waiting indicator
        // hides.
        assertEquals(6, requestsTo("communicator/result").size)
        assertEquals(View.GONE, screen.mBinding.waitingCommand.visibility)
    }

    @Test
    fun backLeavesAndComingBackShowsNoOldResult() {
        // Confirmed at once, so the first poll finishes the command.
        routes["communicator/result"] = CONFIRMED
        var screen = openScreen()
        screen.send(0, R.id.power_on)
        resultDialog()
        val result = ShadowDialog.getLatestDialog().apply { dismiss() }
        // Back returns to the main map.
        screen.mBinding.controlToolbar.backButton.performClick()
        idle()
        assertEquals(R.id.mainFragment, navController.currentDestination?.id)

        openFromDrawer(R.id.control_nav)
        screen = shown()
        assertEquals(R.id.controlFragment, navController.currentDestination?.id)
        assertEquals(3, screen.mBinding.controlRecycle.adapter!!.itemCount)
        // No new dialog appears after coming back. The result the view model still holds is not
        // shown again.
        assertSame(result, ShadowDialog.getLatestDialog())
    }
}
