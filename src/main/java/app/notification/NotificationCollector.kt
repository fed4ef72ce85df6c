/*
 * Pushes each emitted report's data list into the fragment's notification adapter and redraws it;
 * a null or empty list leaves the adapter's current rows as they were.
 */
package app.notification

import com.selmeria.traxxii.model.response.cars.MonitorReportModel
import com.selmeria.traxxii.ui.notification.NotificationFragment
import kotlinx.coroutines.flow.FlowCollector

class NotificationCollector(private val fragment: NotificationFragment) : FlowCollector<MonitorReportModel> {
    override suspend fun emit(value: MonitorReportModel) {
        value.data?.takeIf { it.isNotEmpty() }?.let {
            fragment.mNotificationAdapter.monitorDataList = it
            fragment.mNotificationAdapter.notifyDataSetChanged()
        }
    }
}
