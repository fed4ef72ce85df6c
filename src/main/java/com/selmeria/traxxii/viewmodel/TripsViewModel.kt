/*
 * Holds the trip screen's web service, its AppUtils and its HTTP client, and publishes trip
 * results through tripsFlow. The flow starts as an empty result with status false, so a collector
 * has a value before any fetch finishes.
 */
package com.selmeria.traxxii.viewmodel

import androidx.lifecycle.ViewModel
import com.selmeria.traxxii.model.network_utils.APIServices
import com.selmeria.traxxii.model.response.trips.TripsModel
import com.selmeria.traxxii.model.utils.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient

class TripsViewModel(
    @JvmField var webService: APIServices,
    @JvmField val apiHelper: AppUtils,
    @JvmField val okHttpClient: OkHttpClient
) : ViewModel() {

    // Holds the last result, so the trip list gets it even when the fetch ends before it collects.
    val tripsFlow: MutableStateFlow<TripsModel> = MutableStateFlow(TripsModel(null, false))
}
