/*
 * Logs the user out from MainFragment. It clears stored app data, starts a DropTableAction
 * coroutine on the IO dispatcher, and navigates to the login screen.
 */
package app.main;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LogoutClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public LogoutClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        mainFragment.appUtils.clearAllData();

        // Runs in a new CoroutineScope rather than the fragment's lifecycle scope, so leaving the
        // screen does not cancel it. The navigation below does not wait for it.
        BuildersKt.launch
                (
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                          EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new DropTableAction(mainFragment, null)
                );
        // Data is already cleared and the coroutine already launched before this check, so a null
        // navController does not stop them.
        NavController navController = mainFragment.navController;
        if (navController != null) {
            navController.navigate(new ActionOnlyNavDirections(R.id.action_mainFragment_to_loginFragment));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
