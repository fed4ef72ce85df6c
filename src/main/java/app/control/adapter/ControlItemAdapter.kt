/*
 * Lists vehicle monitor rows in a RecyclerView, binding from filteredControlData while
 * allControlData holds the unfiltered source that ControlFilter searches. Each row tints its
 * engine icon by ignition state and hands its start, stop and row taps to click handler objects
 * built from listener, the row data and the holder. The caller must fill both lists; ControlFilter
 * then replaces filteredControlData with the plate or brand matches and redraws the whole list.
 */
package app.control.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MonitorBindingBase
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.interfaces.OnControlItemClicked
import com.selmeria.traxxii.model.response.cars.MonitorReportModel.MonitorData

class ControlItemAdapter(val listener: OnControlItemClicked) :
    RecyclerView.Adapter<ControlItemAdapter.ControlViewHolder>() {
    /**
     * Unfiltered source that only ControlFilter reads, so it must be set before any filtering
     * runs.
     */
    var allControlData: ArrayList<MonitorData>? = null
    /**
     * The list actually shown; while null, getItemCount reports zero rows.
     */
    var filteredControlData: ArrayList<MonitorData>? = null

    class ControlViewHolder(val binding: MonitorBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ControlViewHolder, position: Int) {
        filteredControlData?.let { controls ->
            if (controls.isNotEmpty()) {
                val monitorData = controls[position]
                with(holder.binding) {
                    setMonitorData(monitorData)
                    // Only the exact, case-sensitive value "On" gives green; "on", "Off" or
                    // anything else takes the red branch.
                    if (monitorData.ignition.equals("On")) {
                        engineIcon.setColorFilter(
                            ContextCompat.getColor(
                                root.context,
                                R.color.green
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        engineIcon.setColorFilter(
                            ContextCompat.getColor(
                                root.context,
                                R.color.red
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }
                    powerOnButton.setOnClickListener(
                        EngineStartClick(
                            listener,
                            monitorData,
                            holder
                        )
                    )
                    powerOffButton.setOnClickListener(
                        EngineStopClick(
                            listener,
                            monitorData,
                            holder
                        )
                    )
                }
            }
        }
        /**
         * Set outside the data check, this captures the bound position, so ControlSelectClick gets
         * the adapter and the index as of this bind.
         */
        holder.binding.root.setOnClickListener(ControlSelectClick(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ControlViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            MonitorBindingBase.inflate(
                inflater,
                parent,
                false
            )
        return ControlViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredControlData?.size ?: 0
    }

    inner class ControlFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val filterResults = ArrayList<MonitorData>()
            // Keeps rows whose plate number or brand contains the constraint, ignoring case; e.g.
            // "ab" keeps plate "XAB-12", and an empty constraint keeps every row.
            allControlData!!.forEach {
                if (it.plateNo!!.contains(constraint!!, true) || it.brand!!.contains(
                        constraint,
                        true
                    )
                ) {
                    filterResults.add(it)
                }
            }
            results.values = filterResults
            results.count = filterResults.size
            return results
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            // Replaces the displayed list wholesale and redraws everything, since no per-item
            // change is tracked.
            filteredControlData = results!!.values as ArrayList<MonitorData>
            notifyDataSetChanged()
        }
    }
}
