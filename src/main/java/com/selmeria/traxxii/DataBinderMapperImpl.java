/*
 * Builds the data-binding object for each of ten app layouts and looks layouts up by tag in the
 * other direction. The static table LAYOUT_IDS gives each layout resource a case number from 1 to
 * 10. getDataBinder uses that number to pick a switch case, checks the root view's tag against the
 * one string that case expects, and builds the matching binding class. getLayoutId goes the
 * reverse way through LAYOUT_TAGS, so the order of that array must stay in step with the case
 * numbers. convertBrIdToString looks up variable names in BR_NAMES by id.
 */
package com.selmeria.traxxii;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.MonitorReportBinding;
import app.databinding.TripsItemBinding;
import app.databinding.EnginePowerBinding;
import app.databinding.StatisticsItemBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MainBinding;
import app.databinding.StatisticsDateBinding;
import app.databinding.TripBindingImpl;
import app.databinding.VehicleItemBindingImpl;
import app.databinding.MonitorEventItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to its case number 1 to 10; SparseIntArray.get returns 0 for a key it does
   * not hold, so 0 means the layout is not one of these ten.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(10);

  static {
    LAYOUT_IDS.put(R.layout.car_details_item, 1);
    LAYOUT_IDS.put(R.layout.control_item, 2);
    LAYOUT_IDS.put(R.layout.distance_violation_item, 3);
    LAYOUT_IDS.put(R.layout.fragment_login, 4);
    LAYOUT_IDS.put(R.layout.fragment_main, 5);
    LAYOUT_IDS.put(R.layout.fragment_statistics_select_date, 6);
    LAYOUT_IDS.put(R.layout.fragment_trip, 7);
    LAYOUT_IDS.put(R.layout.manager_drivers_item, 8);
    LAYOUT_IDS.put(R.layout.notification_item, 9);
    LAYOUT_IDS.put(R.layout.trip_details_item, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds one entry, the library's base adapters mapper, which is the only dependency this
    // mapper reports.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0, which fails the check below and falls through to the null
    // return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view with no tag is rejected before the switch, whatever the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException on any other;
      // the binding class need not share the layout's name, so case 1 (car_details_item) builds
      // MonitorReportBinding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/car_details_item_0".equals(tag)) {
            return new MonitorReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for car_details_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/control_item_0".equals(tag)) {
            return new EnginePowerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for control_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/distance_violation_item_0".equals(tag)) {
            return new StatisticsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for distance_violation_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_statistics_select_date_0".equals(tag)) {
            return new StatisticsDateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_select_date is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_trip_0".equals(tag)) {
            return new TripBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/manager_drivers_item_0".equals(tag)) {
            return new VehicleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for manager_drivers_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/notification_item_0".equals(tag)) {
            return new MonitorEventItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/trip_details_item_0".equals(tag)) {
            return new TripsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trip_details_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in LAYOUT_IDS, because every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning here before the lookup keeps views[0] below from failing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout this throws when the tag is null
      // and otherwise returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag stops the loop before its first pass, so the method returns 0.
    for (int i = 0; tag != null && i < LAYOUT_TAGS.length; i++) {
      if (LAYOUT_TAGS[i].equals(tag)) {
        // Index i holds the tag for case number i + 1, so "layout/fragment_login_0" at index 3
        // gives value 4, indexOfValue finds the slot that holds 4, and keyAt returns
        // R.layout.fragment_login.
        return LAYOUT_IDS.keyAt(LAYOUT_IDS.indexOfValue(i + 1));
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 10 give null, and so does id 2, whose entry is null; for example, 4 gives
    // "statusValue".
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  /** Root tags of the layouts, by case number minus one. */
  private static final String[] LAYOUT_TAGS = {"layout/car_details_item_0", "layout/control_item_0",
      "layout/distance_violation_item_0", "layout/fragment_login_0", "layout/fragment_main_0",
      "layout/fragment_statistics_select_date_0", "layout/fragment_trip_0",
      "layout/manager_drivers_item_0", "layout/notification_item_0", "layout/trip_details_item_0"};

  /** Variable names by the ids the bindings pass to notifyPropertyChanged. */
  private static final String[] BR_NAMES = {"_all", "inDutyValue", null, "fragment", "statusValue",
      "monitorData", "date", "vehicle", "afterDutyValue", "tripTitle", "weekendValue"};
}
