package app.auth.network;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.auth.LoginResponseModel;
import com.selmeria.traxxii.model.utils.AppUtils;
import com.selmeria.traxxii.ui.auth.LoginFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

/**
 * Handles the emitted {@link LoginResponseModel}.
 *
 * <p>On success:
 * <ol>
 *   <li>Requests the FCM token, which is then sent to the backend.</li>
 *   <li>If the first user entry is marked inactive, shows a blocked-account message.</li>
 *   <li>Otherwise persists the login data in a coroutine and navigates to the main screen.</li>
 * </ol>
 * </p>
 */
public final class LoginResponseObserver implements Observer<LoginResponseModel> {

    public final LoginFragment fragment;

    public LoginResponseObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LoginResponseModel response) {
        // A failed login does nothing here, not even the token request.
        if (!response.getStatus()) {
            return;
        }

        // The token is requested before the data checks, so it is sent even when the data is empty
        // or the account is blocked.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(fragment));

        List<LoginResponseModel.LoginData> data = response.getData();
        // With no entries, neither the blocked message nor navigation happens.
        if (data == null || data.isEmpty()) {
            return;
        }

        LoginResponseModel.LoginData loginData = response.getData().get(0);
        // Only an explicit false blocks the account; a null entry or a null active flag falls
        // through to saving and navigating.
        if (loginData != null && Boolean.FALSE.equals(loginData.getActive())) {
            AppUtils appUtils = fragment.appUtils;
            appUtils.showSnack(fragment.requireActivity(), fragment.getString(R.string.account_blocked));
        } else {
            // The whole response is passed along with the entry; the coroutine reads entry 0 from
            // the response on its own.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLoginDataCoroutine(fragment, response, loginData, null));
            NavController controller = NavHostFragment.findNavController(fragment);
            // "0", "0" and the two nulls match the defaults of the no-argument constructor.
            controller.navigate(new ActionLoginToMainFragment("0", "0", null, null));
        }
    }
}
