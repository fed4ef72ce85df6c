/*
 * Shows a list built from the monitor data passed in through navigation arguments, filters it as
 * the user types, and opens the main fragment for the chosen entry. onViewCreated wires
 * everything: the back icon, the RecyclerView with a SearchAdapter, a tab listener, a loading
 * observer and a TextWatcher. Non-blank text goes through the adapter's filter. Blank text copies
 * the adapter's unfiltered lists back into its filtered ones. Taps come back into onItemClicked
 * because the fragment is the adapter's click callback, and onAttach requires the host context to
 * implement OnProgressLoadingListener.
 */
package com.selmeria.traxxii.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.TabsListBinding
import app.search.*
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked
import com.selmeria.traxxii.model.interfaces.OnProgressLoadingListener
import com.selmeria.traxxii.model.response.cars.LandmarksModel
import com.selmeria.traxxii.model.response.cars.MonitorReportModel
import com.selmeria.traxxii.model.utils.AppUtils
import com.selmeria.traxxii.model.utils.ConstantsKt
import com.selmeria.traxxii.viewmodel.MapViewModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

/**
 * Both keyboard hiding and the loading LiveData observed in onViewCreated come from the appUtils
 * passed to the constructor.
 */
class SearchFragment(@JvmField val appUtils: AppUtils) :
    Fragment(R.layout.search_fragment), OnAdapterItemClicked {

    val mBinding by viewBinding(TabsListBinding::bind)
    /**
     * Stays null until onAttach assigns it.
     */
    @JvmField var loadingListener: OnProgressLoadingListener? = null
    /**
     * Created in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSearchAdapter: SearchAdapter
    val args: SearchFragmentArgs by navArgs()
    /**
     * Scoped to nav_graph, so destinations in that graph share one MapViewModel; the delegate is
     * kept as a Lazy and never read here.
     */
    @JvmField val mapViewModelDelegate = hiltNavGraphViewModels<MapViewModel>(R.id.nav_graph)
    @JvmField var landmarksModel: LandmarksModel? = null
    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses, so it does not stay open over the next
        // screen.
        appUtils.hideKeyboard(mBinding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mBinding.icon.setOnClickListener(
            BackClickListener(
                this
            )
        )

        mBinding.searchRecycle.setHasFixedSize(true)
        mBinding.searchRecycle.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // The fragment is passed as the click callback, so taps on rows arrive in onItemClicked.
        mSearchAdapter = SearchAdapter(ConstantsKt.VEHICLES_ITEM, this)
        mBinding.searchRecycle.adapter = mSearchAdapter
        mBinding.searchRecycle.setHasFixedSize(true)
        // The !! throws NullPointerException if the carsData argument or its data is null.
        mSearchAdapter.setMonitorData(args.carsData?.data!!)
        mBinding.tabLayout.addOnTabSelectedListener(SearchTabListener(this))
        landmarksModel = args.landmakrs
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, not
        // when the fragment is.
        appUtils.loading.observe(viewLifecycleOwner, SearchLoadingObserver(this))

        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text made only of whitespace counts as blank and takes the reset branch instead
                // of being filtered.
                if (s != null && s.isNotBlank()) {
                    mSearchAdapter.filter.filter(s)
                } else {
                    // Empty query: show the full lists again
                    mSearchAdapter.filteredVehicles = mSearchAdapter.vehicleData
                    // filteredLandmarks is reset only when landmarkData exists; otherwise it keeps
                    // whatever it held.
                    if (mSearchAdapter.landmarkData != null) {
                        mSearchAdapter.filteredLandmarks = mSearchAdapter.landmarkData
                    }
                    mSearchAdapter.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    /**
     * A landmark opens the main screen with its latitude and longitude as strings and no monitor
     * data. Any other item is cast to MonitorData and sent with "0" coordinates, so a null or
     * other-typed item makes the cast throw.
     */
    override fun onItemClicked(position: Int, item: Any?) {
        if (item is LandmarksModel.LandmarksModelData)
            findNavController().navigate(
                SearchFragmentDirections.actionSearchFragmentToMainFragment(
                    item.latitude.toString(), item.longitude.toString(), null, item
                )
            )
        else
            findNavController().navigate(
                SearchFragmentDirections.actionSearchFragmentToMainFragment(
                    "0", "0", item as MonitorReportModel.MonitorData, null
                )
            )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement OnProgressLoadingListener.
        loadingListener = context as OnProgressLoadingListener
    }

}
