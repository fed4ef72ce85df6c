// Stand-in for the Mapbox Maps SDK v9 Style (the SDK is a native renderer that cannot run on the
// JVM): the style's sources, layers (bottom to top) and images. A style replaced by a newer one
// throws on use, as in v9.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Style {
    private final String uri;
    private final Map<String, Source> sources = new HashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    boolean fullyLoaded;

    Style(Builder builder) {
        uri = builder.uri;
        images.putAll(builder.images);
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public Source getSource(String id) {
        validateState("getSource");
        return sources.get(id);
    }

    public void addSource(Source source) {
        validateState("addSource");
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public boolean removeSource(String id) {
        validateState("removeSource");
        return sources.remove(id) != null;
    }

    public Layer getLayer(String id) {
        validateState("getLayer");
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) return layer;
        }
        return null;
    }

    public void addLayer(Layer layer) {
        addLayerAt(layer, layers.size());
    }

    public void addLayerBelow(Layer layer, String below) {
        Layer other = getLayer(below);
        addLayerAt(layer, other == null ? layers.size() : layers.indexOf(other));
    }

    int indexOf(Layer layer) {
        return layers.indexOf(layer);
    }

    private void addLayerAt(Layer layer, int index) {
        if (getLayer(layer.getId()) != null) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.add(index, layer);
    }

    public boolean removeLayer(String layerId) {
        Layer layer = getLayer(layerId);
        return layer != null && layers.remove(layer);
    }

    public void addImages(HashMap<String, Bitmap> images) {
        validateState("addImages");
        this.images.putAll(images);
    }

    private void validateState(String methodCall) {
        if (!fullyLoaded) {
            throw new IllegalStateException("Calling " + methodCall + " when a newer style is loading/has loaded.");
        }
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {
        private String uri;
        private final Map<String, Bitmap> images = new HashMap<>();

        public Builder fromUri(String url) {
            uri = url;
            return this;
        }

        public Builder withImage(String id, Drawable drawable) {
            return withImage(id, drawable, false);
        }

        public Builder withImage(String id, Drawable drawable, boolean sdf) {
            if (drawable instanceof BitmapDrawable) return withImage(id, ((BitmapDrawable) drawable).getBitmap(), sdf);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
            return withImage(id, bitmap, sdf);
        }

        public Builder withImage(String id, Bitmap image, boolean sdf) {
            images.put(id, image);
            return this;
        }
    }
}
