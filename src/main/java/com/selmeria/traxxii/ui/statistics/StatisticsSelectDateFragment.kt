/*
 * Lets the user choose start and end dates for statistics, with both fields prefilled with today's
 * date. The binding receives the fragment itself so its methods are available to the layout.
 * showDatePicker opens DatePickerFragment with an "is_from" flag. onItemClicked takes a
 * TripDateModel and uses the position to decide which field to update.
 */
package com.selmeria.traxxii.ui.statistics

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.selmeria.traxxii.R
import app.databinding.StatisticsSelectDateBindingBase
import com.selmeria.traxxii.model.data.TripDateModel
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked
import com.selmeria.traxxii.model.utils.ConstantsKt
import app.fragment.BaseProgressFragment
import app.statistics.StatisticsSelectDateNavigateUp
import app.ui.dialog.DatePickerFragment
import com.selmeria.traxxii.viewmodel.StatisticViewModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import java.util.Calendar

class StatisticsSelectDateFragment :
    BaseProgressFragment(R.layout.fragment_statistics_select_date), OnAdapterItemClicked {
    val mBinding by viewBinding(StatisticsSelectDateBindingBase::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping anywhere on the toolbar root triggers the navigate-up listener.
        mBinding.tripToolbar.root.setOnClickListener(
            StatisticsSelectDateNavigateUp(
                this
            )
        )
        mBinding.tripToolbar.date.visibility = View.GONE
        mBinding.startDateInput.setText(getCurrentDate())
        mBinding.endDateInput.setText(getCurrentDate())
        // Exposes this fragment to the layout's binding variable.
        mBinding.fragment = this
    }

    /**
     * Calendar months are zero-based, hence the +1, and no field is zero-padded: month index 2 and
     * day 5 become "-3-5", not "-03-05".
     */
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR);
        val month = calendar.get(Calendar.MONTH) + 1;
        val day = calendar.get(Calendar.DAY_OF_MONTH);
        return "$year-$month-$day"
    }

    fun showDatePicker(isFrom: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("is_from", isFrom)
        // The fragment is handed to the picker, and the flag travels in its arguments; the picker
        // is shown on the parent fragment manager under the tag "statistic_date".
        DatePickerFragment(this).apply {
            arguments = bundle
        }.show(parentFragmentManager, "statistic_date");
    }

    /**
     * Scoped to nav_graph, so the StatisticViewModel is shared with other destinations in that
     * graph.
     */
    val viewModelDelegate = hiltNavGraphViewModels<StatisticViewModel>(R.id.nav_graph)
    override fun onItemClicked(position: Int, item: Any?) {
        // The cast throws for a null item or any type other than TripDateModel.
        val data = item as TripDateModel
        // Same unpadded year-month-day format as getCurrentDate, so both fields hold strings in
        // one format.
        val date = "${data.year}-${data.month}-${data.day}"
        // 64 marks a pick for the start date; anything else is the end date
        if (position == ConstantsKt.STATISTIC_FROM) {
            // The start date is written without checking it against the current end date.
            mBinding.startDateInput.setText(date)
        } else {
            // The end date is set only if isEndNotBeforeStart accepts it against the current start
            // text. Otherwise a snackbar shows and the previous end date stays.
            val isValid =
                appUtils.isEndNotBeforeStart(mBinding.startDateInput.text.toString(), date)
            if (isValid) mBinding.endDateInput.setText(date) else appUtils.showSnack(
                requireActivity(),
                getString(R.string.date_error)
            )
        }
    }

}
