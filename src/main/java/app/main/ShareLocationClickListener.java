/*
 * Shares the selected map position as plain text through the system chooser.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.selmeria.traxxii.ui.main.MainFragment;
import com.mapbox.mapboxsdk.geometry.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class ShareLocationClickListener implements View.OnClickListener {

   public final MainFragment fragment;

    public ShareLocationClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        LatLng latLng = mainFragment.selectedLatLng;
        // With no selected position, the tap does nothing.
        if (latLng != null) {
            Intrinsics.checkNotNull(latLng);
            // With latitude 30.0 and longitude 31.2, the shared text ends in "saddr=30.0,31.2".
            String str = "http://maps.google.com/maps?saddr=" + latLng.getLatitude() + "," + latLng.getLongitude();
            // ACTION_SEND carries the text in EXTRA_TEXT, and createChooser lets the user pick the
            // receiving app each time.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", str);
            mainFragment.startActivity(Intent.createChooser(intent, "Share in..."));
        }
    }
}
