/*
 * Assigns the fragment's selected unit to a driver by key code: it returns early on a null or
 * blank code, else resets controlFlow, calls addOrRemoveDriver passing true, then collectState.
 */
package app.driver.adapter

import com.selmeria.traxxii.model.data.ControlModel
import com.selmeria.traxxii.model.response.drivers.DriversModel.DriversData
import com.selmeria.traxxii.ui.drivers.ManageDriversFragment
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun assignCarToDriverCoroutine(
    driverData: DriversData,
    fragment: ManageDriversFragment
) {
    val keyCode = driverData.keyCode.takeUnless { it.isNullOrBlank() } ?: return
    fragment.viewModel.controlFlow = MutableStateFlow(ControlModel(false, 0))
    fragment.viewModel.addOrRemoveDriver(fragment.selectedUnitId!!, keyCode, true)

    fragment.collectState()
}
