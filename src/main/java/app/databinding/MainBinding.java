/*
 * Data binding for the fragment_main layout, which includes a details sheet with its own
 * MonitorDataBinding. The constructors map twelve slots, register the included binding as
 * contained and call invalidateAll, which schedules both this binding and the include. Each
 * executeBindings pass attaches the settings listener when its bit is pending, then always runs
 * the included binding. A settings click opens a SettingsSheet on the current fragment's child
 * manager, or does nothing if no fragment is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.main.MainFragment;

import app.ui.dialog.SettingsSheet;
import app.util.click.IndexedClickListener;

/**
 * Main screen binding. Bit 0x2 marks the fragment as changed and bit 0x4 attaches the settings
 * listener. The included car_details_item layout has its own binding in detailsIncludeSheet.
 */
public class MainBinding extends MainBindingBase implements IndexedClickListener.IndexedClickCallback {
  /**
   * Describes include sites by the slot of the view that contains them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Untagged views, each with its slot in the twelve-element bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Entry 2 lists car_details_item with index 3, and the constructor casts bindings[3] to
    // MonitorDataBinding. Change both together.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    String[] includesite_baseCarInclLst={"car_details_item"};
    int[] includesite_baseCarIndexLst={3};
    int[] includesite_baseCarLayoutLst={R.layout.car_details_item};

    sIncludes.layouts[2] = includesite_baseCarInclLst;
    sIncludes.indexes[2] = includesite_baseCarIndexLst;
    sIncludes.layoutIds[2] = includesite_baseCarLayoutLst;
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
  public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflation goes through inflateInternal with the default DataBindingComponent and the
    // fragment_main layout id.
    return inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // listeners
  public final android.view.View.OnClickListener settingsClickListener;

  // internal values
  public long pendingFlags = -1L;

  public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field. Slots by base parameter: 5 menu, 1 settings, 7 location, 8 pin, 11 logout,
    // 10 navigation, 4 map, 2 details card, 9 filter, 6 search. The base takes location before
    // pin.
    super(bindingComponent, root, 1,
          (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
          (app.databinding.MonitorDataBinding) bindings[3],
          (androidx.appcompat.widget.AppCompatImageView) bindings[5],
          (androidx.appcompat.widget.AppCompatImageView) bindings[1],
          (androidx.appcompat.widget.AppCompatImageView) bindings[7],
          (androidx.appcompat.widget.AppCompatImageView) bindings[8],
          (android.widget.TextView) bindings[11],
          (com.google.android.material.navigation.NavigationView) bindings[10],
          (com.mapbox.mapboxsdk.maps.MapView) bindings[4],
          (com.google.android.material.card.MaterialCardView) bindings[2],
          (androidx.appcompat.widget.AppCompatImageView) bindings[9],
          (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      );
    this.drawerLayout.setTag(null);
    // the included layout's binding points back to this one
    ViewDataBinding includedBinding = this.detailsIncludeSheet;
    if (includedBinding != null) {
      // Links the included binding to this one as its container.
      setContainedBinding(includedBinding);
    }
    this.settingsIcon.setTag(null);
    this.markerDetailsInclude.setTag(null);
    // Lets later lookups on this root return this binding.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.settingsClickListener = new app.util.click.IndexedClickListener(this, 1);
    // Sets bit 0x4 and invalidates detailsIncludeSheet before the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment drops a pending 0x2 fragment bit. executeBindings never reads bit 0x2, so
      // nothing is lost.
      pendingFlags = 4L;
    }
    // A full refresh of this binding also refreshes the details sheet.
    detailsIncludeSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // The included binding also counts, so this returns true while only detailsIncludeSheet has pending
    // work.
    if (detailsIncludeSheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable MainFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      // The OR keeps any pending 0x4 listener bit.
      pendingFlags |= 0x2L;
    }
    // 3 is the fragment variable id, the same one setVariable accepts.
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.settingsIcon.setOnClickListener(settingsClickListener);
    }
    // Runs on every pass whatever the flags, so the include's pending work is flushed along with
    // the parent's.
    executeBindingsOn(detailsIncludeSheet);
  }
  @Override
  public final void onItemClick(int sourceId, View view) {
    // Only one click source exists, the settings listener with id 1, so sourceId is not checked.
    MainFragment fragment = this.fragment;
    // fragment != null
    boolean hasFragment = false;

    hasFragment = (fragment) != (null);
    if (hasFragment) {
      // A new sheet is built on each click. getTag() is read before show, so it reports whatever
      // tag the new, unadded fragment has.
      SettingsSheet settingsSheet = new SettingsSheet(fragment.appUtils, fragment);
      settingsSheet.show(fragment.getChildFragmentManager(), settingsSheet.getTag());
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (3 == variableId) {
      setFragment((MainFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
