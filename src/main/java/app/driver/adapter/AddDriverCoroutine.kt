/*
 * Suspend function object whose invoke passes the stored driver and fragment to
 * assignCarToDriverCoroutine, ignoring both the scope and the completion argument.
 */
package app.driver.adapter

import com.selmeria.traxxii.model.response.drivers.DriversModel.DriversData
import com.selmeria.traxxii.ui.drivers.ManageDriversFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddDriverCoroutine(
    private val driver: DriversData,
    private val fragment: ManageDriversFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = assignCarToDriverCoroutine(driver, fragment)
}
