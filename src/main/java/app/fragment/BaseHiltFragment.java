package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import c.m.b.m_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import e.a.a.c.c.f_2;

/**
 * Injects through ParentFragmentInjector. Every concrete subclass must therefore be a
 * BaseProgressFragment, or the cast in injectOnce fails.
 */
public abstract class BaseHiltFragment extends m_2 implements e.a.b.b_2 {

    public ContextWrapper componentContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper lazily, once, and reuses it for all later calls.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // super.o() gives the unwrapped context. Calling this.o() would re-enter
            // ensureContextWrapper and recurse.
            Context context = super.o();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking. Only one component manager is created per fragment.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public BaseHiltFragment(){}

    public void injectOnce() {

        // The flag flips before the call, so a failed injection is not retried.
        if (!injected) {
            injected = true;
           ((ParentFragmentInjector) generatedComponent()).injectParentFragment((BaseProgressFragment) this);
        }
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        // The inflater's context is wrapped so that inflated views resolve to this fragment.
        LayoutInflater inflater = x();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(
                inflater, this));
    }

    @Override
    public void R(Context context) {
        super.R(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public void Q(Activity activity) {
        P = true;
        // A second attach must come from the same activity as the existing wrapper. A different
        // one fails the check with the message below.
        ContextWrapper componentContext = this.componentContext;
        d.d.b.w.a.r(componentContext == null || f_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
       this.ensureContextWrapper();
       this.injectOnce();
    }

    @Override
    public Context o() {
        // Returns null only when there is no host context and no wrapper. Otherwise the wrapper is
        // always returned.
        if (super.o() == null && this.componentContext == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }
}
