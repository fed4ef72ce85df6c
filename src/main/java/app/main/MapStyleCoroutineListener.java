package app.main;

import com.selmeria.traxxii.ui.main.MainFragment;

import d.d.b.q.g0;

import g.p.c.j_2;

import h.a.n0;

public final class MapStyleCoroutineListener implements g0.c_2 {

// launches OnItemClickedCoroutine once the map style loads
    public final MainFragment fragment;

    public MapStyleCoroutineListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The style is only null-checked here. The coroutine receives the fragment, not the style.
     */
    @Override
    public final void a(g0 style) {
        MainFragment fragment = this.fragment;
        int unset = MainFragment.UNSET;
        j_2.e(fragment, "this$0");
        j_2.e(style, "it");
        n0 dispatchers = n0.a;
        d.d.b.w.a.S
                (
                        d.d.b.w.a.a(h.a.g2.m_2.c),
                        null,
                        null,
                        new OnItemClickedCoroutine(fragment, null),
                        3,
                        null
                );
    }
}
