/*
 * Fills a vehicle row with the brand, plate and color of a VehiclesData. setVehicle stores the
 * value, sets bit 0x1 and asks for a rebind, while the constructor and invalidateAll set 0x2 for a
 * full refresh. executeBindings takes and clears the flags under the lock and, when either bit is
 * set, writes all three texts together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.VehiclesModel;

public class VehicleItemBindingImpl extends VehicleItemBinding {

    /**
     * Slots 4 to 7 are views without binding expressions, found by their ids: the action image and
     * three plain text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mRoot;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_driver_action, 4);
        sViewsWithIds.put(R.id.textView7, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.textView9, 7);
    }

    public VehicleItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the plate, 2 the brand and 3 the color, followed by the
        // four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VehicleItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.mBrandText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mPlateText.setTag(null);
        this.mColorText.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String brand = null, plateNo = null, color = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setVehicle that runs during the view updates
            // keeps its bit and triggers another pass.
            mDirtyFlags = 0;
        }

        VehiclesModel.VehiclesData vehicle = mVehicle;
        // A null vehicle leaves all three strings null, so the row shows empty texts rather than
        // the previous vehicle's values.
        if ((dirtyFlags & 0x3L) != 0 && vehicle != null) {
            brand = vehicle.getBrand();
            plateNo = vehicle.getPlateNo();
            color = vehicle.getColor();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mBrandText, brand);
            TextViewBindingAdapter.setText(this.mPlateText, plateNo);
            TextViewBindingAdapter.setText(this.mColorText, color);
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
    public void setVehicle(@Nullable VehiclesModel.VehiclesData vehicle) {
        this.mVehicle = vehicle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 7 is the same variable id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, telling the caller that this layout has no such variable.
        if (7 == variableId) {
            setVehicle((VehiclesModel.VehiclesData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
