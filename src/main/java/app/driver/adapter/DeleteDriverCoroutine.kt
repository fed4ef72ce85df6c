/*
 * Asks the server to remove a driver's key from the fragment's selected unit, then has the
 * fragment collect the command's result; drivers with a null or blank key code are skipped.
 */
package app.driver.adapter

import com.selmeria.traxxii.model.data.ControlModel
import com.selmeria.traxxii.model.response.drivers.DriversModel
import com.selmeria.traxxii.ui.drivers.ManageDriversFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class DeleteDriverCoroutine(private val driver: DriversModel.DriversData,
                              private val fragment : ManageDriversFragment,
                              @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        if (!driver.keyCode.isNullOrBlank()) {
            // The fresh flow starts not done with status 0, a state that ControlStatusCollector
            // ignores, so no message appears before the command answers.
            fragment.viewModel.controlFlow = MutableStateFlow(ControlModel(false, 0))
            fragment.viewModel.addOrRemoveDriver(
                fragment.selectedUnitId!!,
                driver.keyCode, false
            )
            fragment.collectState()
        }
    }
}
