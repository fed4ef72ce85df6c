package app.driver.adapter

import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.data.ControlModel
import com.selmeria.traxxii.ui.drivers.ManageDriversFragment
import kotlinx.coroutines.flow.FlowCollector

class ControlStatusCollector(private val fragment: ManageDriversFragment) : FlowCollector<ControlModel> {
    override suspend fun emit(value: ControlModel) {
        // Status 0 without isDone is the placeholder seeded before a command is sent, so it is
        // ignored; a success is shown whatever its code.
        if (value.isDone || value.status == 0) {
            if (!value.isDone) return

            fragment.getString(R.string.command_success)
                .also { fragment.showTemporaryMessage(R.color.green, it) }
            // Throws if selectedUnitId is null.
            fragment.loadDrivers(fragment.selectedUnitId!!)
        } else if(value.status == 404) {
            fragment.getString(R.string.timeout_error)
                .also { fragment.showTemporaryMessage(R.color.red, it) }
        } else {
            fragment.getString(R.string.change_status_failed)
                .also { fragment.showTemporaryMessage(R.color.red, it) }
        }
    }
}
