// Stand-in for the Mapbox annotation plugin v9 AnnotationManager (the Maps SDK is a native renderer
// that cannot run on the JVM): it adds a GeoJSON source and a layer to the style and keeps one
// feature per created annotation in that source.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotationManager<L extends Layer, S extends Options> {
    private static int managerCount;
    final L layer;
    private final GeoJsonSource source;
    private final List<Feature> features = new ArrayList<>();

    AnnotationManager(Style style, String type, LayerFactory<L> layerFactory) {
        String id = "mapbox-android-" + type + "-" + managerCount++;
        source = new GeoJsonSource(id + "-source", FeatureCollection.fromFeatures(features));
        layer = layerFactory.create(id + "-layer", id + "-source");
        style.addSource(source);
        style.addLayer(layer);
    }

    public void create(S options) {
        features.add(options.toFeature());
        source.setGeoJson(FeatureCollection.fromFeatures(features));
    }

    public void deleteAll() {
        features.clear();
        source.setGeoJson(FeatureCollection.fromFeatures(features));
    }

    interface LayerFactory<L> {
        L create(String layerId, String sourceId);
    }
}
