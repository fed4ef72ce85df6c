package app.auth.network;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.BaseResponse;
import com.selmeria.traxxii.ui.auth.LoginFragment;
import com.selmeria.traxxii.viewmodel.AuthViewModel;

import kotlin.text.StringsKt;

/**
 * Completion listener for the FCM token retrieval task.
 *
 * <p>Shows a message when the token could not be fetched. Otherwise updates
 * the backend with a non-blank token and starts observing the token-update
 * response.</p>
 */
public final class FcmTokenListener implements OnCompleteListener<String> {

    public final LoginFragment fragment;

    public final FragmentActivity activity;

    public FcmTokenListener(LoginFragment fragment) {
        this.fragment = fragment;
        // The token may arrive after the login screen has left; the activity is kept to report it.
        this.activity = fragment.requireActivity();
    }

    @Override
    public void onComplete(Task<String> task) {
        // On failure the user is told and no backend update is tried.
        if (!task.isSuccessful()) {
            fragment.appUtils.showSnack(activity,
                    activity.getString(R.string.fail_to_update_token));
            return;
        }
        String token = task.getResult();
        // A null or whitespace-only token is dropped silently, with no message and no request.
        boolean isEmpty = token == null || StringsKt.isBlank(token);
        if (!isEmpty) {
            AuthViewModel viewModel = fragment.viewModel.getValue();
            // The request is issued before the response LiveData is read, because the field may
            // only be set by this call.
            viewModel.updateFcmToken(token);
            LiveData<BaseResponse> updateTokenResponse = viewModel.fcmTokenResult;
            if (updateTokenResponse != null) {
                // The activity is the lifecycle owner, so the observation outlives the fragment's
                // view. Re-observing with the shared instance and the same owner is ignored; a
                // different owner would throw.
                updateTokenResponse.observe(activity, BaseResponseObserver.INSTANCE);
            }
        }
    }
}
