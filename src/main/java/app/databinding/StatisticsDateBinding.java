/*
 * Binds the statistics date-picking screen to a StatisticsSelectDateFragment: two date inputs, a
 * select button and a title bar. The constructor maps the views, creates one IndexedClickListener
 * per clickable view with indices 1 to 3, and marks a full refresh so executeBindings attaches
 * those listeners. Clicks come back through onItemClick, which reads the fragment field at that
 * moment, so setFragment only needs to store it. Indices 1 and 2 open the date picker for the
 * start or end date, and index 3 starts loading statistics.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.statistics.StatisticsSelectDateFragment;

import java.util.Objects;

import app.statistics.FleetStatisticsLoader;
import app.util.click.IndexedClickListener;
import app.util.click.IndexedClickListener.IndexedClickCallback;

public class StatisticsDateBinding extends StatisticsSelectDateBindingBase
        implements IndexedClickCallback {

    /**
     * Maps the toolbar's view id to slot 4 of the bindings array, because that view is found by id
     * rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final MaterialButton mSelectDateButton;

    @Nullable
    public final android.view.View.OnClickListener mSelectClickListener;

    public long mDirtyFlags = -1L;

    @Nullable
    public final android.view.View.OnClickListener mEndDateClickListener;
    @Nullable
    public final android.view.View.OnClickListener mStartDateClickListener;

    @NonNull
    public final LinearLayoutCompat mTripToolbar;

    static {
        // Slot 4 is the slot the constructor hands to TitleBarBinding.bind.
        sViewsWithIds.put(R.id.trip_toolbar, 4);
    }

    public StatisticsDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the start date, 2 the end date, 3 the select button
        // and 4 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));

    }

    private StatisticsDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 4 is empty, the title bar binding is null rather than a failed bind.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , bindings[4] != null ? TitleBarBinding.bind((View) bindings[4]) : null
        );
        startDateInput.setTag(null);
        mTripToolbar = (LinearLayoutCompat) bindings[0];
        mTripToolbar.setTag(null);
        mSelectDateButton = (MaterialButton) bindings[3];
        mSelectDateButton.setTag(null);
        endDateInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The index given to each listener is the case label that onItemClick handles for that
        // view.
        mSelectClickListener = new IndexedClickListener(this, 3);
        mStartDateClickListener = new IndexedClickListener(this, 1);
        mEndDateClickListener = new IndexedClickListener(this, 2);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit attaches listeners. setFragment sets 0x1, which schedules a
        // rebind but changes no view, since the listeners look up the fragment when clicked.
        if ((dirtyFlags & 2L) != 0) {
            startDateInput.setOnClickListener(mStartDateClickListener);
            mSelectDateButton.setOnClickListener(mSelectClickListener);
            endDateInput.setOnClickListener(mEndDateClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setFragment(@Nullable StatisticsSelectDateFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int index, View view) {
        // Without a fragment every case does nothing, so clicks made before setFragment are
        // ignored.
        switch (index) {
            case 3: {
                final StatisticsSelectDateFragment fragment = this.fragment;
                boolean hasFragment = (fragment) != (null);
                if (hasFragment) {
                    Objects.requireNonNull(fragment);
                    // Loads the statistics for the chosen dates in the fragment's lifecycle scope
                    LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new FleetStatisticsLoader(fragment, null));
                }
                break;
            }
            case 1: {
                final StatisticsSelectDateFragment fragment = this.fragment;
                boolean hasFragment = (fragment) != (null);
                if (hasFragment) {
                    // true selects the start date picker; index 2 passes false for the end date.
                    fragment.showDatePicker(true);
                }
                break;
            }
            case 2: {
                final StatisticsSelectDateFragment fragment = this.fragment;
                boolean hasFragment = (fragment) != (null);
                if (hasFragment) {
                    fragment.showDatePicker(false);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the fragment variable, the same id that setFragment notifies.
        if (3 == variableId) {
            setFragment((StatisticsSelectDateFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
