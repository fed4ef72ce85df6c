/*
 * Data binding for a monitor report card showing battery, fuel, speed, temperature, location,
 * landmark, event time, plate number and driver for one vehicle event. setMonitorData stores the
 * model and sets dirty bit 0x1, invalidateAll sets 0x4, and both request a rebind. executeBindings
 * takes and clears the flags, derives display values with null defaults, decides landmark
 * visibility, and writes every bound view in one pass. Numbers go through
 * BindingUtils.addRoundToText, and both event time views go through BindingUtils.modifyDate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.model.utils.BindingUtils;

public class MonitorReportBinding extends MonitorDataBinding {

    /**
     * Slots 12 to 22 come from this table; the constructor reads all 23 slots, 0 through 22.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_name, 12);
        sViewsWithIds.put(R.id.textView55, 13);
        sViewsWithIds.put(R.id.button, 14);
        sViewsWithIds.put(R.id.share_location, 15);
        sViewsWithIds.put(R.id.textView58, 16);
        sViewsWithIds.put(R.id.textView60, 17);
        sViewsWithIds.put(R.id.imageView4, 18);
        sViewsWithIds.put(R.id.imageView5, 19);
        sViewsWithIds.put(R.id.imageView6, 20);
        sViewsWithIds.put(R.id.imageView7, 21);
        sViewsWithIds.put(R.id.barrier5, 22);
    }

    /**
     * 0x1 means monitorData changed and 0x4 means rebind all. 0x8 to 0x40 are set only on the
     * local copy inside executeBindings(). The initial -1 marks everything dirty.
     */
    public long mDirtyFlags = -1L;

    public final MaterialCardView card;

    public MonitorReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    // The mapped views are handed to the base class in its parameter order.
    private MonitorReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. Many neighbours share the TextView type,
        // so a swap would compile and put text in the wrong view.
        super(bindingComponent, root, 0, (Barrier) bindings[22], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[12], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[5],
                (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[21],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[15],
                (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[16], (TextView) bindings[17]);
        this.carBatteryText.setTag(null);
        this.fuelText.setTag(null);
        this.speedText.setTag(null);
        this.temperatureText.setTag(null);
        this.locationText.setTag(null);
        this.landmarkLabel.setTag(null);
        this.landmarkText.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.eventTimeText.setTag(null);
        this.plateNoText.setTag(null);
        this.eventTimeDetailText.setTag(null);
        this.driverText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setMonitorData(MonitorReportModel.MonitorData monitorData) {
        this.monitorData = monitorData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonitorReportModel.MonitorData monitorData = this.monitorData;
        // A value of 0x1 or 0x4 means the data-derived values must be recomputed in this pass.
        long dataDirtyFlags = dirtyFlags & 0x5L;
        double fuel = 0;
        java.lang.Double carBattary = null;
        java.lang.String landMarkStr = null;
        int speed = 0;
        java.lang.String plateNumber;
        java.lang.String temperature;
        boolean landMarkStringIsNull;
        java.lang.String carAddress;
        java.lang.String driverName;
        double carBatteryValue;
        java.lang.String date;

        if (dataDirtyFlags != 0) {
            java.lang.Double fuelValue;
            java.lang.Integer speedValue;
            java.lang.String rawTemperature;
            // With null data, every value falls back to a default: battery 0.0, fuel 0, speed 0,
            // strings null. landMarkStr keeps its initial null, so the landmark views end up
            // hidden.
            if (monitorData != null) {
                carBattary = monitorData.getCarBattary();
                fuelValue = monitorData.getFuel();
                landMarkStr = monitorData.getLandmark();
                carAddress = monitorData.getLocation();
                speedValue = monitorData.getSpeed();
                date = monitorData.getEventTime();
                rawTemperature = monitorData.getTempreture();
                driverName = monitorData.getDriver();
                plateNumber = monitorData.getPlateNo();
            } else {
                plateNumber = null;
                fuelValue = null;
                carAddress = null;
                speedValue = null;
                date = null;
                rawTemperature = null;
                driverName = null;
            }
            // Null boxed numbers become zero; for example, a null getCarBattary() shows as 0.0
            // instead of failing on unboxing.
            carBatteryValue = ((carBattary) == null) ? 0.0 : carBattary.doubleValue();
            if (fuelValue != null) {
                fuel = fuelValue;
            }

            landMarkStringIsNull = landMarkStr == null;
            speed = ((speedValue) == null) ? 0 : speedValue.intValue();
            // The format also runs when rawTemperature is null, so temperatureText always receives
            // the formatted string on a data pass.
            temperature = String.format(temperatureText.getResources().getString(R.string.gadge_temp), rawTemperature);

            // 0x20 marks a non-null landmark and enables the length test below; 0x40 marks a null
            // one.
            if (dataDirtyFlags != 0) {
                if(landMarkStringIsNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            // No data pass took place. These defaults are never written to views, because the
            // write block below needs the same 0x5 bits.
            carBatteryValue = 0.0;
            temperature = null;
            carAddress = null;
            driverName = null;
            plateNumber = null;
            date = null;
            landMarkStringIsNull = false;
        }

        // A null or empty landmark hides both landmark views.
        boolean landMarkHidden = (dirtyFlags & 0x20L) != 0
                && (landMarkStr != null ? landMarkStr.length() : 0) == 0;
        // Traced: a null landmark sets landMarkStringIsNull and forces hidden. An empty string
        // takes the 0x20 branch with length 0 and is hidden. "Mall" has length 4 and stays
        // VISIBLE.
        long visibilityDirtyFlags = dirtyFlags & 0x5L;
        int landmarkVisibility;
        if (visibilityDirtyFlags != 0) {
            if (landMarkStringIsNull) {
                landMarkHidden = true;
            }
            if (visibilityDirtyFlags != 0) {
                if(landMarkHidden) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // landmarkLabel and landmarkText both receive this value, so the two are shown or
            // hidden together.
            landmarkVisibility = (landMarkHidden) ? View.GONE : View.VISIBLE;
        } else {
            // 0 equals View.VISIBLE, but it is never applied, because the write block requires the
            // same 0x5 bits.
            landmarkVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            BindingUtils.addRoundToText(carBatteryText, carBatteryValue);
            BindingUtils.addRoundToText(fuelText, fuel);
            BindingUtils.addRoundToText(speedText, speed);

            TextViewBindingAdapter.setText(temperatureText, temperature);
            TextViewBindingAdapter.setText(locationText, carAddress);

            landmarkLabel.setVisibility(landmarkVisibility);
            // The landmark text is written whether or not the two views are hidden.
            TextViewBindingAdapter.setText(landmarkText, landMarkStr);
            landmarkText.setVisibility(landmarkVisibility);
            // The same date string is passed to both event time views.
            BindingUtils.modifyDate(eventTimeText, date);
            TextViewBindingAdapter.setText(plateNoText, plateNumber);
            BindingUtils.modifyDate(eventTimeDetailText, date);
            TextViewBindingAdapter.setText(driverText, driverName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is accepted; any other id returns false to tell the caller it was not
        // handled.
        if (5 == variableId) {
            setMonitorData((MonitorReportModel.MonitorData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered (0 is passed to the base constructor), so
        // there is nothing to react to.
        return false;
    }
}
