package app.main;

import android.view.View;

import androidx.navigation.NavController;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.main.MainFragment;

import g.p.c.j_2;

import h.a.n0;

public final class LogoutClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public LogoutClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        int unset = MainFragment.UNSET;
        j_2.e(mainFragment, "this$0");
        // Clears data, starts DropTableAction, then navigates to login. If navController is null,
        // the data is already cleared before the exception.
        mainFragment.appUtils.clearAllData();

        d.d.b.w.a.S
                (
                        d.d.b.w.a.a(n0.c),
                          null,
                    null,
                    new DropTableAction(mainFragment, null),
                    3,
                    null
                );
        NavController navController = mainFragment.navController;
        if (navController != null) {
            navController.g(new c.s.a(R.id.action_mainFragment_to_loginFragment));
        } else {
            j_2.l("navController");
            throw null;
        }
    }
}
