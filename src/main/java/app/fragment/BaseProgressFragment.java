/*
 * Fragment base that reports its loading state to the hosting context. onAttach injects through
 * the Hilt base class and keeps the context as an OnProgressLoadingListener. onViewCreated
 * subscribes a LoadingObserver to the loading LiveData of AppUtils.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.selmeria.traxxii.model.interfaces.OnProgressLoadingListener;
import com.selmeria.traxxii.model.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public class BaseProgressFragment extends BaseHiltFragment {

    public OnProgressLoadingListener listener;

    public AppUtils appUtils;

    public BaseProgressFragment(int contentLayout) {
        super(contentLayout);
    }

    /**
     * Throws UninitializedPropertyAccessException while appUtils is null, rather than returning
     * null.
     */
    public final AppUtils getAppUtils() {

        AppUtils appUtils = this.appUtils;
        if (appUtils != null) {
            return appUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtils");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // super.onAttach runs first so injection happens before this. The cast requires the attaching
        // context to implement OnProgressLoadingListener.
        super.onAttach(context);
        this.listener = (OnProgressLoadingListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Bound to the view lifecycle, so the observer stops when the view is destroyed and a new
        // one is added on each onViewCreated.
        getAppUtils().getLoading().observe(getViewLifecycleOwner(), new LoadingObserver(this));
    }
}
