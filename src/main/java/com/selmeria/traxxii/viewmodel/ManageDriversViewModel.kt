/*
 * Adds drivers to a vehicle, removes them, and fetches driver lists. Add and remove start in
 * addOrRemoveDriver, which sends an addKey or removeKey command and reads back a record id.
 * checkStatus then polls that record every ten seconds. Once the record is confirmed, the driver
 * is added to or deleted from the database, with up to three attempts. Results go out on
 * controlFlow as ControlModel(success, code), loadingState blocks overlapping operations, and one
 * shared retryCount counts both the polls and the database attempts.
 */
package com.selmeria.traxxii.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.VehicleDriversFetcher
import com.selmeria.traxxii.model.data.ControlModel
import com.selmeria.traxxii.model.network_utils.APIServices
import com.selmeria.traxxii.model.network_utils.remote.NetworkResponse
import com.selmeria.traxxii.model.response.drivers.DriversModel
import com.selmeria.traxxii.model.response.drivers.VehicleDriversModel
import com.selmeria.traxxii.model.utils.AppUtils
import com.selmeria.traxxii.model.utils.ConstantsKt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class ManageDriversViewModel(
    var webServices: APIServices,
    val appUtils: AppUtils,
    val okHttpClient: OkHttpClient,
) : ViewModel() {
    val driversLiveData = MutableLiveData<DriversModel>()
    /**
     * Callers observe this for outcomes: success plus the server code, 404 for a polling timeout,
     * or -1 when the command is refused before polling starts.
     */
    var controlFlow = MutableStateFlow(ControlModel(false, 0))
    /**
     * Shared by checkStatus and both database methods, so whoever resets it decides which budget
     * the next step starts with.
     */
    var retryCount = 0
    /**
     * True from the start of addOrRemoveDriver until its work settles; addOrRemoveDriver returns
     * early while it is true.
     */
    val loadingState = MutableLiveData(false)
    companion object {
        @JvmStatic
        suspend fun fetchVehicleDrivers(
            viewModel: ManageDriversViewModel,
            vehicleNumber: String,
        ): VehicleDriversModel? {
            // Sends the vehicle number under the "vehicle" key and returns the body only on
            // NetworkResponse.Success; every other response type becomes null.
            val urlMap: HashMap<String, String> = HashMap()
            urlMap["vehicle"] = vehicleNumber
            return when (val response = viewModel.webServices.getVehicleDrivers(urlMap)) {
                is NetworkResponse.Success -> {
                    response.body
                }

                else -> {
                    null
                }
            }
        }

        @JvmStatic
        suspend fun fetchDrivers(viewModel: ManageDriversViewModel): DriversModel? {
            // Drives appUtils.loading, not this view model's loadingState, and both branches clear
            // it before returning.
            viewModel.appUtils.loading.value = true
            when (val response = viewModel.webServices.getDrivers()) {
                is NetworkResponse.Success -> {
                    viewModel.appUtils.loading.value = false
                    return response.body
                }

                else -> {
                    viewModel.appUtils.loading.value = false
                    return null
                }
            }
        }
    }

    // Shows no drivers until this vehicle's list arrives, so a failed fetch leaves no stale list
    fun getDrivers(unitId: String) = viewModelScope.launch {
        driversLiveData.value = DriversModel(null, true)
        VehicleDriversFetcher(this@ManageDriversViewModel)(unitId)
    }

    suspend fun addDriverToDatabase(vehicleNumber: String, driverId: String) {
        // Normalises numeric text, e.g. "12.0" becomes 12.0, then 12, then "12", and "7.9" becomes
        // "7"; non-numeric text throws NumberFormatException.
        val autoCorrectedVehicleNumber = vehicleNumber.toDouble().toInt().toString()
        loadingState.value = true
        val urlMap: HashMap<String, String> = HashMap()
        urlMap["vehicle"] = autoCorrectedVehicleNumber
        urlMap["driver"] = driverId
        when (val response = webServices.databaseAddDriver(urlMap)) {
            is NetworkResponse.Success -> {
                // A null status counts as failure, the same as false.
                if (response.body.status == true) {
                    controlFlow.emit(ControlModel(true, response.body.code))
                    loadingState.value = false
                } else {
                    // retryCount restarts at 0 once polling is done, so this allows three attempts.
                    if (retryCount >= 2) {
                        controlFlow.emit(ControlModel(false, response.body.code))
                        loadingState.value = false
                    } else {
                        // Trace: a failure at retryCount 0 waits 1 s, sets it to 1 and recurses; a
                        // failure at 1 recurses at 2; a failure at 2 emits the failure code.
                        delay(1000)
                        retryCount++
                        addDriverToDatabase(autoCorrectedVehicleNumber, driverId)
                        loadingState.value = false
                    }
                }
            }

            else -> {
                // A failed request emits nothing to controlFlow, and since loadingState ends
                // false, the check at the end of addOrRemoveDriver emits nothing either.
                loadingState.value = false
            }
        }
    }

    /**
     * Mirrors addDriverToDatabase against databaseDeleteDriver, sharing the same retryCount and
     * three-attempt limit.
     */
    suspend fun deleteDriverFromDatabase(vehicleNumber: String, driverId: String) {
        val autoCorrectedVehicleNumber = vehicleNumber.toDouble().toInt().toString()
        loadingState.value = true
        val urlMap: HashMap<String, String> = HashMap()
        urlMap["vehicle"] = autoCorrectedVehicleNumber
        urlMap["driver"] = driverId
        when (val response = webServices.databaseDeleteDriver(urlMap)) {
            is NetworkResponse.Success -> {
                if (response.body.status == true) {
                    controlFlow.emit(ControlModel(true, response.body.code))
                    loadingState.value = false
                } else {
                    if (retryCount >= 2) {
                        controlFlow.emit(ControlModel(false, response.body.code))
                        loadingState.value = false
                    } else {
                        delay(1000)
                        retryCount++
                        deleteDriverFromDatabase(autoCorrectedVehicleNumber, driverId)
                        loadingState.value = false
                    }
                }
            }

            else -> {
                loadingState.value = false
            }
        }
    }

    // Polls the record every 10 seconds: 1 = pending, 2 = done, 3 = failed
    private suspend fun checkStatus(
        vehicleNumber: String,
        driverId: String,
        recordId: String,
        isAdding: Boolean,
    ) {
        val autoCorrectedVehicleNumber = vehicleNumber.toDouble().toInt().toString()
        // retryCount starts at 0 in addOrRemoveDriver and rises once per pending poll, so at most six
        // polls (about 60 s) run before a 404 is emitted as the timeout result.
        if (retryCount > ConstantsKt.COUNTER_TIMES){
            controlFlow.emit(ControlModel(false, 404))
            // Returning here skips the loadingState reset below, but the checkStatus call that
            // recursed into this one clears it when control comes back.
            return
        }
        // Even the first poll waits the full ten seconds after the command is sent.
        delay(10000)
        when (val response = webServices.checkRecord(recordId)) {
            is NetworkResponse.Success -> {
                if (response.body.status == true) {
                    // Only the first record is read; a false status, null data or an empty list
                    // all fall through without emitting.
                    response.body.data?.let { checkRecord ->
                        if (checkRecord.isNotEmpty()) {
                            checkRecord[0]!!.let { data ->
                                when (data.status) {
                                    ConstantsKt.WAITING -> {
                                        // Each pending answer adds one recursion level, and each
                                        // level runs the loadingState reset below once the deeper
                                        // call returns.
                                        retryCount++
                                        checkStatus(autoCorrectedVehicleNumber, driverId, recordId, isAdding)
                                    }

                                    ConstantsKt.CONFIRMED -> {
                                        // Resetting lets the database step count its own attempts
                                        // from 0 instead of inheriting the poll count.
                                        retryCount = 0
                                        if (isAdding) {
                                            addDriverToDatabase(
                                                autoCorrectedVehicleNumber,
                                                driverId
                                            )
                                        } else {
                                            deleteDriverFromDatabase(
                                                autoCorrectedVehicleNumber,
                                                driverId
                                            )
                                        }
                                    }

                                    ConstantsKt.REJECTED -> {
                                        // The code emitted comes from the checkRecord response
                                        // body, not from the record itself.
                                        controlFlow.emit(
                                            ControlModel(
                                                false,
                                                response.body.code
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {}

        }
        // Runs on every path except the timeout return, so loadingState is false when checkStatus
        // returns to addOrRemoveDriver.
        loadingState.value = false
    }

    fun addOrRemoveDriver(vehicleNumber: String, driverId: String, isAdding: Boolean) =
        viewModelScope.launch {
            // Conversion happens before the busy check, so a non-numeric number throws even when
            // another operation is running.
            val autoCorrectedVehicleNumber = vehicleNumber.toDouble().toInt().toString()
            // The check and the set below happen without a suspension between them on
            // viewModelScope's main dispatcher, so two overlapping launches cannot both get past
            // this point.
            if (loadingState.value == true)
                return@launch
            // Polling starts its count at 0 for each new command.
            retryCount = 0
            loadingState.value = true
            val urlMap: HashMap<String, String> = HashMap()
            urlMap["receiver"] = autoCorrectedVehicleNumber
            urlMap["parameter"] = driverId
            // The same request carries both directions; only the message value tells adding from
            // removing.
            urlMap["message"] = if (isAdding) "addKey" else "removeKey"
            when (val response = webServices.communicateAddOrRemoveDriver(urlMap)) {
                is NetworkResponse.Success -> {
                    if (response.body.status == true) {
                        response.body.data?.let { addDriverModel ->
                            if (addDriverModel.isNotEmpty()) {
                                addDriverModel[0]!!.let { data ->
                                    val recordId = data.recordId.toString()
                                    checkStatus(
                                        autoCorrectedVehicleNumber,
                                        driverId,
                                        recordId,
                                        isAdding
                                    )
                                }
                            }

                        }
                    }
                }

                else -> {

                }
            }
            // A refused or failed request reports a failure and frees the screen for the next one.
            if (loadingState.value == true) {
                loadingState.value = false
                // Reached only when polling never started, because the request failed, its status
                // was not true, or it returned no entries; after checkStatus has run, loadingState
                // is already false.
                controlFlow.emit(ControlModel(false, -1))
            }
        }
}
