/*
 * Bottom sheet with four tab rows whose selected indexes are stored as int preferences under
 * "isEnglish", "isHide", "isStreet" and "isEnable" through AppUtils. Once the view exists, a
 * main-thread coroutine selects each row's saved tab and then registers the sheet as a tab
 * listener, so any later tap closes the sheet. On dismissal, every row whose selection differs
 * from its stored value is saved. Changes to the "isHide" and "isStreet" rows are reported to the
 * host through OnAdapterItemClicked, and a change to the "isEnglish" row sets the locale and
 * starts AuthDestination.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked;
import com.selmeria.traxxii.model.utils.AppUtils;
import com.selmeria.traxxii.model.utils.ConstantsKt;
import com.selmeria.traxxii.ui.auth.AuthDestination;

import app.databinding.TabsCardBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsSheet extends BottomSheetDialogFragment implements TabLayout.OnTabSelectedListener {
    public final AppUtils appUtils;
    /**
     * Receives the row changes when the sheet is dismissed; it comes from the constructor or, when
     * that gave null, from the parent fragment in onAttach.
     */
    public OnAdapterItemClicked itemClickListener;
    public TabsCardBinding mBinding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A sheet the system recreates (rotation, restored process) comes from AppFragmentFactory
        // without a listener: the map screen whose child it is takes that role again.
        if (itemClickListener == null) {
            // The parent must implement OnAdapterItemClicked or this cast throws
            // ClassCastException, and requireParentFragment throws if the sheet has no parent
            // fragment.
            itemClickListener = (OnAdapterItemClicked) requireParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because both the restore task and onDismiss read the four tab rows
        // through it.
        mBinding = TabsCardBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Restores the saved selections on the main dispatcher, then starts listening for tab changes.
        final class RestoreTabsTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            RestoreTabsTask(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                // invoke builds a fresh task and runs its body at once; the body never suspends,
                // so it finishes in this single step.
                RestoreTabsTask task = new RestoreTabsTask(continuation);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // The stored int is used directly as the tab index; a value with no matching tab
                // makes getTabAt return null, and that row keeps its default selection.
                TabLayout.Tab languageTab = mBinding.tabOne.getTabAt(appUtils.getSettingPreferencesInt("isEnglish"));
                if (languageTab != null) {
                    languageTab.select();
                }
                TabLayout.Tab hideTab = mBinding.tabFour.getTabAt(appUtils.getSettingPreferencesInt("isHide"));
                if (hideTab != null) {
                    hideTab.select();
                }
                TabLayout.Tab streetTab = mBinding.tabTwo.getTabAt(appUtils.getSettingPreferencesInt("isStreet"));
                if (streetTab != null) {
                    streetTab.select();
                }
                TabLayout.Tab enableTab = mBinding.tabThree.getTabAt(appUtils.getSettingPreferencesInt("isEnable"));
                if (enableTab != null) {
                    enableTab.select();
                }
                // Listeners are added only after the saved tabs are selected, because each
                // select() call would otherwise trigger onTabSelected and dismiss the sheet
                // immediately.
                mBinding.tabOne.addOnTabSelectedListener(SettingsSheet.this);
                mBinding.tabFour.addOnTabSelectedListener(SettingsSheet.this);
                mBinding.tabTwo.addOnTabSelectedListener(SettingsSheet.this);
                mBinding.tabThree.addOnTabSelectedListener(SettingsSheet.this);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation) new RestoreTabsTask(completion);
            }
        }
        // Launching on the main dispatcher posts the restore, so it runs after onViewCreated has
        // returned rather than inside it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RestoreTabsTask(null));
    }

    // Saves every changed selection; a language change also restarts the app at AuthDestination.
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Each row compares its current selection with the stored value, so rows left unchanged
        // cause no writes or callbacks; for example, a stored isHide of 0 with tab 1 selected
        // saves 1 and reports 1 with PLATE_SHEET.
        if (mBinding.tabFour.getSelectedTabPosition() != appUtils.getSettingPreferencesInt("isHide")) {
            appUtils.savePreferencesNumber("isHide", mBinding.tabFour.getSelectedTabPosition());
            itemClickListener.onItemClicked(mBinding.tabFour.getSelectedTabPosition(), ConstantsKt.PLATE_SHEET);
        }
        // isEnable is only saved; no callback is made for it.
        if (mBinding.tabThree.getSelectedTabPosition() != appUtils.getSettingPreferencesInt("isEnable")) {
            appUtils.savePreferencesNumber("isEnable", mBinding.tabThree.getSelectedTabPosition());
        }
        if (mBinding.tabTwo.getSelectedTabPosition() != appUtils.getSettingPreferencesInt("isStreet")) {
            appUtils.savePreferencesNumber("isStreet", mBinding.tabTwo.getSelectedTabPosition());
            itemClickListener.onItemClicked(mBinding.tabTwo.getSelectedTabPosition(), ConstantsKt.MAP_STYLE_SHEET);
        }
        if (mBinding.tabOne.getSelectedTabPosition() != appUtils.getSettingPreferencesInt("isEnglish")) {
            appUtils.savePreferencesNumber("isEnglish", mBinding.tabOne.getSelectedTabPosition());
            // Tab 0 selects the locale "ar" and any other tab selects "en"; the locale is set
            // before AuthDestination is started.
            if (mBinding.tabOne.getSelectedTabPosition() == 0) {
                appUtils.setLocale(requireActivity(), "ar");
            } else {
                appUtils.setLocale(requireActivity(), "en");
            }
            startActivity(new Intent(requireContext(), AuthDestination.class));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A new selection in any of the four rows closes the sheet, and onDismiss then saves the
        // changes.
        dismiss();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * The listener may be null here, in which case onAttach fills it in from the parent fragment.
     */
    public SettingsSheet(AppUtils appUtils, OnAdapterItemClicked listener) {
        this.appUtils = appUtils;
        itemClickListener = listener;
    }
}
