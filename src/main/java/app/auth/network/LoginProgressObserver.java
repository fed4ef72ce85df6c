package app.auth.network;

import androidx.lifecycle.Observer;

import com.selmeria.traxxii.ui.auth.LoginFragment;

/**
 * Shows or hides the progress indicator based on the emitted loading
 * {@link Boolean}.
 *
 * <p>Also disables the login button while loading.</p>
 */
public final class LoginProgressObserver implements Observer<Boolean> {

    public final LoginFragment fragment;

    public LoginProgressObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean show) {
        // The value is unboxed here, so the emitter must never post null.
        if (show) {
            fragment.mProgress.showProgress();
        } else {
            fragment.mProgress.hideProgress();
        }
        // The button stays disabled while loading, so the login cannot be submitted again until
        // false arrives.
        fragment.getBinding().loginButton.setEnabled(!show);
    }
}
