package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * View holder for a list screen with a search field, tabs and a recycler. It has no variables and
 * no rebinding, and its fields are fixed at construction.
 */
public final class TabsListBinding implements c.b0.a {

    /**
     * The top-level layout of this screen, as passed to the constructor.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    public TabsListBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatEditText searchInput, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.icon = icon;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

}
