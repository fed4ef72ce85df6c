/*
 * Forwards each loading value to the fragment's progress listener: true shows progress and false
 * hides it.
 */
package app.fragment;

import androidx.lifecycle.Observer;

import com.selmeria.traxxii.model.interfaces.OnProgressLoadingListener;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer {
    /**
     * The listener is read from this fragment on every change, not captured when the observer is
     * built.
     */
    public final BaseProgressFragment fragment;

    public LoadingObserver(BaseProgressFragment baseProgressFragment) {
        this.fragment = baseProgressFragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseProgressFragment baseProgressFragment = this.fragment;
        // Values must be Booleans. Any other type throws ClassCastException, and null fails the
        // check below before the listener is touched.
        Boolean isLoading = (Boolean) value;
        Intrinsics.checkNotNullParameter(baseProgressFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");
        boolean loading = isLoading;
        // listener is set in BaseProgressFragment.onAttach. If it is still null, either branch ends in a
        // NullPointerException.
        OnProgressLoadingListener listener = baseProgressFragment.listener;
        if (loading) {
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            listener.showProgress();
        } else {
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            listener.hideProgress();
        }
    }
}
