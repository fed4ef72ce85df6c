/*
 * Declares the views and variables of the trip screen: a date input, a plate spinner and a title
 * bar, plus the fragment and the date string bound to them. Subclasses implement setFragment and
 * setDate to store a value and schedule a rebind. bind attaches to a view that was already
 * inflated from fragment_trip.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.trips.TripFragment;

public abstract class TripBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText mDateInput;

    @NonNull
    public final AppCompatSpinner mPlateSpinner;

    /**
     * Set through setDate; the date input shows this text after the next rebind.
     */
    public String mDate;

    @NonNull
    public final TitleBarBinding tripToolbar;

    public TripFragment mFragment;

    public static final int DEFAULT_INDEX = 0;

    public TripBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputEditText dateInput
            , AppCompatSpinner plateSpinner
            , TitleBarBinding toolbarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mDateInput = dateInput;
        this.mPlateSpinner = plateSpinner;
        this.tripToolbar = toolbarBinding;
    }

    public abstract void setFragment(@Nullable TripFragment fragment);

    public abstract void setDate(@Nullable String date);

    public TripFragment getFragment() {
        return mFragment;
    }

    public String getDate() {
        return mDate;
    }

    public static TripBinding bind(View view) {
        // The cast holds only when the view was inflated from fragment_trip.
        return (TripBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_trip);
    }

}
