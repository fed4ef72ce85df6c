/*
 * Shows a searchable list of distance or violation entries passed in through navigation arguments.
 * The args flag isDistance picks the toolbar title and configures the ViolationAdapter. The args'
 * ViolationModel data is loaded into that adapter once in onViewCreated, but only when it is
 * present and non-empty. A TextWatcher on the search field then works on the same adapter,
 * filtering on each edit and restoring the full data when the text is blank. The view binding and
 * the arguments are both resolved through delegates, so they are read only once the fragment has a
 * view and arguments.
 */
package com.selmeria.traxxii.ui.statistics;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationBinding;
import app.statistics.DistanceFragmentArgs;
import app.statistics.DistanceFragmentNavigateUp;
import app.statistics.ViolationAdapter;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.statistics.ViolationModel;
import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;
import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegateKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class DistanceFragment extends Fragment {
    /**
     * Binds the fragment's view through Binder on access; getMBinding reads it with the property
     * reference stored at properties[0].
     */
    public final FragmentViewBindingDelegate mBinding$delegate = FragmentViewBindingDelegateKt.viewBinding(this, Binder.INSTANCE);
    /**
     * Assigned in onViewCreated; each use is preceded by a null check that throws
     * UninitializedPropertyAccessException if it is read before then.
     */
    public ViolationAdapter mDistanceAdapter;
    /**
     * Lazily parses DistanceFragmentArgs from this fragment's arguments on the first
     * getArgs() call.
     */
    public final NavArgsLazy<DistanceFragmentArgs> args$delegate;
    public static final KProperty<Object>[] properties;

    public DistanceFragment() {
        // Fragment inflates the layout given here itself, so onViewCreated can bind to it without
        // an onCreateView override.
        super(R.layout.fragment_notification);
        this.args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DistanceFragmentArgs.class), new ArgumentsProvider(this));
    }

    public final DistanceFragmentArgs getArgs() {
        return this.args$delegate.getValue();
    }

    public final NotificationBinding getMBinding() {
        return (NotificationBinding) this.mBinding$delegate.getValue(this, properties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View toolbarView = this.getMBinding().searchDivider;
        Intrinsics.checkNotNullExpressionValue(toolbarView, "mBinding.searchDivider");
        // The shared notification layout is adjusted for this screen: the search divider and
        // search field are shown and the toolbar date is hidden.
        toolbarView.setVisibility(View.VISIBLE);
        toolbarView = this.getMBinding().notificationToolbar.date;
        Intrinsics.checkNotNullExpressionValue(toolbarView, "mBinding.notificationToolbar.date");
        toolbarView.setVisibility(View.GONE);
        AppCompatEditText searchEd = this.getMBinding().searchEd;
        Intrinsics.checkNotNullExpressionValue(searchEd, "mBinding.searchEd");
        searchEd.setVisibility(View.VISIBLE);
        TextView titleView;
        // The same isDistance flag that picks the title here is passed to the adapter below, so
        // title and list mode always agree.
        if (this.getArgs().isDistance) {
            titleView = this.getMBinding().notificationToolbar.title;
            titleView.setText(this.getString(R.string.distances));
        } else {
            titleView = this.getMBinding().notificationToolbar.title;
            titleView.setText(this.getString(R.string.violations));
        }


        // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents change.
        this.getMBinding().notificationList.setHasFixedSize(true);
        this.mDistanceAdapter = new ViolationAdapter(this.getArgs().isDistance);
        RecyclerView notificationList = this.getMBinding().notificationList;
        ViolationAdapter adapter = this.mDistanceAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDistanceAdapter");
        }

        notificationList.setAdapter(adapter);
        // Data reaches the adapter only when the args carry a model whose list is non-null and
        // non-empty; otherwise setData is not called here at all.
        if (this.getArgs().distance != null) {
            ViolationModel distance = this.getArgs().distance;
            Intrinsics.checkNotNull(distance);
            Collection items = distance.getData();
            boolean isEmpty = false;
            if (items == null || items.isEmpty()) {
                isEmpty = true;
            }

            if (!isEmpty) {
                ViolationAdapter distanceAdapter = this.mDistanceAdapter;
                if (distanceAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDistanceAdapter");
                }

                ViolationModel violationModel = this.getArgs().distance;
                Intrinsics.checkNotNull(violationModel);
                ArrayList<ViolationModel.ViolationDataModel> data = violationModel.getData();
                Intrinsics.checkNotNull(data);
                distanceAdapter.setData(data);
            }
        }

        toolbarView = this.getMBinding().notificationToolbar.backButton;
        // Back navigation is handed to DistanceFragmentNavigateUp, which receives this fragment.
        toolbarView.setOnClickListener(new DistanceFragmentNavigateUp(this));
        searchEd = this.getMBinding().searchEd;
        searchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                /**
                 * Filter the adapter by the input text; a blank input shows the full list again
                 */
                if (s == null || StringsKt.isBlank(s)) {
                    ViolationAdapter fullAdapter = DistanceFragment.this.mDistanceAdapter;
                    if (fullAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDistanceAdapter");
                    }

                    fullAdapter.setFullData();
                } else {
                    ViolationAdapter filterAdapter = DistanceFragment.this.mDistanceAdapter;
                    if (filterAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDistanceAdapter");
                    }

                    // Each non-blank edit passes the whole current text to the adapter's filter,
                    // so the filter, not this watcher, decides how entries match.
                    filterAdapter.getFilter().filter(s);
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Supplies the raw arguments bundle to NavArgsLazy. With no arguments set, it throws
     * IllegalStateException, and the message names the fragment through its toString.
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
     * Function reference to NotificationBinding.bind that the view binding delegate calls with the
     * fragment's root view; the typed invoke rejects a null view before binding.
     */
    public static final class Binder extends FunctionReferenceImpl implements Function1 {
        public static final Binder INSTANCE = new DistanceFragment.Binder();

        @Override
        public final Object invoke(Object view) {
            return this.invoke((View) view);
        }

        public Binder() {
            super(1, NotificationBinding.class, "bind", "bind(Landroid/view/View;)Lapp/databinding/NotificationBinding;", 0);
        }

        public final NotificationBinding invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "p0");
            return NotificationBinding.bind(view);
        }
    }

    static {
        // Only index 0 is filled, holding the mBinding reference that getMBinding passes to the
        // delegate.
        KProperty[] delegatedProperties = new KProperty[2];
        delegatedProperties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DistanceFragment.class), "mBinding", "getMBinding()Lapp/databinding/NotificationBinding;"));
        properties = delegatedProperties;
    }
}
