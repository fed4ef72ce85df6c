package app.search

import com.selmeria.traxxii.ui.search.SearchFragment
import com.selmeria.traxxii.viewmodel.MapViewModel

class LandmarksLoader(private val fragment: SearchFragment) {

    /**
     * Suspends while landmarksFlow emits; each value is handled by LandmarksCollector.
     */
    suspend fun load() {
        (fragment.mapViewModelDelegate.value as MapViewModel)
            .landmarksFlow.collect(LandmarksCollector(fragment))
    }
}
