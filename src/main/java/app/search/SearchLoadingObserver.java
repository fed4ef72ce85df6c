/*
 * Observes a Boolean loading flag and mirrors it on the fragment's progress indicator through its
 * loadingListener: true shows progress and false hides it.
 */
package app.search;

import androidx.lifecycle.Observer;

import com.selmeria.traxxii.model.interfaces.OnProgressLoadingListener;
import com.selmeria.traxxii.ui.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLoadingObserver implements Observer {
    public final SearchFragment fragment;

    public SearchLoadingObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        SearchFragment fragment = this.fragment;
        Boolean isLoading = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission fails this check with an exception instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");
        if (isLoading.booleanValue()) {
            // If the fragment has no loadingListener, the change is ignored; both branches skip
            // the call when the listener is null.
            OnProgressLoadingListener onProgressLoadingListener = fragment.loadingListener;
            if (onProgressLoadingListener != null) {
                onProgressLoadingListener.showProgress();
            }
        } else {
            OnProgressLoadingListener onProgressLoadingListener = fragment.loadingListener;
            if (onProgressLoadingListener != null) {
                onProgressLoadingListener.hideProgress();
            }
        }
    }
}
