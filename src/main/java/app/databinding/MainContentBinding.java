package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Built directly from views that have already been found. contentLayout is the binding of an
 * included layout, not a view.
 */
public final class MainContentBinding implements c.b0.a {
  @NonNull
  public final BaseCarBinding contentLayout;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ViewPager2 viewPager;

  public MainContentBinding(@NonNull ConstraintLayout rootView,
      @Nullable BaseCarBinding contentLayout, @Nullable AppCompatImageView bannerImage,
      @Nullable FrameLayout frameContainer, @Nullable MapView mapView,
      @Nullable ViewPager2 viewPager) {
    this.contentLayout = contentLayout;
    this.bannerImage = bannerImage;
    this.frameContainer = frameContainer;
    this.mapView = mapView;
    this.viewPager = viewPager;
  }
}
