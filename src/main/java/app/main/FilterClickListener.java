/*
 * Chooses the next marker filter of MainFragment from its current markerFilter, marks which car
 * features are selected, then refreshes the car source.
 */
package app.main;

import android.view.View;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.utils.ConstantsKt;
import com.selmeria.traxxii.ui.main.MainFragment;
import com.mapbox.geojson.Feature;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public FilterClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        String color;
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");

        int markerFilter = mainFragment.markerFilter;
        int i = 1;
        // MARKER_NORMAL leads to the red tint, MARKER_RED leads to green, and any other value goes
        // back to normal, where every car feature is selected.
        if (markerFilter != ConstantsKt.MARKER_NORMAL) {
            if (markerFilter != ConstantsKt.MARKER_RED) {
                mainFragment.setIconTint(R.color.main_color, ConstantsKt.MARKER_NORMAL);

                for (Feature feature : mainFragment.carFeatures) {
                    Intrinsics.checkNotNullExpressionValue(feature, "item");
                    mainFragment.setFeatureSelected(feature, true);
                }
                mainFragment.refreshCarSource();
                return;
            }
            mainFragment.setIconTint(R.color.green, ConstantsKt.MARKER_GREEN);
            color = "#5FDBA7";
        } else {
            mainFragment.setIconTint(R.color.red, ConstantsKt.MARKER_RED);
         color = "#E8505B";
        }
        // Stored on the fragment, so the loop below compares against this value.
        mainFragment.highlightColor = color;
        Collection carFeatures = mainFragment.carFeatures;
        // True only when carFeatures holds items. Null or empty skips both the selection and the
        // refresh.
        if ((carFeatures != null && !carFeatures.isEmpty() ? 0 : i) == 0) {
            for (Feature next : mainFragment.carFeatures) {
                Intrinsics.checkNotNullExpressionValue(next, "item");
                // A feature is selected only when its icon_pro property equals the highlight
                // color. In the red case, only features whose icon_pro is "#E8505B" end up
                // selected.
                mainFragment.setFeatureSelected(next, next.getStringProperty("icon_pro").equals(mainFragment.highlightColor));
            }
            mainFragment.refreshCarSource();
        }
    }
}
