/*
 * Declares the main screen binding's contract: twelve view and include references fixed at
 * construction, and a bindable fragment that subclasses publish through setFragment. The
 * constructor only stores references. The generated subclass decides which slot of its bindings
 * array feeds each parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.selmeria.traxxii.ui.main.MainFragment;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class MainBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A binding of the included details layout, not a view. MainBinding invalidates and executes it
   * together with its own bindings.
   */
  @NonNull
  public final MonitorDataBinding detailsIncludeSheet;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatImageView pinIcon;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final TextView logoutIcon;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final MapView mapView;

  /**
   * The card that contains the included details layout, which is why MainBinding's include entry
   * sits at this card's slot.
   */
  @NonNull
  public final MaterialCardView markerDetailsInclude;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView filterIcon;

  /**
   * MainBinding reads this at click time. A direct assignment therefore works for clicks but skips
   * the notification raised by setFragment.
   */
  @Bindable
  public MainFragment fragment;

  /**
   * Views are passed by position, so argument order must match the subclass's casts.
   */
  public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, MonitorDataBinding detailsIncludeSheet, AppCompatImageView menuIcon,
      AppCompatImageView settingsIcon, AppCompatImageView locationIcon,
      AppCompatImageView pinIcon, TextView logoutIcon, NavigationView navigationView,
      MapView mapView, MaterialCardView markerDetailsInclude, AppCompatImageView filterIcon,
      AppCompatImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.detailsIncludeSheet = detailsIncludeSheet;
    this.menuIcon = menuIcon;
    this.settingsIcon = settingsIcon;
    // Fields are assigned by name, so the location-before-pin order of the parameters does not
    // swap these two fields.
    this.pinIcon = pinIcon;
    this.locationIcon = locationIcon;
    this.logoutIcon = logoutIcon;
    this.navigationView = navigationView;
    this.mapView = mapView;
    this.markerDetailsInclude = markerDetailsInclude;
    this.searchIcon = searchIcon;
    this.filterIcon = filterIcon;
  }

  public abstract void setFragment(@Nullable MainFragment fragment);
}
