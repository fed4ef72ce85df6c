/*
 * Gives fragments a lazily built Hilt component, a wrapped context and a single injection.
 * onAttach wraps the host context, then injectOnce asks the component to inject the fragment.
 * getContext and onGetLayoutInflater hand out the wrapped context, so views inflate against it.
 * The component manager is created at most once per instance, under double-checked locking.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Injects through BaseProgressFragmentInjector. Every concrete subclass must therefore be a
 * BaseProgressFragment, or the cast in injectOnce fails.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Idempotent: the wrapper is made once and then reused for the life of the fragment.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // super.getContext() gives the unwrapped context. Calling this.getContext() would re-enter
            // ensureContextWrapper and recurse.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {

        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public BaseHiltFragment(){}

    /**
     * The injected flag is set before injecting, so a second onAttach on the same instance does
     * nothing.
     */
    public void injectOnce() {

        if (!injected) {
            injected = true;
           ((BaseProgressFragmentInjector) generatedComponent()).injectBaseProgressFragment((BaseProgressFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper from an earlier attach must belong to this same activity. A null wrapper means
        // a first attach, and that always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
       this.ensureContextWrapper();
       this.injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only before any attach. Once the wrapper exists it is returned, even when
        // super.getContext() is null after detach.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }
}
