/*
 * Static factories that wrap the given MonitorReportModel in the matching action object, so the
 * target screen receives it as its argument.
 */
package app.main;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

/**
 * Directions from the main fragment that the drawer menu takes.
 */
public final class MainFragmentDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private MainFragmentDirections() {
    }

    public static NavDirections actionMainFragmentToControlFragment(MonitorReportModel carsData) {
        return new ActionMainFragmentToControlFragment(carsData);
    }

    public static NavDirections actionMainFragmentToManageDriversFragment(MonitorReportModel cars) {
        return new ActionMainFragmentToManageDriversFragment(cars);
    }

    public static NavDirections actionMainFragmentToTripFragment(MonitorReportModel monitorData) {
        return new ActionMainFragmentToTripFragment(monitorData);
    }
}
