/*
 * Shows per-vehicle violation rows in a RecyclerView, with a plate-number search. setData keeps
 * the full list in violationList and shows it through filteredViolations. ViolationFilter replaces
 * filteredViolations with matching rows, and setFullData restores the full list. showDistance
 * picks between count columns and distance columns.
 */
package app.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatisticsItemBindingBase
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.response.statistics.ViolationModel

class ViolationAdapter(val showDistance: Boolean) :
    RecyclerView.Adapter<ViolationAdapter.DistanceViewHolder>() {

    var violationList: List<ViolationModel.ViolationDataModel>? = null
    /**
     * Rows actually shown; getItemCount gives 0 while it is null.
     */
    var filteredViolations: List<ViolationModel.ViolationDataModel>? = null

    fun setData(data: ArrayList<ViolationModel.ViolationDataModel>) {
        violationList = data
        setFullData()
    }

    fun setFullData() {
        filteredViolations = violationList
        notifyDataSetChanged()
    }

    /**
     * Each call builds a new filter over the current violationList.
     */
    fun getFilter(): Filter = ViolationFilter()

    override fun onBindViewHolder(holder: DistanceViewHolder, position: Int) {

        val data = filteredViolations!![position]
        // Even positions get the off-white background and odd ones clear it, since a recycled
        // holder may keep the colour from an earlier row.
        if (position % 2 == 0) {
            holder.binding.root.setBackgroundResource(R.color.color_offwhite)
        } else holder.binding.root.background = null
        holder.binding.apply {
            statusValue = data.plateNo
            if (showDistance.not()) {
                afterDutyValue = data.speed.toString()
                inDutyValue = data.idle.toString()
                weekendValue = data.impact.toString()
                inDutyLabel.text = root.context.getString(R.string.overspeed)
                afterDutyLabel.text = root.context.getString(R.string.idling)
                weekendLabel.text = root.context.getString(R.string.impacts)

            } else {
                // In-duty distance: total distance minus after-duty and weekend distance
                afterDutyValue =
                    data.distance?.minus(data.weekend?.toInt()?.let { weekend -> data.afterDuty?.plus(weekend) }!!)
                        .toString()
                // With distance 120, afterDuty 30 and weekend 10, the after-duty, in-duty and
                // weekend slots show 80, 30 and 10.
                inDutyValue = data.afterDuty.toString()
                weekendValue = data.weekend.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistanceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<StatisticsItemBindingBase>(
            layoutInflater,
            R.layout.distance_violation_item, parent, false
        )
        return DistanceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredViolations?.size ?: 0
    }


    inner class DistanceViewHolder(val binding: StatisticsItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViolationFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val list: ArrayList<ViolationModel.ViolationDataModel> = arrayListOf()

            for (i in violationList!!) {
                // Matching ignores case and finds the text anywhere in the plate, so "ab" matches
                // "XAB12".
                if (i.plateNo!!.contains(constraint!!, true))
                    list.add(i)

            }
            results.values = list
            results.count = list.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the main thread after performFiltering and changes only the shown rows;
            // violationList stays whole for the next search.
            filteredViolations = results.values as ArrayList<ViolationModel.ViolationDataModel>
            notifyDataSetChanged()
        }

    }

}
