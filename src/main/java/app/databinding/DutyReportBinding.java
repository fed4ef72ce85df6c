/*
 * Binds a constraint layout to typed fields: three circular seek bars, each with distance, percent
 * and middle text, plus total distance text. bind is the only factory. It finds every required
 * view by id in a fixed order, stops at the first one missing and reports its resource name, and
 * otherwise passes all of them to the constructor. The constructor stores the after_duty views in
 * the duty fields and does not keep imageView3.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmeria.traxxii.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class DutyReportBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final CircularSeekBar dutyBar;

  public final TextView dutyDistance;

  public final TextView dutyPercent;

  public final TextView dutyTxMid;

  public final CircularSeekBar inDutyBar;

  public final TextView inDutyDistance;

  public final TextView inDutyPercent;

  public final TextView inDutyTxMid;

  public final TextView totalDistance;

  public final TextView totalDistanceTx;

  public final CircularSeekBar weekendBar;

  public final TextView weekendDistance;

  public final TextView weekendPercent;

  public final TextView weekendTxMid;

  /**
   * Parameter order matches the call in bind. Reordering one side without the other compiles but
   * swaps views, because many adjacent arguments share the TextView type.
   */
  public DutyReportBinding(ConstraintLayout rootView, CircularSeekBar afterDutyBar,
      TextView afterDutyDistance, TextView afterDutyPer, TextView afterDutyTxMid,
      AppCompatImageView imageView3, CircularSeekBar inDutyBar, TextView inDutyDistance,
      TextView inDutyPer, TextView inDutyTxMid, TextView totalDistance, TextView totalDistanceTx,
      CircularSeekBar weekendBar, TextView weekendDistance, TextView weekendPer,
      TextView weekendTxMid) {
    this.rootView = rootView;
    this.dutyBar = afterDutyBar;
    this.dutyDistance = afterDutyDistance;
    this.dutyPercent = afterDutyPer;
    this.dutyTxMid = afterDutyTxMid;
    this.inDutyBar = inDutyBar;
    this.inDutyDistance = inDutyDistance;
    this.inDutyPercent = inDutyPer;
    this.inDutyTxMid = inDutyTxMid;
    this.totalDistance = totalDistance;
    this.totalDistanceTx = totalDistanceTx;
    this.weekendBar = weekendBar;
    this.weekendDistance = weekendDistance;
    this.weekendPercent = weekendPer;
    this.weekendTxMid = weekendTxMid;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain every view below. It is cast to ConstraintLayout only after all
   * lookups succeed, so any other root type throws ClassCastException at that point.
   */
  public static DutyReportBinding bind(View rootView) {
    // id always holds the id of the lookup just attempted, so after a break it names the view that
    // was missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, skipping
    // the constructor call.
    missingId: {
      id = R.id.after_duty_bar;
      CircularSeekBar afterDutyBar = rootView.findViewById(id);
      if (afterDutyBar == null) {
        break missingId;
      }

      id = R.id.after_duty_distance;
      TextView afterDutyDistance = rootView.findViewById(id);
      if (afterDutyDistance == null) {
        break missingId;
      }

      id = R.id.after_duty_per;
      TextView afterDutyPer = rootView.findViewById(id);
      if (afterDutyPer == null) {
        break missingId;
      }

      id = R.id.after_duty_tx_mid;
      TextView afterDutyTxMid = rootView.findViewById(id);
      if (afterDutyTxMid == null) {
        break missingId;
      }

      // imageView3 has no field, yet bind still requires it; if it is absent, the binding fails
      // like any other missing view.
      id = R.id.imageView3;
      AppCompatImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.in_duty_bar;
      CircularSeekBar inDutyBar = rootView.findViewById(id);
      if (inDutyBar == null) {
        break missingId;
      }

      id = R.id.in_duty_distance;
      TextView inDutyDistance = rootView.findViewById(id);
      if (inDutyDistance == null) {
        break missingId;
      }

      id = R.id.in_duty_per;
      TextView inDutyPer = rootView.findViewById(id);
      if (inDutyPer == null) {
        break missingId;
      }

      id = R.id.in_duty_tx_mid;
      TextView inDutyTxMid = rootView.findViewById(id);
      if (inDutyTxMid == null) {
        break missingId;
      }

      id = R.id.total_distance;
      TextView totalDistance = rootView.findViewById(id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.total_distance_tx;
      TextView totalDistanceTx = rootView.findViewById(id);
      if (totalDistanceTx == null) {
        break missingId;
      }

      id = R.id.weekend_bar;
      CircularSeekBar weekendBar = rootView.findViewById(id);
      if (weekendBar == null) {
        break missingId;
      }

      id = R.id.weekend_distance;
      TextView weekendDistance = rootView.findViewById(id);
      if (weekendDistance == null) {
        break missingId;
      }

      id = R.id.weekend_per;
      TextView weekendPer = rootView.findViewById(id);
      if (weekendPer == null) {
        break missingId;
      }

      id = R.id.weekend_tx_mid;
      TextView weekendTxMid = rootView.findViewById(id);
      if (weekendTxMid == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned non-null views.
      return new DutyReportBinding((ConstraintLayout) rootView, afterDutyBar, afterDutyDistance,
          afterDutyPer, afterDutyTxMid, imageView3, inDutyBar, inDutyDistance, inDutyPer,
          inDutyTxMid, totalDistance, totalDistanceTx, weekendBar, weekendDistance, weekendPer,
          weekendTxMid);
    }
    // getResourceName returns the package-qualified name. For example, a missing weekend_bar gives
    // a message ending in id/weekend_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
