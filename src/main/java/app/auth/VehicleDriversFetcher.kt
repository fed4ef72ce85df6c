/*
 * Loads all drivers and the drivers of one vehicle in parallel, marks each driver enabled unless
 * it is already assigned to that vehicle, and publishes the list to driversLiveData with assigned
 * drivers first. It uses the same loading-flag guard as the map fetcher but sets the flag through
 * value, so it has to be called on the main thread.
 */
package app.auth

import com.selmeria.traxxii.model.response.drivers.DriversModel
import com.selmeria.traxxii.viewmodel.ManageDriversViewModel
import com.selmeria.traxxii.viewmodel.ManageDriversViewModel.Companion.fetchDrivers
import com.selmeria.traxxii.viewmodel.ManageDriversViewModel.Companion.fetchVehicleDrivers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class VehicleDriversFetcher(private val viewModel: ManageDriversViewModel) {

    suspend operator fun invoke(vehicleId: String) {

        if (viewModel.appUtils.getPreferencesBoolean("is_url_change"))
            viewModel.webServices = viewModel.appUtils.createDefaultWebService(viewModel.okHttpClient)

        if (viewModel.appUtils.loading.value == true)
            return

        viewModel.appUtils.loading.value = true

        coroutineScope {

            val allDriversAsync = async { fetchDrivers(viewModel) }
            val vehicleDriversAsync = async { fetchVehicleDrivers(viewModel, vehicleId) }

            val vehicleDrivers = vehicleDriversAsync.await()
            val allData = allDriversAsync.await()

            // If either request gave null, only this scope is left, so loading is still reset
            // below and driversLiveData keeps its old value.
            if (vehicleDrivers == null || allData == null)
                return@coroutineScope

            if (!allData.data.isNullOrEmpty()) {

                // a driver is enabled unless one of the vehicle's drivers matches its key code
                allData.data!!.forEach {

                    // Matching is by substring: a keyCode of AB12 counts as assigned for a vehicle
                    // driver of B1.
                    val assigned = if (vehicleDrivers.data.isNullOrEmpty())
                        false
                    else
                        vehicleDrivers.data!!.any { vehicle ->

                            vehicle.driver != null && it.keyCode?.contains(vehicle.driver) == true
                        }

                    it.isEnabled = !assigned
                }

                if (allData.data!!.size > 1)
                    // compareValues orders false before true, so assigned (disabled) drivers come
                    // first; sortWith is stable, which keeps the server order within each group,
                    // and a null isEnabled counts as false.
                    allData.data!!.sortWith(Comparator<DriversModel.DriversData> { o1, o2 ->
                        return@Comparator compareValues(
                            o1.isEnabled == true,
                            o2.isEnabled == true
                        )
                    })

                viewModel.driversLiveData.value = allData
            }

        }

        viewModel.appUtils.loading.value = false
    }
}
