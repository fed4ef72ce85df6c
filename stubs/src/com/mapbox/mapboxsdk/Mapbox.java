// Stand-in for the Mapbox Maps SDK v9 (com.mapbox.mapboxsdk), a native OpenGL renderer that cannot
// run on the JVM. This and the other com.mapbox.mapboxsdk stand-ins keep the map's state (style,
// sources, layers, camera) in plain Java; nothing draws tiles.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;

    private Mapbox() {
    }

    /** The stand-in loads no tiles, so it needs neither the context nor the access token. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) instance = new Mapbox();
        return instance;
    }
}
