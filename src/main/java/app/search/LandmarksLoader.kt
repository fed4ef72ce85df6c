/*
 * Collects the landmarks flow of the fragment's map view model through a LandmarksCollector;
 * invoke only delegates to load, so an instance can run as a suspend lambda on a CoroutineScope.
 */
package app.search

import com.selmeria.traxxii.ui.search.SearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LandmarksLoader(
    private val fragment: SearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Suspends while landmarks emits; each value is handled by LandmarksCollector.
     */
    suspend fun load() {
        fragment.mapViewModelDelegate.value
            .landmarks.collect(LandmarksCollector(fragment))
    }
}
