package app.main;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.main.MainFragment;

import app.databinding.MainBinding;

import d.d.b.q.g0;

import g.p.c.j_2;

// loads landmarks once and shows the filled pin icon
public final class PinIconListener implements g0.c_2 {

    public final MainFragment fragment;

    public PinIconListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
    @Override
    public final void a(g0 style) {
        MainFragment mainFragment = this.fragment;
        int unset = MainFragment.UNSET;
        j_2.e(mainFragment, "this$0");
        j_2.e(style, "it");

        // The flag becomes true after the first load, so later style callbacks skip loadLandmarks.
        // PinToggleClickListener flips it back.
        if (!mainFragment.landmarksLoaded) {
            mainFragment.loadLandmarks();
            mainFragment.landmarksLoaded = !mainFragment.landmarksLoaded;
        }
        // A null binding ends in a NullPointerException, after landmarks may already have loaded.
        MainBinding viewBinding = mainFragment.viewBinding;
        if (viewBinding == null) {
            j_2.l("viewBinding");
            throw null;
        }
        AppCompatImageView locationIcon = viewBinding.locationIcon;
        Context context = mainFragment.v0();
        Object staticRef = c.h.c.a.a;
        // The icon is set to filled on every call, even when loading was skipped.
        locationIcon.setImageDrawable(c.h.c.a.b_2.b(context, R.drawable.ic_filled_pin));
    }
}
