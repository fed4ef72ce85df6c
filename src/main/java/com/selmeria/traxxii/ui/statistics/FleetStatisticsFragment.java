/*
 * Shows a fleet summary built from the first entry of the navigation arguments'
 * FleetStatisticModel, in two cards inflated from the same DutyReportBinding layout. The first
 * card shows total, weekend and after-duty distance, plus an in-duty distance derived as the
 * remainder, each with a rounded percent of the total. The second card is relabeled to show total
 * violations split into overspeed, idling and impacts, with their percentages. Tapping a card
 * launches a loader coroutine once the fragment is started: the violations card starts
 * ViolationStatisticsLoader, and any other click starts DistanceStatisticsLoader.
 * StatisticViewModel is created lazily, with its store and Hilt factory both taken from the
 * nav_graph back stack entry.
 */
package com.selmeria.traxxii.ui.statistics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.databinding.DutyReportBinding;
import app.databinding.ScrollLayoutBinding;
import app.databinding.TitleBarBinding;
import app.statistics.DistanceStatisticsLoader;
import app.statistics.FleetStatisticsFragmentArgs;
import app.statistics.FleetStatisticsFragmentNavigateUp;
import app.statistics.ViolationStatisticsLoader;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.statistics.FleetStatisticModel;
import com.selmeria.traxxii.viewmodel.StatisticViewModel;
import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;
import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegateKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Collection;
import java.util.List;

public final class FleetStatisticsFragment extends Fragment implements View.OnClickListener {
    public final FragmentViewBindingDelegate mBinding$delegate = FragmentViewBindingDelegateKt.viewBinding(this, Binder.INSTANCE);
    /**
     * Parses FleetStatisticsFragmentArgs on the first getArgs() and keeps the result;
     * onViewCreated reads fleetData and date from it many times.
     */
    public final NavArgsLazy<FleetStatisticsFragmentArgs> args$delegate;
    public final Lazy statisticViewModel;
    public static final KProperty<Object>[] properties;

    public FleetStatisticsFragment() {
        super(R.layout.fragment_fleet_statistics);
        this.args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(FleetStatisticsFragmentArgs.class), new ArgumentsProvider(this));
        // The back stack entry is looked up on first view model access rather than here, because
        // findNavController needs the fragment attached to a nav host. Both producers share this
        // one Lazy, so the store and the factory come from the same entry.
        Lazy backStackEntry = LazyKt.lazy(new NavGraphProvider(this, R.id.nav_graph));
        Function0 storeProducer = new ViewModelStoreProvider(backStackEntry, null);
        Function0 factoryProducer = new ViewModelFactoryProvider(this, backStackEntry, null);


        // Resolved on the first access of statisticViewModel. Because of the nav_graph scope, any
        // destination in that graph that asks the same way gets the same instance while the graph
        // entry stays on the back stack.
        this.statisticViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StatisticViewModel.class), storeProducer, factoryProducer);
    }

    public final ScrollLayoutBinding getMBinding() {
        return (ScrollLayoutBinding) this.mBinding$delegate.getValue(this, properties[0]);
    }

    public final FleetStatisticsFragmentArgs getArgs() {
        return this.args$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DutyReportBinding firstInclude = this.getMBinding().firstInclude;
        // Both card roots use this fragment as their listener, and onClick tells them apart by
        // comparing the clicked view.
        firstInclude.getRoot().setOnClickListener(this);
        DutyReportBinding secondInclude = this.getMBinding().secondInclude;
        secondInclude.getRoot().setOnClickListener(this);
        TitleBarBinding statisticsToolbar = this.getMBinding().statisticsToolbar;
        statisticsToolbar.backButton.setOnClickListener(new FleetStatisticsFragmentNavigateUp(this));
        TextView textView = this.getMBinding().statisticsToolbar.title;
        textView.setText(this.getString(R.string.fleet_statistics));
        View date = this.getMBinding().statisticsToolbar.date;
        Intrinsics.checkNotNullExpressionValue(date, "mBinding.statisticsToolbar.date");
        date.setVisibility(View.GONE);

        // Nothing below runs when the list is null or empty, so the cards keep their layout text.
        Collection fleetItems = this.getArgs().fleetData.getData();
        if (!(fleetItems == null || fleetItems.isEmpty())) {
            List<FleetStatisticModel.Data> dataList = this.getArgs().fleetData.getData();
            Intrinsics.checkNotNull(dataList);
            // Only the first entry is displayed; later entries in the list are ignored.
            FleetStatisticModel.Data data = dataList.get(0);

            this.getMBinding().fleetDateTx.setText(this.getArgs().date);
            this.getMBinding().firstInclude.totalDistanceTx.setText(this.getString(R.string.km, new Object[]{String.valueOf(data == null ? null : data.getTotalDistance())}));
            this.getMBinding().firstInclude.weekendDistance.setText(this.getString(R.string.km, new Object[]{String.valueOf(data == null ? null : data.getWeekend())}));
            this.getMBinding().firstInclude.dutyDistance.setText(this.getString(R.string.km, new Object[]{String.valueOf(data == null ? null : data.getAfterDuty())}));
            int totalDistance = data.getTotalDistance();
            int afterDuty = data.getAfterDuty();
            int weekend = data.getWeekend();
            // In-duty distance is what remains after after-duty and weekend distance: with total
            // 100, afterDuty 20 and weekend 10, it is 100 - (20 + 10) = 70 km.
            String inDutyDistance = String.valueOf(totalDistance - (afterDuty + weekend));
            this.getMBinding().firstInclude.inDutyDistance.setText(this.getString(R.string.km, new Object[]{inDutyDistance}));
            // The remainder is parsed back from its string into a double so the share uses
            // floating-point division; 70 of 100 gives 0.7, shown as 70%. When both total and
            // remainder are 0, the ratio is NaN, which Math.round turns into 0.
            double inDutyRatio = Double.parseDouble(inDutyDistance) / (double) data.getTotalDistance();
            double hundred = (double) 100;
            long percent = Math.round(inDutyRatio * hundred);
            this.getMBinding().firstInclude.inDutyPercent.setText(percent + "%");
            // The long is narrowed to int for the bar, and ProgressBar clamps any value outside
            // its range.
            this.getMBinding().firstInclude.inDutyBar.setProgress((int) percent);
            // The three distance percents are rounded separately, so they need not add up to
            // exactly 100: three equal thirds each round to 33, giving 99.
            percent = Math.round((double) data.getAfterDuty() / (double) data.getTotalDistance() * hundred);
            this.getMBinding().firstInclude.dutyPercent.setText(percent + "%");
            this.getMBinding().firstInclude.dutyBar.setProgress((int) percent);
            percent = Math.round((double) data.getWeekend() / (double) data.getTotalDistance() * hundred);
            this.getMBinding().firstInclude.weekendPercent.setText(percent + "%");
            this.getMBinding().firstInclude.weekendBar.setProgress((int) percent);
            this.getMBinding().fleetDateTx.setText(this.getArgs().date);
            // The second card reuses the distance slots. totalDistanceTx holds total violations,
            // weekendDistance holds impacts, dutyDistance holds idle and inDutyDistance holds
            // overspeed, and the labels set below are renamed to match.
            this.getMBinding().secondInclude.totalDistanceTx.setText(String.valueOf(data.getTotalViolations()));
            textView = this.getMBinding().secondInclude.totalDistance;
            textView.setText(this.getString(R.string.total_violation));
            this.getMBinding().secondInclude.weekendDistance.setText(String.valueOf(data.getImpact()));
            this.getMBinding().secondInclude.dutyDistance.setText(String.valueOf(data.getIdle()));
            this.getMBinding().secondInclude.inDutyDistance.setText(String.valueOf(data.getOverspeed()));
            textView = this.getMBinding().secondInclude.inDutyTxMid;
            textView.setText(this.getString(R.string.overspeed));
            textView = this.getMBinding().secondInclude.dutyTxMid;
            textView.setText(this.getString(R.string.idling));
            textView = this.getMBinding().secondInclude.weekendTxMid;
            textView.setText(this.getString(R.string.impacts));
            Double idlePercent = null;
            // Each violation share divides by total violations: 3 overspeeds out of 8 gives 37.5,
            // which Math.round rounds half up to 38.
            percent = Math.round((double) data.getOverspeed() / (double) data.getTotalViolations() * hundred);
            this.getMBinding().secondInclude.inDutyPercent.setText(percent + "%");
            this.getMBinding().secondInclude.inDutyBar.setProgress((int) percent);
            // getIdle returns a boxed value, and the share is computed only when it is present.
            // Without it the idle share is left out.
            if (data.getIdle() != null) {
                // The boxed idle count is unboxed for the double division, so it goes through the
                // same percent calculation as the other shares.
                idlePercent = (double) data.getIdle() / (double) data.getTotalViolations() * hundred;
                percent = Math.round(idlePercent);
                this.getMBinding().secondInclude.dutyPercent.setText(percent + "%");
                this.getMBinding().secondInclude.dutyBar.setProgress((int) percent);
            }
            percent = Math.round((double) data.getImpact() / (double) data.getTotalViolations() * hundred);
            this.getMBinding().secondInclude.weekendPercent.setText(percent + "%");
            this.getMBinding().secondInclude.weekendBar.setProgress((int) percent);
        }

    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNull(view);
        // The clicked view is compared with the violations card root. Every other view routed here
        // starts the distance loader, and in this fragment that can only be the distance card
        // root.
        if (Intrinsics.areEqual(view, this.getMBinding().secondInclude.getRoot())) {
            // launchWhenStarted holds the block until the lifecycle is at least STARTED and
            // suspends it while the lifecycle is below that state.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ViolationStatisticsLoader(this, null));
        } else {
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new DistanceStatisticsLoader(this, null));
        }

    }

    /**
     * Returns the ViewModelStore of the nav_graph back stack entry, so StatisticViewModel lives as
     * long as that entry rather than this fragment.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Lazy backStackEntry$delegate;

        public ViewModelStoreProvider(Lazy backStackEntry$delegate, KProperty property) {
            super(0);
            this.backStackEntry$delegate = backStackEntry$delegate;
        }


        @Override
        public final ViewModelStore invoke() {
            NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntry$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
            ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "backStackEntry.viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Supplies the bundle for FleetStatisticsFragmentArgs. A fragment opened without arguments
     * throws IllegalStateException on the first getArgs() call.
     */
    public static final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
        public final Fragment fragment;

        public ArgumentsProvider(Fragment instance) {
            super(0);
            this.fragment = instance;
        }


        @Override
        public final Bundle invoke() {
            Fragment owner = this.fragment;
            Bundle arguments = owner.getArguments();//fragment.arguments
            if (arguments == null) {
                String message = Intrinsics.stringPlus("Fragment ", this.fragment);
                throw new IllegalStateException(Intrinsics.stringPlus(message, " has null arguments"));
            } else {
                return arguments;
            }

        }
    }

    /**
     * Finds the nav_graph back stack entry through this fragment's NavController;
     * getBackStackEntry throws IllegalArgumentException when that graph is not on the back stack.
     */
    public static final class NavGraphProvider extends Lambda<NavBackStackEntry> implements Function0<NavBackStackEntry> {
        public final Fragment fragment;

        public NavGraphProvider(Fragment instance, int id) {
            super(0);
            this.fragment = instance;
        }


        @Override
        public final NavBackStackEntry invoke() {
            Fragment owner = this.fragment;
            NavController navController = FragmentKt.findNavController(owner);//fragment.findNavController()
            return navController.getBackStackEntry(R.id.nav_graph);
        }
    }


    /**
     * Builds a Hilt view model factory from the activity and the same nav_graph entry, so
     * StatisticViewModel gets its injected dependencies and its saved state from that entry.
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment fragment;
        public final Lazy backStackEntry$delegate;

        public ViewModelFactoryProvider(Fragment instance, Lazy backStackEntry$delegate, KProperty property) {
            super(0);
            this.fragment = instance;
            this.backStackEntry$delegate = backStackEntry$delegate;
        }



        @Override
        public final ViewModelProvider.Factory invoke() {
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            NavBackStackEntry backStackEntry = (NavBackStackEntry) this.backStackEntry$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
            return HiltViewModelFactory.create(activity, backStackEntry);
        }
    }

    /**
     * Function reference to ScrollLayoutBinding.bind that the view binding delegate calls with the
     * fragment's root view; the typed invoke rejects a null view.
     */
    public static final class Binder extends FunctionReferenceImpl implements Function1 {
        public static final Binder INSTANCE = new FleetStatisticsFragment.Binder();

        @Override
        public final Object invoke(Object view) {
            return this.invoke((View) view);
        }

        public Binder() {
            super(1, ScrollLayoutBinding.class, "bind", "bind(Landroid/view/View;)Lapp/databinding/ScrollLayoutBinding;", 0);
        }

        public final ScrollLayoutBinding invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "p0");
            return ScrollLayoutBinding.bind(view);
        }
    }

    static {
        // Only index 0 of the array is set, holding the mBinding reference that getMBinding passes
        // to the delegate.
        KProperty[] delegatedProperties = new KProperty[3];
        delegatedProperties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FleetStatisticsFragment.class), "mBinding", "getMBinding()Lapp/databinding/ScrollLayoutBinding;"));
        properties = delegatedProperties;
    }
}
