/*
 * Suspend function object that calls the fragment's getDataFromViewModel when it is run.
 */
package app.main

import com.selmeria.traxxii.ui.main.MainFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads view-model data without clearing dataLoaded, unlike OnItemClickedCoroutine.
 */
class FetchCarsCoroutine(
    private val fragment: MainFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and delegates, so other suspend code can also call the no-argument invoke
     * directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        fragment.getDataFromViewModel()
    }
}
