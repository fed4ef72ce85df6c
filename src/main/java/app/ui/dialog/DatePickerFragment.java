package app.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.selmeria.traxxii.model.data.TripDateModel;
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked;
import com.selmeria.traxxii.model.utils.ConstantsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Calendar;

/**
 * Date picker that reports the chosen date through listener codes 61, 64 or 65, depending on the
 * is_from argument.
 */
public final class DatePickerFragment extends DialogFragment
		implements DatePickerDialog.OnDateSetListener {
	public Boolean isFrom;
	public OnAdapterItemClicked listener;
	
	@Override
	public void onAttach(@NotNull Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
		// A picker the system recreates (rotation, restored process) has no listener: the screen on
		// top, which showed it, takes that role again.
		if (this.listener == null) {
			this.listener = (OnAdapterItemClicked) getParentFragmentManager().getPrimaryNavigationFragment();
		}
		
		// isFrom stays null when the fragment has no arguments. A bundle without "is_from" yields
		// false.
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			this.isFrom = arguments.getBoolean("is_from");
		}
		
	}
	
	@Override
	public void onDateSet(@Nullable DatePicker view, int year, int month, int day) {
		Boolean isFrom = this.isFrom;
		
		if (isFrom == null) {
			// The picker's month is 0-based and +1 makes it 1-based. For example, March arrives as
			// 2 and is sent as 3.
			this.listener.onItemClicked(ConstantsKt.TRIP_DATE, new TripDateModel(year,month + 1, day));
		
		} else if (Intrinsics.areEqual(isFrom, Boolean.TRUE)) {
			this.listener.onItemClicked(ConstantsKt.STATISTIC_FROM, new TripDateModel(year, month + 1, day));
		
		} else {
			this.listener.onItemClicked(ConstantsKt.STATISTIC_TO,new TripDateModel(year, month + 1, day));
		}
		
		this.dismiss();
	}
	
	public DatePickerFragment(@NotNull OnAdapterItemClicked listener) {
		super();
		
		Intrinsics.checkNotNullParameter(listener, "listener");
		this.listener = listener;
	}
	
	// The system's way back to a picker it recreates; onAttach finds the listener.
	public DatePickerFragment() {
		super();
	}
	
	@Override
	@NotNull
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Calendar c = Calendar.getInstance();
		// The month stays 0-based, as DatePickerDialog expects, so the picker opens on today.
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		return new DatePickerDialog(this.requireActivity(),this, year, month, day);
	}
}
