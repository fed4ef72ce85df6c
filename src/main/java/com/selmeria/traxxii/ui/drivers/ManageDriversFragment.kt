/*
 * Shows one list that switches between the vehicles passed in through navigation arguments and the
 * drivers of a chosen vehicle, with a search box that filters whichever list is shown. Tapping a
 * vehicle records its unit id and swaps in a driver-mode adapter whose rows arrive later through
 * the view model's driver LiveData. Tapping a driver opens an add or remove confirmation sheet.
 * The nav-graph-scoped view model also holds a loading flag, which is observed here and set by the
 * temporary message helper, and a control flow that collectState drains. driverListMode,
 * mDriverAdapter and the search text must change together, which updateAdapter handles.
 */
package com.selmeria.traxxii.ui.drivers

import android.content.Context
import android.os.Bundle
import android.os.ParcelFormatException
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationBinding
import app.driver.adapter.*
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked
import com.selmeria.traxxii.model.interfaces.OnProgressLoadingListener
import com.selmeria.traxxii.model.response.cars.VehiclesModel.VehiclesData
import com.selmeria.traxxii.model.response.drivers.DriversModel.DriversData
import com.selmeria.traxxii.model.utils.AppUtils
import com.selmeria.traxxii.model.utils.ConstantsKt
import com.selmeria.traxxii.viewmodel.ManageDriversViewModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * appUtils arrives through the constructor, so the fragment must be built by a FragmentFactory
 * that supplies it, because the default factory recreates fragments with a no-argument
 * constructor.
 */
class ManageDriversFragment(@JvmField val appUtils: AppUtils) :
    Fragment(R.layout.fragment_notification),
    OnAdapterItemClicked {

    /**
     * Replaced by a new instance on every mode switch; the search watcher reads this property on
     * each keystroke, so it always acts on the adapter currently attached.
     */
    lateinit var mDriverAdapter: DriverVehicleAdapter
    /**
     * False while vehicles are listed and true while a vehicle's drivers are listed; it is passed
     * to the adapter filter so searches match the kind of row shown.
     */
    var driverListMode: Boolean = false
    @JvmField var mDriversList: ArrayList<DriversData>? = null
    val mBinding by viewBinding(NotificationBinding::bind)


    private val navArgs by navArgs<ManageDriversFragmentArgs>()
    /**
     * Scoped to nav_graph, so the same instance, with its loading flag and retry count, is shared
     * by every destination in that graph while the graph stays on the back stack.
     */
    val viewModel: ManageDriversViewModel by hiltNavGraphViewModels(R.id.nav_graph)
    private lateinit var progressListener: OnProgressLoadingListener
    /**
     * Unit of the last tapped vehicle; while it is null or blank, switching to driver mode shows
     * an empty list without fetching.
     */
    var selectedUnitId: String? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnProgressLoadingListener, otherwise this cast throws
        // when the fragment attaches.
        progressListener = context as OnProgressLoadingListener
    }

    fun loadDrivers(unitId: String) {
        // The request is issued first; its results reach the adapter only through the observer
        // registered below.
        viewModel.getDrivers(unitId)

        lifecycleScope.launchWhenCreated {
            // Earlier observers for the view lifecycle are removed before the new one is added, so
            // loading drivers for a second vehicle does not leave two observers feeding the
            // adapter.
            viewModel.driversLiveData.removeObservers(viewLifecycleOwner)
            viewModel.driversLiveData.observe(viewLifecycleOwner, DriversObserver(this@ManageDriversFragment))
        }
    }

    override fun onItemClicked(position: Int, item: Any?) {
        // Taps are ignored while the shared loading flag is true; a null or false flag lets them
        // through.
        if (appUtils.loading.value == true) return

        // The position argument is compared with DRIVERS_MAIN to tell a vehicle tap from a driver
        // tap, rather than being used as a list index.
        when (position) {
            ConstantsKt.DRIVERS_MAIN -> {
                try {
                    val vehiclesData = item as VehiclesData

                    selectedUnitId = vehiclesData.unit
                    val title = vehiclesData.plateNo
                    mBinding.notificationToolbar.title.text = title
                } catch (e: ParcelFormatException) {
                    e.printStackTrace()
                }

                // Toggles the mode: from the vehicle list (false) this passes true, so the drivers
                // of selectedUnitId are loaded.
                val state = !driverListMode

                updateAdapter(state)
            }

            else -> {
                if (item is DriversData) {
                    val driver = item
                    // Only an explicit false selects the removal sheet; true or null fall through
                    // to the add sheet.
                    if (driver.isEnabled == false) {
                        val deleteDriverTitle = getString(R.string.remove_driver)
                        val desc =
                            getString(R.string.drivers_remove_message_body, driver.name)
                        val deleteDriverDesc = getString(R.string.yes_remove)
                        // Each sheet gets a handler built from this fragment and the tapped
                        // driver, with red styling for removal and green for adding.
                        val bottomSheetClick =
                            DriverDeleteClick(this@ManageDriversFragment, item)
                        appUtils.showAlertSheetDialog(
                            deleteDriverTitle,
                            desc,
                            deleteDriverDesc,
                            R.color.red,
                            bottomSheetClick,
                            parentFragmentManager
                        )
                    } else {
                        val addDriverTitle = getString(R.string.add_driver)
                        val desc =
                            getString(R.string.drivers_add_message_body, driver.name)
                        val addDriverDesc = getString(R.string.yes_add)
                        val bottomSheetClick =
                            DriverAddClick(this@ManageDriversFragment, item)
                        appUtils.showAlertSheetDialog(
                            addDriverTitle,
                            desc,
                            addDriverDesc,
                            R.color.green,
                            bottomSheetClick,
                            parentFragmentManager
                        )

                    }
                }
            }
        }


    }


    /**
     * Rebuilds the list for the given mode. Callers must pass the negation of driverListMode,
     * because the flag is flipped here whatever state is. onItemClicked does this, so after a
     * vehicle tap state is true and driverListMode goes from false to true.
     */
    fun updateAdapter(state: Boolean) {
        val vehicle = navArgs.cars

        // Clearing the search first fires the text watcher while the old adapter is still
        // attached, which resets its filtered lists before the new adapter replaces it.
        mBinding.searchEd.setText("")
        driverListMode = !driverListMode

        when (state) {
            // Vehicle mode rebuilds its rows from the navigation arguments each time, so no driver
            // rows or filter survive the switch back.
            false -> {
                mDriverAdapter = DriverVehicleAdapter(this@ManageDriversFragment, state)
                if (!vehicle.vehicleData?.data.isNullOrEmpty()) {
                    mDriverAdapter.addVehicles(vehicle.vehicleData?.data!!)
                }
            }
            else -> {
                // Read once into a local so the smart cast to non-null holds for the call.
                val unitId = selectedUnitId
                if (!unitId.isNullOrBlank()) {
                    loadDrivers(unitId)
                }
                // In driver mode the adapter starts empty, and drivers arrive through the
                // driversLiveData observer registered in loadDrivers.
                mDriverAdapter = DriverVehicleAdapter(this@ManageDriversFragment, state)
            }
        }

        mBinding.notificationList.adapter = mDriverAdapter


        // Only vehicle mode resets the title; driver mode keeps the plate number set in
        // onItemClicked.
        when (state) {
            false -> {
                mBinding.notificationToolbar.title.text = getString(R.string.manage_drivers)
            }
            else -> {

            }
        }

    }

    /**
     * Suspends until controlFlow completes or the calling coroutine is cancelled, handing each
     * value to ControlStatusCollector.
     */
    suspend fun collectState() = collectState(this)

    // Posted, so it runs once the command's coroutine has cleared loadingState and the strip stays shown
    suspend fun showTemporaryMessage(@ColorRes resId: Int, message: String) =
        withContext(Dispatchers.Main) { showTemporaryMessage(this@ManageDriversFragment, resId, message) }

    companion object {

        private suspend fun collectState(fragment: ManageDriversFragment) {
            fragment.viewModel.controlFlow.collect(
                ControlStatusCollector(fragment)
            )
        }

        // Helper to write a temporary message
        @JvmStatic
        suspend fun showTemporaryMessage(
            fragment: ManageDriversFragment, @ColorRes resId: Int, message: String
        ) {
            // Raised before the message appears and lowered only after the delay, so
            // DriverLoadingObserver treats the whole display period as loading.
            fragment.viewModel.loadingState.value = true
            // The view model's retry count restarts at zero whenever a message is shown.
            fragment.viewModel.retryCount = 0
            fragment.mBinding.titleText.text = message
            val color = ContextCompat.getColor(fragment.requireContext(), resId)
            fragment.mBinding.titleText.setTextColor(color)
            // delay suspends without blocking the main thread; after 5000 ms the strip reverts to
            // the waiting text in main_color.
            kotlinx.coroutines.delay(5000)
            fragment.viewModel.loadingState.value = false
            fragment.mBinding.titleText.text =
                fragment.getString(R.string.command_sent_waiting_for_vehicle_response)
            fragment.mBinding.titleText.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.main_color
                )
            )

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any keyboard left open by the search field as the view goes away.
        appUtils.hideKeyboard(mBinding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and added again when it is recreated.
        viewModel.loadingState.observe(viewLifecycleOwner, DriverLoadingObserver(this@ManageDriversFragment))

        mBinding.notificationList.setHasFixedSize(true)
        mBinding.notificationList.addItemDecoration(
            DividerItemDecoration(
                requireContext(), RecyclerView.VERTICAL
            )
        )

        // The first adapter is in vehicle mode (false), matching driverListMode's initial false.
        mDriverAdapter = DriverVehicleAdapter(this@ManageDriversFragment, false)
        mBinding.notificationList.adapter = mDriverAdapter

        mBinding.notificationToolbar.date.isVisible = false
        mBinding.notificationToolbar.title.text = getString(R.string.manage_drivers)
        mBinding.notificationToolbar.backButton.setOnClickListener(ManageBackClick(this@ManageDriversFragment))
        mBinding.searchEd.isVisible = true
        val vehicle = navArgs.cars

        // Vehicles are added only when the argument holds a non-empty list; otherwise the list
        // starts empty.
        if (!vehicle.vehicleData?.data.isNullOrEmpty()) {
            mDriverAdapter.addVehicles(vehicle.vehicleData?.data!!)
        }
        mBinding.searchEd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Non-blank text filters the current adapter's vehicles or drivers according to
                // driverListMode.
                if (!s.isNullOrBlank()) {
                    mDriverAdapter.DataFilter(driverListMode).filter(s)
                } else {
                    // Blank text restores the full lists directly; drivers are restored only once
                    // a filtered driver list exists, and then the whole list is redrawn.
                    mDriverAdapter.filteredVehicles = mDriverAdapter.allVehicles
                    val filteredDrivers = mDriverAdapter.filteredDrivers
                    if (filteredDrivers != null) {
                        mDriverAdapter.filteredDrivers = mDriverAdapter.allDrivers
                    }
                    mDriverAdapter.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }


}
