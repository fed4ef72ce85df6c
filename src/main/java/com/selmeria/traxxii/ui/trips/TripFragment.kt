/*
 * Shows a trip screen for the monitor report passed in through navigation arguments. On view
 * creation it fills the plate spinner with each non-blank plate from the report and shows today's
 * date. A date picked elsewhere arrives through onItemClicked and replaces the shown date. The
 * binding receives the fragment itself, so the layout can reach its members.
 */
package com.selmeria.traxxii.ui.trips

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import com.selmeria.traxxii.R
import app.databinding.TripBinding
import com.selmeria.traxxii.model.data.TripDateModel
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked
import com.selmeria.traxxii.model.response.cars.MonitorReportModel
import com.selmeria.traxxii.model.utils.ConstantsKt
import app.fragment.BaseProgressFragment
import app.trips.nav.TripFragmentArgs
import app.trips.nav.TripFragmentBackListener
import com.selmeria.traxxii.viewmodel.TripsViewModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import java.util.Calendar

class TripFragment : BaseProgressFragment(R.layout.fragment_trip), OnAdapterItemClicked {

    val mBinding by viewBinding { fragmentView -> TripBinding.bind(fragmentView) }
    private val args by navArgs<TripFragmentArgs>()
    val tripsViewModel by hiltNavGraphViewModels<TripsViewModel>(R.id.nav_graph)
    @JvmField var monitorReport: MonitorReportModel? = null
    val plateNumbers = ArrayList<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.fragment = this

        // A missing argument does not clear monitorReport, so a report kept from an earlier
        // onViewCreated of this instance is still used.
        if (args.monitorData != null) {
            monitorReport = args.monitorData
        }
        if (monitorReport != null) {
            // plateNumbers is a field, so it outlives the view. It is refilled, so plates are not
            // added twice when the view is recreated.
            if (monitorReport!!.data != null) {
                plateNumbers.clear()
                for (item in monitorReport!!.data!!) {
                    // Plates that are null, empty or only whitespace are skipped, so the spinner
                    // can have fewer entries than the report has records.
                    if (item.plateNo != null && item.plateNo!!.isNotBlank()) {
                        plateNumbers.add(item.plateNo!!)
                    }
                }
            }
            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DATE)
            // Calendar.MONTH counts from zero, so January gives 0 and is shown as 1, giving
            // year/month/day with no zero padding.
            mBinding.date = "$year/${month + 1}/$day"
            mBinding.mPlateSpinner.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    plateNumbers
                )
            )
        }

        mBinding.tripToolbar.backButton.setOnClickListener(TripFragmentBackListener(this))
        mBinding.tripToolbar.date.isVisible = false
    }

    /**
     * Only ConstantsKt.TRIP_DATE is handled, and any other type is ignored.
     */
    override fun onItemClicked(type: Int, item: Any?) {
        when (type) {
            // a date was picked
            ConstantsKt.TRIP_DATE -> {
                // The cast throws ClassCastException if item is null or not a TripDateModel.
                val dateModel = item as TripDateModel
                // The fields are used as stored, with no month offset, and the format matches the
                // one built in onViewCreated.
                mBinding.date = "${dateModel.year}/${dateModel.month}/${dateModel.day}"
            }
        }
    }
}
