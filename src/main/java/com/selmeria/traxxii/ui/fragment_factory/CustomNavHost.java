package com.selmeria.traxxii.ui.fragment_factory;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.fragment.AppFragmentFactory;
import app.fragment.BaseNavHostFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * it's a custom nav host fragment that installs the injected fragment factory on the navigation child fragment manager
 */
public final class CustomNavHost extends BaseNavHostFragment {
    public AppFragmentFactory factory;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        AppFragmentFactory fragmentFactory = this.factory;
        // factory must be injected before attach; a null value throws here.
        if (fragmentFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
        }

        // The factory is installed right after super.onAttach, before the child manager creates or
        // restores any destination in onCreate, so every destination is built through it.
        childFragmentManager.setFragmentFactory(fragmentFactory);
    }
}
