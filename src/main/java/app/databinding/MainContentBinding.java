/*
 * Wraps a ConstraintLayout root holding one included MonitorDataBinding and four child views.
 * bind() looks each up by id and passes the results straight to the constructor without the
 * missing-view checks the other bindings use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mapbox.mapboxsdk.maps.MapView;
import com.selmeria.traxxii.R;

/**
 * Built directly from views that have already been found. carDetailsInclude is the binding of an
 * included layout, not a view.
 */
public final class MainContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MonitorDataBinding carDetailsInclude;

  @NonNull
  public final AppCompatImageView finishDetails;

  @NonNull
  public final FrameLayout tripDetailsInc;

  @NonNull
  public final MapView tripMapView;

  @NonNull
  public final ViewPager2 tripsInfoRecycle;

  /**
   * Parameter names differ from the fields: contentLayout fills carDetailsInclude, bannerImage
   * finishDetails, frameContainer tripDetailsInc, mapView tripMapView and viewPager
   * tripsInfoRecycle.
   */
  public MainContentBinding(@NonNull ConstraintLayout rootView,
      @Nullable MonitorDataBinding contentLayout, @Nullable AppCompatImageView bannerImage,
      @Nullable FrameLayout frameContainer, @Nullable MapView mapView,
      @Nullable ViewPager2 viewPager) {
    this.rootView = rootView;
    this.carDetailsInclude = contentLayout;
    this.finishDetails = bannerImage;
    this.tripDetailsInc = frameContainer;
    this.tripMapView = mapView;
    this.tripsInfoRecycle = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainContentBinding bind(View rootView) {
    // The root must be a ConstraintLayout or the cast throws. The include's root goes to
    // MonitorDataBinding.bind, which then does its own lookups.
    return new MainContentBinding((ConstraintLayout) rootView,
        MonitorDataBinding.bind(rootView.findViewById(R.id.car_details_include)),
        rootView.findViewById(R.id.finish_details), rootView.findViewById(R.id.trip_details_inc),
        rootView.findViewById(R.id.trip_map_view), rootView.findViewById(R.id.trips_info_recycle));
  }
}
