// Stand-in for the Mapbox Maps SDK v9 MapboxMap (the SDK is a native renderer that cannot run on
// the JVM): style loading, camera, click listeners and feature queries over the style's GeoJSON sources.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {
    /** How far from a tap, in dp, a rendered point still counts as hit. */
    private static final float HIT_RADIUS_DP = 24;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final List<OnMapClickListener> onMapClickListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> awaitingStyleGetters = new ArrayList<>();
    private Style style;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        projection = new Projection(this, mapView);
    }

    /** Loads the style on the next main-loop turn, then calls back, then serves the waiting getStyle calls. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        if (style != null) style.fullyLoaded = false;
        Style loading = style = new Style(builder);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (style != loading) return;
            loading.fullyLoaded = true;
            if (callback != null) callback.onStyleLoaded(loading);
            List<Style.OnStyleLoaded> getters = new ArrayList<>(awaitingStyleGetters);
            awaitingStyleGetters.clear();
            for (Style.OnStyleLoaded getter : getters) getter.onStyleLoaded(loading);
        });
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (style != null && style.fullyLoaded) onStyleLoaded.onStyleLoaded(style);
        else awaitingStyleGetters.add(onStyleLoaded);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    /** The stand-in has no animation: the camera is at its end at once. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cameraPosition = update.getCameraPosition(this);
        if (callback != null) callback.onFinish();
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        animateCamera(update, durationMs, null);
    }

    /** The camera that fits the bounds in the MapView less the padding (left, top, right, bottom). */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double west = Projection.x(bounds.getLonWest()), east = Projection.x(bounds.getLonEast());
        double north = Projection.y(bounds.getLatNorth()), south = Projection.y(bounds.getLatSouth());
        double fit = Math.min((mapView.getWidth() - padding[0] - padding[2]) / (east - west),
                (mapView.getHeight() - padding[1] - padding[3]) / (south - north));
        double zoom = Math.log(fit / Projection.scale(mapView, 0)) / Math.log(2);
        zoom = Double.isNaN(zoom) ? 0 : Math.max(0, Math.min(25.5, zoom));
        double scale = Projection.scale(mapView, zoom);
        return new CameraPosition(Projection.fromWorld((west + east) / 2 + (padding[2] - padding[0]) / 2.0 / scale,
                (north + south) / 2 + (padding[3] - padding[1]) / 2.0 / scale), zoom);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        onMapClickListeners.add(listener);
    }

    /** A tap on the MapView: listeners are called in order until one returns true. */
    void onTap(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : new ArrayList<>(onMapClickListeners)) {
            if (listener.onMapClick(latLng)) return;
        }
    }

    /**
     * The point features of the named visible layers, topmost layer first and nearest first, that lie
     * within the hit radius of the screen point and pass their layer's filter.
     */
    public List<Feature> queryRenderedFeatures(PointF coordinates, String... layerIds) {
        List<Feature> result = new ArrayList<>();
        if (style == null || !style.fullyLoaded) return result;
        float radius = HIT_RADIUS_DP * mapView.getResources().getDisplayMetrics().density;
        List<Layer> layers = new ArrayList<>();
        for (String layerId : layerIds) {
            Layer layer = style.getLayer(layerId);
            if (layer != null && !Property.NONE.equals(layer.getVisibility().getValue())) layers.add(layer);
        }
        layers.sort((a, b) -> style.indexOf(b) - style.indexOf(a));
        for (Layer layer : layers) {
            Source source = style.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) continue;
            List<Feature> hits = new ArrayList<>();
            List<Float> distances = new ArrayList<>();
            for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(layer.getFilter())) {
                if (!(feature.geometry() instanceof Point)) continue;
                Point point = (Point) feature.geometry();
                PointF pixel = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                float distance = (float) Math.hypot(pixel.x - coordinates.x, pixel.y - coordinates.y);
                if (distance > radius) continue;
                int i = 0;
                while (i < distances.size() && distances.get(i) <= distance) i++;
                hits.add(i, feature);
                distances.add(i, distance);
            }
            result.addAll(hits);
        }
        return result;
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface CancelableCallback {
        void onFinish();
    }
}
