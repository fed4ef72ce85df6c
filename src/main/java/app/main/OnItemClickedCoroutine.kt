/*
 * Marks the main fragment's data as not loaded, then calls its getDataFromViewModel; it can also
 * run as a coroutine block, where the scope is ignored.
 */
package app.main

import com.selmeria.traxxii.ui.main.MainFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OnItemClickedCoroutine(
    private val fragment : MainFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        fragment.dataLoaded = false
        fragment.getDataFromViewModel()
    }
}
