/*
 * Serves either a vehicle list or a driver list, fixed by showDrivers: onCreateViewHolder inflates
 * the matching row type and getItemCount counts the matching filtered list. Each kind keeps a full
 * list and a filtered one; vehicles arrive through addVehicles, which appends to both, while
 * drivers must be assigned by the caller. DataFilter searches the full list for its mode and swaps
 * its matches in as the displayed list. Row and icon taps go to click handler objects that forward
 * to listener.
 */
package app.driver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DriversItemBinding
import app.databinding.VehicleItemBinding
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked
import com.selmeria.traxxii.model.response.cars.VehiclesModel.VehiclesData
import com.selmeria.traxxii.model.response.drivers.DriversModel.DriversData

class DriverVehicleAdapter(
    val listener: OnAdapterItemClicked,
    val showDrivers: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var allDrivers: ArrayList<DriversData>? = null
    var filteredDrivers: ArrayList<DriversData>? = null
    /**
     * Vehicle lists start empty so addVehicles can append at once; driver lists start null and
     * read as zero rows until assigned.
     */
    var allVehicles: ArrayList<VehiclesData>? = ArrayList()
    var filteredVehicles: ArrayList<VehiclesData>? = ArrayList()

    class VehicleViewHolder(val binding: VehicleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DriverViewHolder(val binding: DriversItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder type, which onCreateViewHolder picks from showDrivers alone, so
        // one adapter never mixes both row kinds.
        if (holder is VehicleViewHolder) {
            val data = filteredVehicles!![position]
            holder.binding.vehicle = data
            holder.binding.root.setOnClickListener(VehicleClick(listener, data))
        } else if (holder is DriverViewHolder) {
            val data = filteredDrivers!![position]
            holder.binding.driverNameText.text = data.name
            holder.binding.driverIdText.text = data.chart.toString()
            // Only an explicit false shows the disabled icon; null counts as enabled.
            if (data.isEnabled == false) {
                holder.binding.enableCarImage.setImageResource(R.drawable.ic_diable_driver)
            } else {
                holder.binding.enableCarImage.setImageResource(R.drawable.ic_enable_driver)
            }
            holder.binding.enableCarImage.setOnClickListener(DriverClick(listener, holder, data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!showDrivers) {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                VehicleItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            return VehicleViewHolder(binding)
        } else {
            val binding =
                DriversItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DriverViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return when (showDrivers) {
            false -> filteredVehicles?.size ?: 0
            true -> filteredDrivers?.size ?: 0
        }
    }

    fun addVehicles(mCars: ArrayList<VehiclesData>) {
        // Only vehicles with a Dallas key reader or a keypad are listed
        mCars.forEach {
            // E.g. a car with hasDallas null and hasKeypad true is kept, while one with both null
            // or false is skipped.
            if ((it.hasDallas == true || it.hasKeypad == true)) {
                // Appends rather than replaces, so repeated calls accumulate, and the same items
                // go into filteredVehicles so they show right away.
                allVehicles!!.add(it)
                filteredVehicles!!.add(it)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * driverMode alone chooses which full list is searched and which filtered list is replaced.
     */
    inner class DataFilter(
        val driverMode: Boolean
    ) : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            var filterResults: ArrayList<*>
            when (driverMode) {
                false -> {
                    filterResults = ArrayList<VehiclesData>()
                    allVehicles!!.forEach {
                        // Vehicles match on plate number or brand, drivers only on name, both as
                        // case-insensitive substrings; an empty constraint keeps every item.
                        if (it.plateNo!!.contains(constraint!!, true) || it.brand!!.contains(
                                constraint,
                                true
                            )
                        ) {
                            filterResults.add(it)
                        }
                    }
                }
                true -> {
                    filterResults = ArrayList<DriversData>()
                    allDrivers!!.forEach {
                        if (it.name!!.contains(constraint!!, true)) {
                            filterResults.add(it)
                        }
                    }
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
            when (driverMode) {
                // The cast relies on performFiltering having built the list type for the same
                // driverMode.
                false -> filteredVehicles = results!!.values as ArrayList<VehiclesData>
                true -> filteredDrivers = results!!.values as ArrayList<DriversData>
            }
            notifyDataSetChanged()
        }
    }
}
