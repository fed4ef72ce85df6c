// Stand-in for the Mapbox Maps SDK v9 MapView (the SDK is a native OpenGL renderer that cannot run
// on the JVM): a plain FrameLayout that draws no tiles, makes the MapboxMap, keeps its camera across
// saved state, and hands taps to the map's click listeners.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "mapbox_cameraPosition";
    private final List<OnMapReadyCallback> awaitingCallbacks = new ArrayList<>();
    private MapboxMap mapboxMap;
    private boolean mapReady;
    private final PointF down = new PointF();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the map; it is ready once the view is attached, as the v9 map is once its surface exists. */
    public void onCreate(Bundle savedInstanceState) {
        if (mapboxMap != null) return;
        mapboxMap = new MapboxMap(this);
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (camera != null) mapboxMap.setCameraPosition(new CameraPosition(new LatLng(camera[0], camera[1]), camera[2]));
        post(() -> {
            mapReady = true;
            List<OnMapReadyCallback> callbacks = new ArrayList<>(awaitingCallbacks);
            awaitingCallbacks.clear();
            for (OnMapReadyCallback callback : callbacks) callback.onMapReady(mapboxMap);
        });
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapReady) callback.onMapReady(mapboxMap);
        else awaitingCallbacks.add(callback);
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mapboxMap == null) return;
        CameraPosition camera = mapboxMap.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.getLatitude(), camera.target.getLongitude(), camera.zoom});
    }

    // There is no renderer or tile cache to start, stop, trim or free.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down.set(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mapReady
                && Math.hypot(event.getX() - down.x, event.getY() - down.y) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            mapboxMap.onTap(new PointF(event.getX(), event.getY()));
        }
        return true;
    }
}
