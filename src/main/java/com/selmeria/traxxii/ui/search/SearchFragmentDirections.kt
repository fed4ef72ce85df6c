/*
 * Builds the navigation action from search back to the main map. It carries the point coordinates
 * as strings and a vehicle and a landmark, either of which may be null.
 */
package com.selmeria.traxxii.ui.search

import androidx.navigation.NavDirections
import app.search.ActionSearchFragmentToMainFragment
import com.selmeria.traxxii.model.response.cars.LandmarksModel.LandmarksModelData
import com.selmeria.traxxii.model.response.cars.MonitorReportModel.MonitorData

object SearchFragmentDirections {
    fun actionSearchFragmentToMainFragment(
        pointLat: String, pointLng: String, searchItem: MonitorData?, landmark: LandmarksModelData?
    ): NavDirections = ActionSearchFragmentToMainFragment(pointLat, pointLng, searchItem, landmark)
}
