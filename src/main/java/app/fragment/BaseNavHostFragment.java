package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selmeria.traxxii.ui.fragment_factory.CustomNavHost;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import e.a.a.c.c.f_2;

public abstract class BaseNavHostFragment extends c.s.a0.b_2 implements e.a.b.b_2 {

    public ContextWrapper componentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once; later calls reuse it.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Uses super.o() because this.o() would call ensureContextWrapper again and recurse
            // while the wrapper is still null.
            Context context = super.o();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking on componentLock. The volatile field keeps the unlocked read
        // consistent.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The flag is set before the call, so injection never runs twice, even if the first attempt
     * throws.
     */
    public void injectOnce() {

        if (!injected) {
            injected = true;
           ((CustomNavHostInjector) generatedComponent())
                   .injectCustomNavHost((CustomNavHost) this);
        }
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        // Wraps the inflater so that views inflated from it resolve to this fragment's component.
        LayoutInflater inflater = x();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(
                inflater, this));
    }

    /**
     * Both attach paths build the wrapper and then inject. injectOnce keeps the injection to one
     * run.
     */
    @Override
    public void R(Context context) {
        super.R(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public void Q(Activity activity) {
        P = true;
        ContextWrapper componentContext = this.componentContext;
        // Re-attaching is allowed only to the same activity the existing wrapper resolves to. Any
        // other activity fails this check.
        d.d.b.w.a.r(componentContext == null || f_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public Context o() {
        // Returns null only when neither a host context nor a wrapper exists. Otherwise it always
        // returns the wrapper.
        if (super.o() == null && this.componentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }
}
