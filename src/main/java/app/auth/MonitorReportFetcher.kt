/*
 * Refreshes the map's monitor report: it fetches the report and the vehicle list in parallel,
 * colors each entry, links it to its vehicle by unit, drops untrackable entries and emits the
 * result to monitorReport. A call returns at once while the shared loading flag is true, and
 * otherwise sets that flag around the work. Afterwards, while the update_profile preference is
 * false, it starts ProfileUpdater, which sets that preference.
 */
package app.auth

import com.selmeria.traxxii.viewmodel.MapViewModel
import com.selmeria.traxxii.viewmodel.MapViewModel.Companion.fetchCarMonitor
import com.selmeria.traxxii.viewmodel.MapViewModel.Companion.fetchVehicles
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class MonitorReportFetcher(private val viewModel: MapViewModel) {

    suspend operator fun invoke() {

        // With is_url_change set, webServices is rebuilt from the shared OkHttp client before any
        // request is made.
        if (viewModel.appUtils.getPreferencesBoolean("is_url_change"))
            viewModel.webServices = viewModel.appUtils.createDefaultWebService(viewModel.okHttpClient)

        if (viewModel.appUtils.loading.value == true)
            return

        viewModel.appUtils.loading.postValue(true)

        // coroutineScope waits for both requests; a failure in either cancels the other and
        // propagates out of invoke.
        val responses = coroutineScope {
            val monitorAsync = async { fetchCarMonitor(viewModel) }
            val vehicleAsync = async { fetchVehicles(viewModel) }

            return@coroutineScope Pair(
                monitorAsync.await(),
                vehicleAsync.await()
            )
        }

        val report = responses.first
        val vehicleData = responses.second

        // This block is skipped when the report list is null or empty; a missing vehicle list only
        // leaves the entries without vehicle data.
        if (!report?.data.isNullOrEmpty()) {

            report?.vehicleData = vehicleData

            // iterated over a copy so that untrackable entries can be removed from the report
            report!!.data!!.toList().forEach { data ->

                // grey for the listed event types, otherwise by ignition unless the last event is older than 5 hours
                val markerColor: String = if (viewModel.markerTypeIds.contains(data.eventId)) {
                    "#7B8794"
                } else {

                    val eventTime = data.eventTime
                    var color = "#FF000000"
                    var difference = 0L
                    if (!eventTime.isNullOrBlank()) {
                        // The current time is formatted and reparsed with the same pattern as
                        // eventTime, so both lose their milliseconds and are read in the default
                        // time zone.
                        val dateNow = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.getDefault()
                        ).format(Date())

                        val formatter =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                        try {
                            val last = formatter.parse(eventTime)
                            val now = formatter.parse(dateNow)

                            // Whole hours, truncated: an event at 08:00 gives 5 at 13:59 and 6 at
                            // 14:00.
                            difference = TimeUnit.HOURS.convert(
                                now!!.time - last!!.time,
                                TimeUnit.MILLISECONDS
                            )

                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }

                    // A blank or unparsable eventTime leaves difference at 0, and a future one
                    // makes it negative, so both cases still fall to the ignition check.
                    if (difference <= 5)
                        color = if (data.ignition.contains("Off"))
                            "#E8505B"
                        else if (data.ignition.contains("On"))
                            "#5FDBA7"
                        else
                            "#FF000000"

                    color
                }

                data.color = markerColor

                // The first vehicle with an equal unit string wins; with no match the entry keeps
                // its own trackable value.
                for (vehicle in vehicleData?.data.orEmpty()) {
                    if (data.unit.toString() == vehicle.unit) {
                        data.monitorVehiclesModel = vehicle
                        data.trackable = vehicle.trackable ?: false
                        break
                    }
                }
                // Only an explicit false removes the entry, and it is removed from the live list
                // rather than the copy being iterated.
                if (data.trackable == false)
                    report.data!!.remove(data)
            }

            // The report is emitted only when it had entries.
            viewModel.monitorReport.emit(report)
        }

        viewModel.appUtils.loading.postValue(false)

        if (!viewModel.appUtils.getPreferencesBoolean("update_profile"))
            // This runs in viewModelScope on the IO dispatcher, so invoke does not wait for it.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                ProfileUpdater(viewModel)()
            }
    }
}
