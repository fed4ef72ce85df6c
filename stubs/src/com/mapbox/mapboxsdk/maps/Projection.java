// Stand-in for the Mapbox Maps SDK v9 Projection (the SDK is a native renderer that cannot run on the JVM):
// Web Mercator over 512 dp tiles, centred on the camera target in the middle of the MapView.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Projection {
    private final MapboxMap mapboxMap;
    private final View view;

    Projection(MapboxMap mapboxMap, View view) {
        this.mapboxMap = mapboxMap;
        this.view = view;
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double scale = scale(view, camera.zoom);
        return new PointF((float) ((x(latLng.getLongitude()) - x(camera.target.getLongitude())) * scale + view.getWidth() / 2f),
                (float) ((y(latLng.getLatitude()) - y(camera.target.getLatitude())) * scale + view.getHeight() / 2f));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double scale = scale(view, camera.zoom);
        return fromWorld(x(camera.target.getLongitude()) + (point.x - view.getWidth() / 2f) / scale,
                y(camera.target.getLatitude()) + (point.y - view.getHeight() / 2f) / scale);
    }

    /** Pixels per world width at this zoom. */
    static double scale(View view, double zoom) {
        return 512 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    /** Longitude as a fraction of the world width, from the west edge. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world height, from the north edge. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }
}
