package app.auth.network;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.selmeria.traxxii.model.utils.ConstantsKt;
import com.selmeria.traxxii.ui.auth.AuthDestination;

/**
 * Success listener for the app update info.
 *
 * <p>Starts an immediate update flow under the given destination when an
 * update is available and the installed version is at least one day stale.</p>
 */
public final class AppUpdateResultListener implements OnSuccessListener<AppUpdateInfo> {

    public final AppUpdateManager updateManager;
    public final AuthDestination destination;

    public AppUpdateResultListener(AppUpdateManager appUpdateManager,
                                   AuthDestination authDestination) {
        updateManager = appUpdateManager;
        destination = authDestination;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Any other availability, including an update already in progress, starts nothing.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // Unknown staleness counts as -1 days.
            Integer stalenessDays = appUpdateInfo.clientVersionStalenessDays();
            // This requires at least one full day: 0 days skips, and -1 (unknown) never passes.
            if ((stalenessDays == null ? -1 : stalenessDays) >= 1) {
                try {
                    // The immediate type blocks use of the app until the update finishes. The
                    // result comes back to the destination with request code 66, which result
                    // handling must match.
                    updateManager.startUpdateFlowForResult(appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            destination,
                            ConstantsKt.STORE_UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // This is rethrown unchecked because onSuccess cannot declare the checked
                    // exception, so a failed launch escapes the listener.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
