/*
 * Binds the trip screen to a TripFragment. setDate and setFragment store their value, set bit 0x1
 * or 0x2 and schedule a rebind; bit 0x4 is a full refresh from the constructor or invalidateAll.
 * executeBindings copies the date into the input whenever the date bit or the full-refresh bit is
 * set, and attaches the two click listeners only on a full refresh. Clicks return through
 * onItemClick. Index 1 opens a date picker. Index 2 finds the report entry for the chosen plate,
 * starts fetching that day's trips and navigates to the list of all trips.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.ui.trips.TripFragment;
import com.selmeria.traxxii.viewmodel.TripsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.dialog.DatePickerFragment;
import app.trips.nav.ActionTripFragmentToAllTripsFragment;
import app.util.click.IndexedClickListener;
import app.util.click.IndexedClickListener.IndexedClickCallback;
import app.viewmodel.FetchTripsCoroutine;

public class TripBindingImpl extends TripBinding
        implements IndexedClickCallback {

    /**
     * Slots 3 and 4 hold views found by id: the toolbar and the plate spinner.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final MaterialButton mSelectDateButton;

    @Nullable
    public final android.view.View.OnClickListener mSelectClickListener;

    public long mDirtyFlags = -1L;

    @Nullable
    public final android.view.View.OnClickListener mDateClickListener;

    @NonNull
    public final LinearLayoutCompat mTripToolbar;

    static {
        sViewsWithIds.put(R.id.trip_toolbar, 3);
        sViewsWithIds.put(R.id.plate_sp, 4);
    }

    public TripBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the date input, 2 the select button, 3 the toolbar
        // and 4 the plate spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TripBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[1]
                , (AppCompatSpinner) bindings[4]
                , bindings[3] != null ? TitleBarBinding.bind((View) bindings[3]) : null
        );
        this.mDateInput.setTag(null);
        this.mTripToolbar = (LinearLayoutCompat) bindings[0];
        this.mTripToolbar.setTag(null);
        this.mSelectDateButton = (MaterialButton) bindings[2];
        this.mSelectDateButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Index 2 belongs to the select button and index 1 to the date input, matching the cases
        // in onItemClick.
        mSelectClickListener = new IndexedClickListener(this, 2);
        mDateClickListener = new IndexedClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

        String date = mDate;
        // Mask 0x5 is the date bit plus the full-refresh bit. A new date or invalidateAll rewrites
        // the text, but a fragment change alone does not.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mDateInput, date);
        }
        // The listeners read mFragment when clicked, so they are attached once per full refresh
        // and not again when the fragment changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mDateInput.setOnClickListener(mDateClickListener);
            this.mSelectDateButton.setOnClickListener(mSelectClickListener);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void setFragment(@Nullable TripFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 3 and 6 are the variable ids that setVariable also accepts for the fragment and the
        // date.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable String date) {
        this.mDate = date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        switch (index) {
            case 2: {
                TripFragment fragment = this.mFragment;
                // Nothing happens without a fragment, or before the fragment has a monitor report.
                boolean hasFragment = (fragment) != (null);
                if (hasFragment) {
                    MonitorReportModel monitorReport = fragment.monitorReport;
                    boolean hasMonitorReport = (monitorReport) != null;
                    if (hasMonitorReport) {
                        ArrayList<MonitorReportModel.MonitorData> data = monitorReport.getData();
                        // Find the report entry for the plate selected in the spinner
                        Iterator<MonitorReportModel.MonitorData> itemsIterator = data.iterator();
                        MonitorReportModel.MonitorData monitorData;
                        do {
                            // The plate comparison is case-sensitive. If no entry matches the
                            // spinner's selected text, the method returns with no fetch and no
                            // navigation.
                            if (!itemsIterator.hasNext()) {
                                return;
                            }
                            monitorData = itemsIterator.next();
                        } while (!StringsKt.equals(monitorData.getPlateNo(), fragment.getMBinding().mPlateSpinner.getSelectedItem().toString(), false));

                        // The unit string is parsed as a double and truncated, so "12.0" becomes
                        // "12". A non-numeric unit throws NumberFormatException before any fetch
                        // starts.
                        String unitAsInt = String.valueOf((int) Double.parseDouble(monitorData.getUnit()));
                        TripsViewModel viewModel = fragment.getTripsViewModel();
                        // The whole selected day
                        String from = fragment.getMBinding().mDateInput.getText() + " 00:00:00";
                        // For an input text D, the range runs from "D 00:00:00" to "D 23:59:59".
                        String to = fragment.getMBinding().mDateInput.getText() + " 23:59:59";
                        Objects.requireNonNull(viewModel);
                        // Recreate the web service when the URL setting has changed
                        if (viewModel.apiHelper.getPreferencesBoolean("is_url_change")) {
                            viewModel.webService = viewModel.apiHelper.createDefaultWebService(viewModel.okHttpClient);
                        }
                        // The fetch is launched on the view model's scope with the unit and time
                        // range, before the navigation below.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTripsCoroutine(viewModel, unitAsInt, from, to, null));
                        NavController controller = NavHostFragment.findNavController(fragment);
                        String plateNo = monitorData.getPlateNo();
                        // The destination receives the matched entry's plate number.
                        controller.navigate(new ActionTripFragmentToAllTripsFragment(plateNo));
                    }

                }

                break;
            }
            case 1: {
                TripFragment fragment = this.mFragment;
                boolean hasFragment = (fragment) != (null);
                if (hasFragment) {
                    Objects.requireNonNull(fragment);
                    // The picker is given the fragment and shown under the tag "date" in the
                    // parent fragment manager.
                    new DatePickerFragment(fragment).show(fragment.getParentFragmentManager(), "date");
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the variable is not part of this layout.
        if (3 == variableId) {
            setFragment((TripFragment) variable);
            return true;
        }
        if (6 == variableId) {
            setDate((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
