/*
 * Takes each landmarks result whose status is true, stores it on the fragment, and, when its data
 * list is non-empty, gives that list to the search adapter as both its full and filtered rows;
 * results with false status are dropped.
 */
package app.search

import com.selmeria.traxxii.model.response.cars.LandmarksModel
import com.selmeria.traxxii.ui.search.SearchFragment
import kotlinx.coroutines.flow.FlowCollector

class LandmarksCollector(private val fragment: SearchFragment) : FlowCollector<LandmarksModel> {
    override suspend fun emit(value: LandmarksModel) {
        if (value.status) {
            fragment.landmarksModel = value
            value.data?.takeIf { it.isNotEmpty() }?.let {
                val adapter = fragment.mSearchAdapter
                val data = fragment.landmarksModel?.data!!
                adapter.landmarkData = data
                adapter.filteredLandmarks = data
                adapter.notifyDataSetChanged()
            }
        }
    }
}
