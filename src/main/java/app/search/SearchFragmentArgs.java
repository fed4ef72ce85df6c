/*
 * Holds the search screen's two navigation arguments, the car monitor report and the landmarks
 * model, and rebuilds them from a Bundle. fromBundle reads "cars_data" first and then "landmakrs",
 * and it fails as soon as either key is absent. equals, hashCode and toString all cover both
 * fields together, so two argument sets with equal contents compare and hash alike.
 */
package app.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.selmeria.traxxii.model.response.cars.LandmarksModel;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFragmentArgs implements NavArgs {
    public final MonitorReportModel carsData;
    public final LandmarksModel landmakrs;

    public SearchFragmentArgs(MonitorReportModel carsData, LandmarksModel landmakrs) {
        this.carsData = carsData;
        this.landmakrs = landmakrs;
    }

    /**
     * Both keys are required: a missing "cars_data" throws before "landmakrs" is looked at, and a
     * key that is present but holds null gives a null field rather than an error.
     */
    public static final SearchFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unmarshal the app's own Parcelable or
        // Serializable model classes when it reads the values below.
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cars_data")) {
            MonitorReportModel carsData;
            // The assignability test depends only on the model class, so it takes the same branch
            // on every call; the throw happens only if MonitorReportModel implements neither
            // interface.
            if (Parcelable.class.isAssignableFrom(MonitorReportModel.class) || Serializable.class.isAssignableFrom(MonitorReportModel.class)) {
                carsData = (MonitorReportModel) bundle.get("cars_data");
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(MonitorReportModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            if (bundle.containsKey("landmakrs")) {
                LandmarksModel landmakrs;
                if (Parcelable.class.isAssignableFrom(LandmarksModel.class) || Serializable.class.isAssignableFrom(LandmarksModel.class)) {
                    landmakrs = (LandmarksModel) bundle.get("landmakrs");
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(LandmarksModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                return new SearchFragmentArgs(carsData, landmakrs);
            }
            throw new IllegalArgumentException("Required argument \"landmakrs\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"cars_data\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchFragmentArgs)) {
            return false;
        }
        SearchFragmentArgs searchFragmentArgs = (SearchFragmentArgs) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, which
        // matches the way hashCode maps null to 0.
        if (!Intrinsics.areEqual(this.carsData, searchFragmentArgs.carsData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landmakrs, searchFragmentArgs.landmakrs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MonitorReportModel monitorReportModel = this.carsData;
        int i = 0;
        // The hash is computed as 31 * hash(carsData) + hash(landmakrs), with null counting as 0;
        // for example, hashes 2 and 5 give 67, and two null fields give 0.
        int hashCode = (monitorReportModel == null ? 0 : monitorReportModel.hashCode()) * 31;
        LandmarksModel landmarksModel = this.landmakrs;
        if (landmarksModel != null) {
            i = landmarksModel.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SearchFragmentArgs(carsData=");
        builder.append(this.carsData);
        builder.append(", landmakrs=");
        builder.append(this.landmakrs);
        builder.append(')');
        return builder.toString();
    }
}
