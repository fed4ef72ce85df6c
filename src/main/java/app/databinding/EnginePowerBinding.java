/*
 * Data binding for a control item that shows a brand row, brand name and plate, and switches the
 * brand row's visibility. setMonitorData stores the model in the base class field, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2 instead. executeBindings later takes the
 * flags, clears them under the lock and pushes the model values into the views. setVariable routes
 * variable id 5 to setMonitorData, which is how generic binding code supplies the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

public class EnginePowerBinding extends MonitorBindingBase {

    /**
     * Slots 4 to 6 of the array built by mapBindings come from this table; the constructor reads
     * slots 0 through 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.engine_switch, 4);
        sViewsWithIds.put(R.id.power_on, 5);
        sViewsWithIds.put(R.id.power_off, 6);
    }

    /**
     * 0x1 means data changed and 0x2 means rebind all. 0x4 and 0x8 are set only on the local copy
     * in executeBindings().
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout container;

    public EnginePowerBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: one slot for each index from 0 to 6 used below.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The mapped views are handed to the base class in its parameter order.
    private EnginePowerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[4], (MaterialButton) bindings[6],
                (MaterialButton) bindings[5]);
        // Clears the binding tags that mapBindings read to locate these views.
        this.brand.setTag(null);
        this.brandName.setTag(null);
        this.brandPlat.setTag(null);

        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because it schedules executeBindings, which
        // reads brand, brandName and brandPlat.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full pass, because executeBindings() tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so the initial -1 also reports pending work.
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
        // 5 is the same variable id that setVariable dispatches on.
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
        java.lang.String brandStr = null;
        boolean canChange = false;
        int canChangeInt = 0;
        java.lang.String carPlat = null;
        // Read once into a local so the whole pass works from one model, even if setMonitorData
        // runs in the meantime.
        MonitorReportModel.MonitorData monitorData = this.monitorData;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data, canChange stays false, so the brand row becomes GONE and both texts
            // are set to null.
            if (monitorData != null) {
                carPlat = monitorData.getPlateNo();
                canChange = monitorData.getShowChangeEngine();
                brandStr = monitorData.getBrand();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(canChange) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // For example, getShowChangeEngine() returning true gives View.VISIBLE for the brand
            // row; false gives View.GONE.
            canChangeInt = (canChange) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.brand.setVisibility(canChangeInt);
            TextViewBindingAdapter.setText(brandName, brandStr);
            TextViewBindingAdapter.setText(brandPlat, carPlat);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setMonitorData((MonitorReportModel.MonitorData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
