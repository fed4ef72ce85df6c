package app.main

import com.selmeria.traxxii.ui.main.MainFragment

/**
 * Reloads view-model data without clearing dataLoaded, unlike OnItemClickedCoroutine.
 */
class AddStyleToMapCoroutine(private val fragment: MainFragment) {
    suspend operator fun invoke() {
        fragment.getDataFromViewModel()
    }
}
