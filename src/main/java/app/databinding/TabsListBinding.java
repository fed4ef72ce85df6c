/*
 * Holds a search screen's views under a LinearLayoutCompat root: a back icon, a search field, a
 * results list and a tab bar. bind looks each child up by id once, so callers reach the views
 * through the fields instead of repeating the lookups.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selmeria.traxxii.R;

public final class TabsListBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final RecyclerView searchRecycle;

    @NonNull
    public final TabLayout tabLayout;

    public TabsListBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatEditText searchInput, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.icon = icon;
        this.searchInput = searchInput;
        this.searchRecycle = recyclerView;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayoutCompat or the cast throws. icon comes from back_img,
     * searchInput from search_filter_ed, searchRecycle from search_recycle and tabLayout from
     * search_tab.
     */
    public static TabsListBinding bind(View rootView) {
        return new TabsListBinding((LinearLayoutCompat) rootView, rootView.findViewById(R.id.back_img),
                rootView.findViewById(R.id.search_filter_ed), rootView.findViewById(R.id.search_recycle),
                rootView.findViewById(R.id.search_tab));
    }

}
