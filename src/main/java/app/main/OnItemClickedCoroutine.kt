package app.main

import com.selmeria.traxxii.ui.main.MainFragment

class OnItemClickedCoroutine(private val fragment : MainFragment) {
    suspend operator fun invoke() {
        // Cleared before the reload so the data counts as not yet loaded.
        fragment.dataLoaded = false
        fragment.getDataFromViewModel()
    }
}
