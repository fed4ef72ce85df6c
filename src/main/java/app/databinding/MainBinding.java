package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.main.MainFragment;

import app.ui.dialog.SettingsSheet;
import app.util.click.IndexedClickListener;

/**
 * Main screen binding. Bit 0x2 marks the fragment as changed and bit 0x4 attaches the menu
 * listener. The included car_details_item layout has its own binding in navInclude.
 */
public class MainBinding extends MainBindingBase implements IndexedClickListener.IndexedClickCallback {
  @Nullable
  public static final ViewDataBinding.c_2 sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Entry 2 lists car_details_item with index 3, and the constructor casts bindings[3] to
    // BaseCarBinding. Change both together.
    sIncludes = new ViewDataBinding.c_2(12);
    String[] includesite_baseCarInclLst={"car_details_item"};
    int[] includesite_baseCarIndexLst={3};
    int[] includesite_baseCarLayoutLst={R.layout.car_details_item};

    sIncludes.a[2] = includesite_baseCarInclLst;
    sIncludes.b[2] = includesite_baseCarIndexLst;
    sIncludes.c[2] = includesite_baseCarLayoutLst;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapView, 4);
    sViewsWithIds.put(R.id.show_nav_image, 5);
    sViewsWithIds.put(R.id.search_img, 6);
    sViewsWithIds.put(R.id.init_location, 7);
    sViewsWithIds.put(R.id.landmarks_img, 8);
    sViewsWithIds.put(R.id.filter_car_img, 9);
    sViewsWithIds.put(R.id.main_navigation, 10);
    sViewsWithIds.put(R.id.logout, 11);
  }
  // listeners
  public final android.view.View.OnClickListener menuClickListener;

  // internal values
  public long pendingFlags = -1L;

  public MainBinding(@NonNull c.k.c_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MainBinding(c.k.c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
          (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
          (app.databinding.BaseCarBinding) bindings[3],
          (androidx.appcompat.widget.AppCompatImageView) bindings[9],
          (androidx.appcompat.widget.AppCompatImageView) bindings[1],
          (androidx.appcompat.widget.AppCompatImageView) bindings[7],
          (androidx.appcompat.widget.AppCompatImageView) bindings[8],
          (android.widget.TextView) bindings[11],
          (com.google.android.material.navigation.NavigationView) bindings[10],
          (com.mapbox.mapboxsdk.maps.MapView) bindings[4],
          (com.google.android.material.card.MaterialCardView) bindings[2],
          (androidx.appcompat.widget.AppCompatImageView) bindings[6],
          (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      );
    this.drawerLayout.setTag(null);
    // the included layout's binding points back to this one
    ViewDataBinding includedBinding = this.navInclude;
    if (includedBinding != null) {
      includedBinding.m = this;
    }
    this.profileIcon.setTag(null);
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.menuClickListener = new app.util.click.IndexedClickListener(this, 1);
    // Sets bit 0x4 and calls navInclude.j() before the first pass.
    j();
  }

  @Override
  public void j() {
    synchronized(this) {
      pendingFlags = 4L;
    }
    navInclude.j();
    o();
  }

  @Override
  public boolean h() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // The included binding also counts, so this returns true while only navInclude has pending
    // work.
    if (navInclude.h()) {
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable MainFragment Fragment) {
    this.fragment = Fragment;
    synchronized(this) {
      pendingFlags |= 0x2L;
    }
    b(3);
    o();
  }

  @Override
  public void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.profileIcon.setOnClickListener(menuClickListener);
    }
    // Runs on every pass, even when no bit of this binding is set.
    navInclude.f();
  }
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // There is only one listener (index 1), so sourceId is not checked. The settings sheet opens
    // only while a fragment is set.
    MainFragment fragment = this.fragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;

    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {
      SettingsSheet settingsSheet = new SettingsSheet(fragment.settingsData, fragment);
      settingsSheet.N0(fragment.z(), settingsSheet.K);
    }
  }
}
