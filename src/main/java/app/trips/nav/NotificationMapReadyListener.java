/*
 * Runs once the map style has loaded and, when the screen was opened with notification data, shows
 * that notification on the map and in the details panel. It places a symbol whose icon is named by
 * the event id, adds two markers at the event point, fills the details view from the data and
 * animates the camera there. It writes the fragment's circleManager and the data object's event
 * time and location, so the order of those steps matters to what the binding shows. The fragment's
 * mapboxMap must already be set before the style callback fires, or each access throws.
 */
package app.trips.nav;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.ui.trips.DisplayTripMap;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.plugins.annotation.CircleManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotificationMapReadyListener implements Style.OnStyleLoaded {
    public final DisplayTripMap fragment;

    public final MonitorReportModel.MonitorData mNotificationData;

    public NotificationMapReadyListener(DisplayTripMap displayTripMap, MonitorReportModel.MonitorData monitorData) {
        this.fragment = displayTripMap;
        this.mNotificationData = monitorData;
    }

    @Override // com.mapbox.mapboxsdk.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        DisplayTripMap fragment = this.fragment;
        MonitorReportModel.MonitorData mNotificationData = this.mNotificationData;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(mNotificationData, "$mNotificationData");
        Intrinsics.checkNotNullParameter(style, "it");
        // The arguments' data only decides whether anything runs; every value shown comes from
        // the data passed to the constructor.
        if (fragment.getArgs().notificationData != null) {
            MapView mapView = fragment.getMBinding().tripMapView;
            MapboxMap mapboxMap = fragment.mapboxMap;
            if (mapboxMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
                throw null;
            }
            // The circle manager is stored on the fragment, replacing any earlier one, so other
            // fragment code works with the manager built for this style.
            fragment.circleManager = new CircleManager(mapView, mapboxMap, style);
            // Both coordinates must be non-null strings holding numbers: null fails the check, and
            // text that is not a number makes Double.parseDouble throw.
            String latitude = mNotificationData.getLatitude();
            Intrinsics.checkNotNull(latitude);
            double lat = Double.parseDouble(latitude);
            String longitude = mNotificationData.getLongitude();
            Intrinsics.checkNotNull(longitude);
            LatLng latLng = new LatLng(lat, Double.parseDouble(longitude));
            MapView symbolMapView = fragment.getMBinding().tripMapView;
            MapboxMap symbolMapboxMap = fragment.mapboxMap;
            if (symbolMapboxMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
                throw null;
            }
            // The symbol manager is local, so only the symbol created below keeps it in use; the
            // fragment holds no reference to it.
            SymbolManager annotationManager = new SymbolManager(symbolMapView, symbolMapboxMap, style);
            SymbolOptions options = new SymbolOptions();
            options.withGeometry(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
            // The icon name is the event id as text, so the style must hold an image registered
            // under that name for the symbol to show an icon.
            options.withIconImage(String.valueOf(mNotificationData.getEventId()));
            options.withIconSize(1.3f);
            annotationManager.create(options);
            // Two markers are added at the same point with different parameter pairs; their look
            // is decided inside DisplayTripMap.addMarker.
            fragment.addMarker(0.3f, 35.0f, latLng);
            fragment.addMarker(0.9f, 25.0f, latLng);
            View view = fragment.getMBinding().carDetailsInclude.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.carDetailsInclude.root");
            // View.INVISIBLE, used below, hides a view but keeps its space in the layout.
            view.setVisibility(View.VISIBLE);
            // The event time is copied from the notification time before the data is bound, so the
            // binding shows that value.
            mNotificationData.setEventTime(mNotificationData.getNotificationEventTime());
            String location = mNotificationData.getLocation();
            // Null or blank locations are left as they are and bound unchanged.
            if (!(location == null || StringsKt.isBlank(location))) {
                // the location holds both languages separated by "|"
                if (fragment.getAppUtils().getSettingPreferencesInt("isEnglish") == 1) {
                    String location2 = mNotificationData.getLocation();
                    Intrinsics.checkNotNull(location2);
                    // The chosen part overwrites the stored location, so running this again on the
                    // same data object splits the already shortened text.
                    mNotificationData.setLocation(StringsKt.split(location2, new String[]{"|"}, false, 0).get(0));
                } else {
                    String location3 = mNotificationData.getLocation();
                    Intrinsics.checkNotNull(location3);
                    // A location without "|" splits into one part, so this index throws for
                    // non-English settings.
                    mNotificationData.setLocation(StringsKt.split(location3, new String[]{"|"}, false, 0).get(1));
                }
            }
            // The data is bound only after its time and location were rewritten, so the panel
            // shows the adjusted values.
            fragment.getMBinding().carDetailsInclude.setMonitorData(mNotificationData);
            // The trip rows are hidden and the event name and date rows shown, turning the shared
            // details panel into its notification layout.
            fragment.getMBinding().carDetailsInclude.tripInfoView.setVisibility(View.INVISIBLE);
            fragment.getMBinding().carDetailsInclude.tripExtraView.setVisibility(View.INVISIBLE);
            View eventNameView = fragment.getMBinding().carDetailsInclude.eventName;
            Intrinsics.checkNotNullExpressionValue(eventNameView, "mBinding.carDetailsInclude.eventName");
            eventNameView.setVisibility(View.VISIBLE);
            View eventDateView = fragment.getMBinding().carDetailsInclude.notiEventDate;
            Intrinsics.checkNotNullExpressionValue(eventDateView, "mBinding.carDetailsInclude.notiEventDate");
            eventDateView.setVisibility(View.VISIBLE);
            AppCompatTextView appCompatTextView = fragment.getMBinding().carDetailsInclude.eventName;
            appCompatTextView.setText(mNotificationData.getEventName());
            // The event image becomes the left drawable of the event name; its bounds come from
            // the bitmap's own size.
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(fragment.getResources(), mNotificationData.getEventImg()), null, null, null);
            MapboxMap mapboxMap2 = fragment.mapboxMap;
            if (mapboxMap2 != null) {
                // Moves the camera to the event point at zoom 14 over 300 milliseconds, with no
                // callback on finish.
                mapboxMap2.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0d), 300, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
                throw null;
            }
        }
    }
}
