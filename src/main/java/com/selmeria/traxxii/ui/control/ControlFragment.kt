/*
 * Control screen. The list comes from the carsData navigation argument and is filtered as the user
 * types. Each row's start or stop button opens a confirmation sheet through AppUtils, whose
 * listeners CarPowerOnClick and CarPowerOffClick get this fragment and the row's vehicle. Command
 * results arrive through controlLiveData of the nav-graph-scoped ControlViewModel and go to
 * ControlResultObserver. The shared loading flag drives ControlLoadingObserver.
 */
package com.selmeria.traxxii.ui.control

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import app.control.adapter.*
import app.databinding.CommandControlBinding
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.interfaces.OnControlItemClicked
import com.selmeria.traxxii.model.response.cars.MonitorReportModel.MonitorData
import com.selmeria.traxxii.model.utils.AppUtils
import com.selmeria.traxxii.model.utils.ConstantsKt
import com.selmeria.traxxii.viewmodel.ControlViewModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

/**
 * Lists the vehicles with their ignition state and sends engine on/off commands after a
 * confirmation sheet. Built by the FragmentFactory, which supplies appUtils.
 */
class ControlFragment(@JvmField val appUtils: AppUtils) :
    Fragment(R.layout.fragment_control), OnControlItemClicked {

    /**
     * Bound to the inflated layout, and valid only between onViewCreated and the destruction of
     * the view.
     */
    val mBinding by viewBinding(CommandControlBinding::bind)
    /**
     * Scoped to nav_graph, so the same instance and its last result survive leaving and
     * re-entering this screen.
     */
    val mViewModel: ControlViewModel by hiltNavGraphViewModels(R.id.nav_graph)
    private val args: ControlFragmentArgs by navArgs()
    private lateinit var mControlAdapter: ControlItemAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.controlToolbar.title.text = getString(R.string.control)
        mBinding.controlToolbar.date.isVisible = false
        mBinding.controlToolbar.backButton.setOnClickListener(ControlBackClick(this))
        // Both the complete list and the shown list start as the argument's data.
        mControlAdapter = ControlItemAdapter(this)
        mControlAdapter.allControlData = args.carsData.data
        mControlAdapter.filteredControlData = args.carsData.data
        mBinding.controlRecycle.adapter = mControlAdapter
        // A new ControlFilter runs on every text change. Clearing the box passes empty text.
        mBinding.controlSearch.doAfterTextChanged { mControlAdapter.ControlFilter().filter(it) }
        appUtils.loading.observe(viewLifecycleOwner, ControlLoadingObserver(this))
        // The view model outlives this screen, so a result it already holds is not shown again
        val shown = mViewModel.controlLiveData.value
        val resultObserver = ControlResultObserver(this)
        // LiveData gives a new observer its current value at once. That value is the same object
        // as shown and is skipped by identity, while every later result is a different object and
        // reaches the observer.
        mViewModel.controlLiveData.observe(viewLifecycleOwner) { if (it !== shown) resultObserver.onChanged(it) }
    }

    /**
     * item has to be a MonitorData, or the cast throws. position is compared with POWER_ON and
     * POWER_OFF, and any other value opens nothing.
     */
    override fun onItemClicked(position: Int, item: Any?, view: View?) {
        val data = item as MonitorData
        when (position) {
            // The plate number fills the message template. The tests expect, for example, "Start
            // the engine of 12-345-67?".
            ConstantsKt.POWER_ON -> appUtils.showAlertSheetDialog(
                getString(R.string.start_engine), getString(R.string.start_engine_message_body, data.plateNo),
                getString(R.string.yes_start), R.color.green, CarPowerOnClick(this, data), parentFragmentManager
            )
            ConstantsKt.POWER_OFF -> appUtils.showAlertSheetDialog(
                getString(R.string.stop_engine), getString(R.string.stop_engine_message_body, data.plateNo),
                getString(R.string.yes_stop), R.color.red, CarPowerOffClick(this, data), parentFragmentManager
            )
        }
    }

    fun showResultDialog(title: String, message: String) {
        // Needs the fragment to be attached, because requireContext throws otherwise. The OK
        // button only closes the dialog.
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(R.string.ok, null).show()
    }
}
