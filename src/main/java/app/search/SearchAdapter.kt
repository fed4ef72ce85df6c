/*
 * Lists vehicles, drivers or landmarks in a RecyclerView and filters them by typed text, with the
 * kind chosen once for the whole adapter by the viewType field rather than per row. Each kind
 * keeps a full list and a filtered list. The setters point both at the same instance. SearchFilter
 * builds a new matching list from the full one, and publishResults swaps it into the filtered
 * list, which getItemCount and onBindViewHolder read. Vehicle and driver modes share the same
 * vehicle lists.
 */
package app.search

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DriversItemBinding
import app.databinding.VehicleSearchItemBinding
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked
import com.selmeria.traxxii.model.response.cars.LandmarksModel
import com.selmeria.traxxii.model.response.cars.MonitorReportModel
import com.selmeria.traxxii.model.utils.ConstantsKt

class SearchAdapter(
    var viewType: Int,
    val onItemClicked: OnAdapterItemClicked,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable
{
    // Full vehicle list and the filter's source in both vehicle and driver modes; it must be set
    // before filtering in those modes, since performFiltering asserts it non-null.
    var vehicleData: ArrayList<MonitorReportModel.MonitorData>? = null

    // Full landmark list and the filter's source in every mode other than vehicle and driver; it
    // must be set before filtering in that mode.
    var landmarkData: ArrayList<LandmarksModel.LandmarksModelData>? = null

    // Rows shown in vehicle and driver modes; the setter makes it the same instance as
    // vehicleData, and each published filter result replaces it with a new list.
    var filteredVehicles: ArrayList<MonitorReportModel.MonitorData>? = null

    var filteredLandmarks: ArrayList<LandmarksModel.LandmarksModelData>? = null

    // Clears any earlier filter: both lists get the new instance and every row is redrawn.
    fun setMonitorData(mData: ArrayList<MonitorReportModel.MonitorData>) {
        this@SearchAdapter.vehicleData = mData
        this@SearchAdapter.filteredVehicles = mData
        this@SearchAdapter.notifyDataSetChanged()
    }

    fun setLandmarksData(mData: ArrayList<LandmarksModel.LandmarksModelData>) {
        landmarkData = mData
        filteredLandmarks = mData
        notifyDataSetChanged()
    }

    // A new SearchFilter is built on each call; as an inner class, it reads and writes this
    // adapter's lists directly.
    override fun getFilter(): Filter = SearchFilter()

    class LandmarkViewHolder(
        val binding: VehicleSearchItemBinding,
        @JvmField val onItemClicked: OnAdapterItemClicked
    )
        : RecyclerView.ViewHolder(binding.root)
    {
        init {
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_pin)?.setBounds(0, 20, 0, 0)
        }
    }

    class VehicleViewHolder(
        val binding: VehicleSearchItemBinding,
        @JvmField val onItemClicked: OnAdapterItemClicked
    )
        : RecyclerView.ViewHolder(binding.root)

    class DriverViewHolder(
        val binding: DriversItemBinding,
        @JvmField val onItemClicked: OnAdapterItemClicked
    )
        : RecyclerView.ViewHolder(binding.root)

    // Counts only the list for the current mode, and a null list counts as 0 rows. For example,
    // driver mode with five filtered vehicles gives 5.
    override fun getItemCount(): Int {
        return if (viewType == ConstantsKt.VEHICLES_ITEM || viewType == ConstantsKt.DRIVERS_ITEM)
            filteredVehicles?.size ?: 0
        else
            filteredLandmarks?.size ?: 0
    }

    // The row kind comes from the adapter's viewType field, not from this parameter, so every
    // holder built at one time has the same class. Any value other than the vehicle and driver
    // constants gives a landmark row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            ConstantsKt.VEHICLES_ITEM -> {
                val viewBinding = VehicleSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return VehicleViewHolder(viewBinding, onItemClicked)
            }
            ConstantsKt.DRIVERS_ITEM -> {
                val viewBinding = DriversItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DriverViewHolder(viewBinding, onItemClicked)
            }
            else -> {
                val viewBinding = VehicleSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LandmarkViewHolder(viewBinding, onItemClicked)
            }
        }
    }

    // Dispatches on the holder class, so the list each branch reads matches the one
    // onCreateViewHolder chose for the mode.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LandmarkViewHolder -> {
                // Relies on filteredLandmarks being set and having an entry at position, which
                // holds while getItemCount counted from that same list.
                val landmarkModel = filteredLandmarks!![position]
                holder.binding.searchItemName.text = landmarkModel.caption
                holder.binding.statusImg.setImageResource(R.drawable.ic_search_location)
                holder.binding.statusImg.setColorFilter(
                    ContextCompat.getColor(holder.binding.root.context, R.color.green), 
                    PorterDuff.Mode.SRC_IN
                )
                // Rotation is set explicitly, so the icon shows upright whatever the view held
                // before.
                holder.binding.statusImg.rotation = 0f
                holder.binding.root.setOnClickListener(LandmarkClickListener(landmarkModel, holder))
            }
            is VehicleViewHolder -> {
                holder.binding.apply {
                    if (!filteredVehicles.isNullOrEmpty()) {
                        val status = filteredVehicles!![position]
                        searchItemName.text = status.plateNo
                        // Maps exact color strings to resources, for example "#7B8794" to
                        // grey_light; any other value, including one that differs only in case,
                        // falls to green.
                        val colorRes = when (status.color) {
                            "#E8505B" -> R.color.red
                            "#FF000000" -> R.color.black
                            "#7B8794" -> R.color.grey_light
                            else -> R.color.green
                        }
                        statusImg.setColorFilter(ContextCompat.getColor(root.context, colorRes))
                        root.setOnClickListener(VehicleClickListener(status, holder))
                    }
                }
            }
            is DriverViewHolder -> {
                holder.binding.apply {
                    // Driver mode reads the same filteredVehicles list as vehicle mode; the driver
                    // goes in the name field and plateNo in the id field.
                    if (!filteredVehicles.isNullOrEmpty()) {
                        val driverModelData = filteredVehicles!![position]
                        driverNameText.text = driverModelData.driver
                        driverIdText.text = driverModelData.plateNo
                        enableCarImage.setImageResource(R.drawable.ic_arrow_back)
                        root.setOnClickListener(DriverClickListener(driverModelData, holder))
                    }
                }
            }
        }
    }

    // As with android.widget.Filter, performFiltering runs on a worker thread and publishResults
    // on the main thread; results pass between them only through FilterResults.
    inner class SearchFilter : Filter() {
		override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            if (viewType == ConstantsKt.VEHICLES_ITEM || viewType == ConstantsKt.DRIVERS_ITEM) {
                // The unchecked cast succeeds because mutableListOf in performFiltering builds an
                // ArrayList of items taken from the matching source list.
                filteredVehicles = filterResults!!.values as ArrayList<MonitorReportModel.MonitorData>
            } else {
                filteredLandmarks = filterResults!!.values as ArrayList<LandmarksModel.LandmarksModelData>
            }
            notifyDataSetChanged()
        }

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // Typed as Any? so that one list can hold either vehicles or landmarks.
            val filterList: MutableList<Any?> = mutableListOf()
            if (viewType == ConstantsKt.VEHICLES_ITEM || viewType == ConstantsKt.DRIVERS_ITEM) {
                // Vehicles match by prefix, ignoring case. For example, query "ab" matches plate
                // "AB123" or driver "Abel", but not plate "XAB1".
                vehicleData!!.forEach { data ->
                    val plateNo = data.plateNo
                    val driver = data.driver
                    // The query must be non-null. plateNo must be non-null; a vehicle with no
                    // driver matches by plate alone.
                    if (plateNo!!.startsWith(charSequence!!, ignoreCase = true) || driver?.startsWith(charSequence, ignoreCase = true) == true) {
                        filterList.add(data)
                    }
                }
            } else {
                landmarkData!!.forEach {
                    // Landmarks match by substring, and case matters. For example, query "park"
                    // matches caption "Old park" but not "Park Row". The query and every caption
                    // must be non-null.
                    if (it.caption!!.contains(charSequence!!)) {
                        filterList.add(it)
                    }
                }
            }
            // count mirrors the size of values, so 3 matches give a count of 3.
            filterResults.values = filterList
            filterResults.count = filterList.size
            return filterResults
        }
    }
}
