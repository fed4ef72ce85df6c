/*
 * Gives a navigation host fragment the same Hilt wiring: a lazily built component, a context
 * wrapper made on attach, and a single injection through CustomNavHostInjector. onAttach wraps the
 * context and injects. getContext and onGetLayoutInflater return the wrapped context. The cast in
 * injectOnce requires the concrete subclass to be a CustomNavHost.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.navigation.fragment.NavHostFragment;

import com.selmeria.traxxii.ui.fragment_factory.CustomNavHost;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseNavHostFragment extends NavHostFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * Volatile for the double-checked locking in generatedComponent, whose first check runs
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Uses super.getContext() because this.getContext() would call ensureContextWrapper again and recurse
            // while the wrapper is still null.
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

    /**
     * Guarded by the injected flag, which is set before injection, so repeated onAttach calls
     * inject only once.
     */
    public void injectOnce() {

        if (!injected) {
            injected = true;
           ((CustomNavHostInjector) generatedComponent())
                   .injectCustomNavHost((CustomNavHost) this);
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
        // For an activity host, super.onAttach(context) already goes through onAttach(Activity)
        // below, which wraps and injects first.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public Context getContext() {
        // Null only while there is neither a host context nor an earlier wrapper.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }
}
