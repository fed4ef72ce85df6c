package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.selmeria.traxxii.model.interfaces.OnProgressLoadingListener;
import com.selmeria.traxxii.model.utils.AppUtils;

import g.p.c.j_2;

public class BaseProgressFragment extends BaseHiltFragment {

    public OnProgressLoadingListener listener;

    public AppUtils appUtils;

    public BaseProgressFragment(int contentLayout) {
        super(contentLayout);
    }

    /**
     * appUtils is filled in by injection. Reading it earlier ends in a NullPointerException.
     */
    public final AppUtils getAppUtils() {

        AppUtils appUtils = this.appUtils;
        if (appUtils != null) {
            return appUtils;
        }
        j_2.l("appUtils");
        throw null;
    }

    @Override
    public void R(Context context) {
        j_2.e(context, "context");
        // super.R runs first so injection happens before this. The cast requires the attaching
        // context to implement OnProgressLoadingListener.
        super.R(context);
        this.listener = (OnProgressLoadingListener) context;
    }

    @Override
    public void n0(View view, Bundle bundle) {
        j_2.e(view, "view");

        // Each loading change is passed to the listener through LoadingObserver.
        getAppUtils().getLoading().e(K(), new LoadingObserver(this));
    }
}
