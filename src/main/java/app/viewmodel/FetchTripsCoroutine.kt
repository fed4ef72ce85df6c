/*
 * Suspend function object that holds one query's vehicle and date strings and runs that query
 * against the view model's web service, with apiHelper.loading set around the request.
 */
package app.viewmodel

import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse
import com.selmeria.traxxii.viewmodel.TripsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the trips of one vehicle between from and to, and emits a successful answer into
 * tripsFlow.
 */
class FetchTripsCoroutine(
    private val viewModel: TripsViewModel,
    private val vehicle: String,
    private val from: String,
    private val to: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused. Any outcome other than Success is dropped without emitting. loading
     * returns to false once getTrips returns, whichever case it was.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apiHelper.loading.value = true
        val response = viewModel.webService.getTrips(vehicle, from, to)
        if (response is NetworkResponse.Success) viewModel.tripsFlow.emit(response.body)
        viewModel.apiHelper.loading.value = false
    }
}
