package app.fragment;

import c.p.w;

import com.selmeria.traxxii.model.interfaces.OnProgressLoadingListener;

import g.p.c.j_2;

public final class LoadingObserver implements w {
    public final BaseProgressFragment fragment;

    public LoadingObserver(BaseProgressFragment baseProgressFragment) {
        this.fragment = baseProgressFragment;
    }

    /**
     * The value is the loading flag: true shows progress and false hides it.
     */
    @Override
    public final void a(Object obj) {
        BaseProgressFragment baseProgressFragment = this.fragment;
        Boolean isLoading = (Boolean) obj;
        j_2.e(baseProgressFragment, "this$0");
        j_2.d(isLoading, "it");
        boolean loading = isLoading;
        // listener is set in BaseProgressFragment.R. If it is still null, either branch ends in a
        // NullPointerException.
        OnProgressLoadingListener listener = baseProgressFragment.listener;
        if (loading) {
            if (listener == null) {
                j_2.l("listener");
                throw null;
            }
            listener.showProgress();
        } else {
            if (listener == null) {
                j_2.l("listener");
                throw null;
            }
            listener.hideProgress();
        }
    }
}
