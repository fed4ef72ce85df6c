/*
 * Rebuilds the search results each time a tab is selected on the search screen. Tab 0 shows every
 * entry from the fragment's cars_data argument, tab 1 shows the same list without entries whose
 * driver is "n/a", and tab 2 shows the landmarks, which are fetched through the map view model
 * when none are cached. Each branch replaces the fragment's mSearchAdapter with a new
 * SearchAdapter of the matching item type. The shared tail then attaches that adapter to the
 * RecyclerView and clears the search input.
 */
package app.search;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selmeria.traxxii.model.response.cars.LandmarksModel;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.model.utils.AppUtils;
import com.selmeria.traxxii.model.utils.ConstantsKt;
import com.selmeria.traxxii.ui.search.SearchFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTabListener implements TabLayout.OnTabSelectedListener {
    public final SearchFragment fragment;

    public SearchTabListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    // Refills the result list for the chosen tab: all monitor data, entries with a driver, or landmarks.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab gives a null position, and so does any index above 2 in effect: no branch
        // matches, the fragment's existing adapter is attached again, and the tail throws if no
        // adapter was ever created.
        Integer position = tab == null ? null : Integer.valueOf(tab.getPosition());
        if (position == null || position.intValue() != 0) {
            if (position == null || position.intValue() != 1) {
                if (position != null && position.intValue() == 2) {
                    SearchFragment searchFragment = this.fragment;
                    AppUtils appUtils = searchFragment.appUtils;
                    Context requireContext = searchFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Without a connection, the landmark branch builds nothing, so whichever
                    // adapter the previous tab left in mSearchAdapter is what gets reattached
                    // below.
                    if (appUtils.isInternetAvailable(requireContext)) {
                        searchFragment.mSearchAdapter = new SearchAdapter(ConstantsKt.LANDMARK_ITEM, searchFragment);
                        RecyclerView recyclerView = searchFragment.getMBinding().searchRecycle;
                        SearchAdapter searchAdapter = searchFragment.mSearchAdapter;
                        if (searchAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSearchAdapter");
                            throw null;
                        }
                        // The new landmark adapter is put on the list before any loading starts;
                        // the tail sets the same adapter again afterwards.
                        recyclerView.setAdapter(searchAdapter);
                        LandmarksModel landmarksModel = searchFragment.landmarksModel;
                        ArrayList<LandmarksModel.LandmarksModelData> landmarks = landmarksModel == null ? null : landmarksModel.getData();
                        // With no cached landmarks, loadLandmarks starts the request and
                        // LandmarksLoader is launched in the fragment's lifecycle scope, where it
                        // runs only while the fragment is at least STARTED.
                        if (landmarks == null || landmarks.isEmpty()) {
                            searchFragment.mapViewModelDelegate.getValue().loadLandmarks();
                            LifecycleOwnerKt.getLifecycleScope(searchFragment).launchWhenStarted(new LandmarksLoader(searchFragment, null));
                        } else {
                            if (searchFragment.landmarksModel == null) {
                                searchFragment.landmarksModel = searchFragment.getArgs().landmakrs;
                            }
                            LandmarksModel currentLandmarks = searchFragment.landmarksModel;
                            ArrayList<LandmarksModel.LandmarksModelData> currentData = currentLandmarks == null ? null : currentLandmarks.getData();
                            if (currentData != null && !currentData.isEmpty()) {
                                SearchAdapter landmarksAdapter = searchFragment.mSearchAdapter;
                                if (landmarksAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSearchAdapter");
                                    throw null;
                                }
                                LandmarksModel selectedLandmarks = searchFragment.landmarksModel;
                                ArrayList<LandmarksModel.LandmarksModelData> landmarksList = selectedLandmarks == null ? null : selectedLandmarks.getData();
                                Intrinsics.checkNotNull(landmarksList);
                                // Hands the cached landmark list to the adapter; checkNotNull
                                // cannot fail here, because the enclosing test already found this
                                // same list non-null and non-empty.
                                landmarksAdapter.setLandmarksData(landmarksList);
                            }
                        }
                    }
                }
            } else {
                SearchFragment searchFragment = this.fragment;
                searchFragment.mSearchAdapter = new SearchAdapter(ConstantsKt.DRIVERS_ITEM, searchFragment);
                // Entries are kept when their driver differs from "n/a", ignoring case; for
                // example, drivers "A", "N/A" and "n/a" leave only the first, and a null driver is
                // kept.
                ArrayList<MonitorReportModel.MonitorData> drivers = new ArrayList<>();
                MonitorReportModel monitorReportModel = this.fragment.getArgs().carsData;
                ArrayList<MonitorReportModel.MonitorData> cars = monitorReportModel == null ? null : monitorReportModel.getData();
                // With a null or empty car list, setMonitorData is never called on the new driver
                // adapter.
                if (cars != null && !cars.isEmpty()) {
                    MonitorReportModel carsModel = this.fragment.getArgs().carsData;
                    ArrayList<MonitorReportModel.MonitorData> allCars = carsModel == null ? null : carsModel.getData();
                    Intrinsics.checkNotNull(allCars);
                    for (MonitorReportModel.MonitorData next : allCars) {
                        if (!StringsKt.equals(next.getDriver(), "n/a", true)) {
                            drivers.add(next);
                        }
                    }
                    SearchAdapter driversAdapter = this.fragment.mSearchAdapter;
                    if (driversAdapter != null) {
                        driversAdapter.setMonitorData(drivers);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSearchAdapter");
                        throw null;
                    }
                }
            }
        } else {
            SearchFragment searchFragment = this.fragment;
            searchFragment.mSearchAdapter = new SearchAdapter(ConstantsKt.VEHICLES_ITEM, searchFragment);
            SearchFragment currentFragment = this.fragment;
            SearchAdapter vehiclesAdapter = currentFragment.mSearchAdapter;
            if (vehiclesAdapter != null) {
                MonitorReportModel monitorReportModel = currentFragment.getArgs().carsData;
                ArrayList<MonitorReportModel.MonitorData> vehicles = monitorReportModel != null ? monitorReportModel.getData() : null;
                // Tab 0 needs the cars_data argument to hold a list: a null model or null data
                // makes checkNotNull throw NullPointerException here.
                Intrinsics.checkNotNull(vehicles);
                vehiclesAdapter.setMonitorData(vehicles);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mSearchAdapter");
                throw null;
            }
        }
        SearchFragment searchFragment = this.fragment;
        RecyclerView resultsList = searchFragment.getMBinding().searchRecycle;
        SearchAdapter searchAdapter = this.fragment.mSearchAdapter;
        if (searchAdapter != null) {
            resultsList.setAdapter(searchAdapter);
            // Clearing the input on every tab switch means a query typed under one tab is not
            // carried over to the next.
            this.fragment.getMBinding().searchInput.setText("");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSearchAdapter");
        throw null;
    }
}
