/*
 * Declares a vehicle row bound from the manager_drivers_item layout. It exposes the brand, plate
 * and color texts and the VehiclesData shown in them. The constructor receives seven views but
 * stores only those three; the action image and the other three text views are accepted and not
 * kept. setVehicle is left to the subclass, which stores the value and schedules a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.VehiclesModel;

public abstract class VehicleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView mBrandText;

    @NonNull
    public final TextView mPlateText;

    @NonNull
    public final TextView mColorText;

    /**
     * Read by the subclass's executeBindings; a null value clears all three texts.
     */
    public VehiclesModel.VehiclesData mVehicle;

    public static final int DEFAULT_INDEX = 0;

    public VehicleItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView brandText
            , AppCompatImageView driverActionImage
            , TextView plateText
            , TextView colorText
            , TextView textView7
            , TextView textView8
            , TextView textView9
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mBrandText = brandText;
        this.mPlateText = plateText;
        this.mColorText = colorText;
    }

    public abstract void setVehicle(@Nullable VehiclesModel.VehiclesData vehicle);

    @Nullable
    public VehiclesModel.VehiclesData getVehicle() {
        return mVehicle;
    }

    public static VehicleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.manager_drivers_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
