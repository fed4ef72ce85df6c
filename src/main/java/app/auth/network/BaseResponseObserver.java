package app.auth.network;

import androidx.lifecycle.Observer;

import com.selmeria.traxxii.model.response.BaseResponse;

/**
 * Observer for {@link BaseResponse} that ignores the emitted value.
 *
 * <p>Used for the FCM token update response.</p>
 */
public final class BaseResponseObserver implements Observer<BaseResponse> {

    /** Shared instance; the observer holds no state. */
    public static final BaseResponseObserver INSTANCE = new BaseResponseObserver();

    /**
     * The value is ignored; observing only keeps the update response active.
     */
    @Override
    public void onChanged(BaseResponse baseResponse) {
        // Intentionally empty.
    }
}
