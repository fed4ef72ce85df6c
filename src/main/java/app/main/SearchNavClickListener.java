package app.main;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.selmeria.traxxii.model.response.cars.LandmarksModel;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.ui.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the search screen from the main screen when clicked. It reads the fragment's current
 * monitor report and landmarks at click time, wraps them in an ActionMainFragmentToSearchFragment,
 * and hands that to the fragment's NavController. Clicks made before a monitor report exists do
 * nothing.
 */
public final class SearchNavClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public SearchNavClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment fragment = this.fragment;
        // The report is read from the fragment on each click, so navigation uses whatever data the
        // fragment holds at that moment.
        if (fragment.monitorReport != null) {
            NavController controller = NavHostFragment.findNavController(fragment);
            MonitorReportModel monitorReport = fragment.monitorReport;
            // The field is read a second time after the null check, and checkNotNull throws if it
            // became null in between.
            Intrinsics.checkNotNull(monitorReport);
            LandmarksModel landmarks = fragment.landmarksData;
            // Falls back to an empty landmarks model when none has been loaded yet
            LandmarksModel model = landmarks == null ? new LandmarksModel(Integer.valueOf(0), null, null, null, false) : landmarks;
            controller.navigate(new ActionMainFragmentToSearchFragment(monitorReport, model));
        }
    }
}
