// Stand-in for the Mapbox Maps SDK v9 GeoJsonSource (the SDK is a native renderer that cannot run on the JVM).
// The stand-in keeps the features as given; it does not cluster them (the GeoJsonOptions go unused).
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonSource extends Source {
    private List<Feature> features = new ArrayList<>();

    public GeoJsonSource(String id, FeatureCollection features) {
        this(id, features, new GeoJsonOptions());
    }

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        super(id);
        setGeoJson(features);
    }

    /** Replaces the data with a copy, as the renderer does, so later edits of the features need another call. */
    public void setGeoJson(FeatureCollection featureCollection) {
        List<Feature> copy = FeatureCollection.fromJson(featureCollection.toJson()).features();
        features = copy != null ? copy : new ArrayList<>();
    }

    /**
     * Returns each stored feature whose filter gives true, once and with its whole geometry, where
     * the SDK returns only features in loaded tiles, sometimes duplicated across tiles.
     */
    public List<Feature> querySourceFeatures(Expression filter) {
        List<Feature> result = new ArrayList<>();
        for (Feature feature : features) {
            if (filter == null || Boolean.TRUE.equals(filter.evaluate(feature))) result.add(feature);
        }
        return result;
    }
}
