/*
 * Shows a vehicle's trips in a list. onViewCreated hides the unused controls of a shared control
 * layout, sets up the RecyclerView with a TripsAdapter, and, only when a non-blank plate arrives
 * in the navigation arguments, puts the plate in the toolbar title and collects the trips flow
 * through TripsFlowCollector. A click on an item comes back through onItemClicked and opens the
 * trip map with tripsModel and the clicked position.
 */
package com.selmeria.traxxii.ui.trips

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.fragment.BaseProgressFragment
import app.trips.adapter.TripsAdapter
import app.trips.nav.ActionAllTripsFragmentToDisplayTripMap
import app.trips.nav.AllTripsBackListener
import app.trips.nav.AllTripsFragmentArgs
import app.trips.nav.TripsFlowCollector
import com.selmeria.traxxii.R
import app.databinding.CommandControlBinding
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked
import com.selmeria.traxxii.model.response.trips.TripsModel
import com.selmeria.traxxii.viewmodel.TripsViewModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

class AllTripsFragment : BaseProgressFragment(R.layout.fragment_control),
    OnAdapterItemClicked {

    private val mBinding by viewBinding(CommandControlBinding::bind)

    /**
     * Scoped to the nav_graph destination, so fragments in that graph share this instance and its
     * trips flow.
     */
    private val tripsViewModel: TripsViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    lateinit var mTripsAdapter: TripsAdapter

    private val navArgs by navArgs<AllTripsFragmentArgs>()
    @JvmField var tripsModel: TripsModel? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.controlToolbar.date.visibility = View.GONE
        mBinding.controlSearch.visibility = View.GONE
        mBinding.vehicleFrame.visibility = View.GONE
        mBinding.waitingCommand.visibility = View.GONE

        mBinding.controlRecycle.setHasFixedSize(true)
        mBinding.controlRecycle.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        mTripsAdapter = TripsAdapter(
            this,
            getAppUtils().getSettingPreferencesInt("isEnglish")
                    == 1
        )

        mBinding.controlRecycle.adapter = mTripsAdapter

        mBinding.controlToolbar.backButton.setOnClickListener(AllTripsBackListener(this))

        // Trips are only loaded when a plate was passed in the arguments
        if (!navArgs.plate.isNullOrBlank()) {
            mBinding.controlToolbar.title.text = navArgs.plate
        } else {
            // With no plate, nothing is collected and the toolbar keeps its default title.
            return
        }

        // Collection pauses while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            tripsViewModel.tripsFlow.collect(TripsFlowCollector(this@AllTripsFragment))
        }
    }

    override fun onItemClicked(
        position: Int,
        item: Any?
    ) {
        // The clicked item is ignored; only the position picks the trip.
        findNavController().navigate(
            ActionAllTripsFragmentToDisplayTripMap(
                false,
                null,
                tripsModel,
                position
            )
        )
    }
}
