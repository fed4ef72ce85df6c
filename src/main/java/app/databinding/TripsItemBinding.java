/*
 * Data binding for a trip card. setTripsData sets bit 0x1, setTripTitle sets 0x2, invalidateAll
 * sets 0x4, and each requests a rebind. executeBindings takes and clears the flags, then updates
 * only what changed: the title when 0x2 or 0x4 is set, and all trip fields when 0x1 or 0x4 is set.
 * Distance and average speed are formatted with the km string resource, and the trip duration
 * comes from BindingUtils.countDuration using the start and end values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.trips.TripsModel;
import com.selmeria.traxxii.model.utils.BindingUtils;

public class TripsItemBinding extends TripsDataBinding {

    /**
     * Slots 11 to 21 come from this table; the constructor reads all 22 slots, 0 through 21.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView15, 11);
        sViewsWithIds.put(R.id.textView16, 12);
        sViewsWithIds.put(R.id.textView20, 13);
        sViewsWithIds.put(R.id.textView21, 14);
        sViewsWithIds.put(R.id.textView22, 15);
        sViewsWithIds.put(R.id.textView24, 16);
        sViewsWithIds.put(R.id.textView28, 17);
        sViewsWithIds.put(R.id.textView29, 18);
        sViewsWithIds.put(R.id.textView30, 19);
        sViewsWithIds.put(R.id.barrier2, 20);
        sViewsWithIds.put(R.id.barrier3, 21);
    }

    /**
     * Bits: 0x1 for trip data, 0x2 for the title, 0x4 to rebind all. The initial -1 is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final MaterialCardView card;

    public TripsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    // The mapped views are handed to the base class in its parameter order.
    private TripsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. Nearly every argument is a TextView, so
        // a mismatch compiles and shows values in the wrong views.
        super(bindingComponent, root, 0, (Barrier) bindings[20], (Barrier) bindings[21],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[7],
                (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[19]);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.driverText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.maxSpeedText.setTag(null);
        this.avgSpeedText.setTag(null);
        this.idleText.setTag(null);
        this.stopsText.setTag(null);
        this.overSpeedText.setTag(null);
        this.impactText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 data check and the 0x6 title check in executeBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTripsData(TripsModel.TripsModelData tripsData) {
        this.tripsData = tripsData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable ids 5 and 9 are the ones setVariable dispatches on.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setTripTitle(String tripTitle) {
        this.tripTitle = tripTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String driverName = null;
        java.lang.String avgSpeedVal = null;
        // The title is read on every pass but written only when bit 0x2 or 0x4 is set.
        java.lang.String title = tripTitle;
        java.lang.String to = null;
        java.lang.String idling = null;
        java.lang.String from = null;
        java.lang.String avgSpeed = null;
        java.lang.String maxSpeed = null;
        java.lang.String overSpeed = null;
        java.lang.String distance = null;
        java.lang.String stops = null;
        java.lang.String impact = null;
        TripsModel.TripsModelData data = tripsData;
        // With null data every string stays null, and the km format still runs with those
        // null values.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // getFrom is stored in from and getTo in to. countDuration receives them in that
                // order.
                from = data.getFrom();
                avgSpeed = data.getAvgSpeed();
                overSpeed = data.getOverSpeed();
                idling = data.getIdle();
                driverName = data.getDriver();
                distance = data.getDistance();
                to = data.getTo();
                maxSpeed = data.getMaxSpeed();
                impact = data.getImpact();
                stops = data.getStops();
            }

            // The raw distance is replaced by its formatted form, so distanceText never receives
            // the raw value.
            distance =  String.format(distanceText.getResources().getString(R.string.km),distance);
            // Average speed uses the same km resource as distance; the result goes to avgSpeedVal,
            // while avgSpeed keeps the raw value.
            avgSpeedVal =  String.format(avgSpeedText.getResources().getString(R.string.km),avgSpeed);
        }

        // Example: after only setTripTitle, the flags are 0x2, so this block runs and both 0x5
        // blocks are skipped, leaving the trip fields untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
        }

        // After only setTripsData, the flags are 0x1: the title is left as it is, and all of these
        // views are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(driverText, driverName);
            TextViewBindingAdapter.setText(distanceText, distance);

            // countDuration receives the raw start and end values; durationText gets its text only
            // from this call.
            BindingUtils.countDuration(durationText, from, to);
            TextViewBindingAdapter.setText(maxSpeedText, maxSpeed);
            TextViewBindingAdapter.setText(avgSpeedText, avgSpeedVal);
            TextViewBindingAdapter.setText(idleText, idling);
            TextViewBindingAdapter.setText(stopsText, stops);
            TextViewBindingAdapter.setText(overSpeedText, overSpeed);
            TextViewBindingAdapter.setText(impactText, impact);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each accepted id casts variable, so a value of the wrong type throws ClassCastException;
        // unknown ids return false.
        if (5 == variableId) {
            setTripsData((TripsModel.TripsModelData) variable);
            return true;
        }
        if (9 == variableId) {
            setTripTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed as localFieldCount), so field changes
        // never trigger a rebind here.
        return false;
    }
}
