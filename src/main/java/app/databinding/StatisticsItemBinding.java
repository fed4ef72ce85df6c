/*
 * Data binding for a statistics row with four text values. Each setter stores its string, sets its
 * own dirty bit, notifies its property id and schedules a rebind. executeBindings then writes only
 * the views whose bit, or the full-refresh bit 0x10, is pending. setVariable maps the generated
 * ids 1, 4, 8 and 10 onto those setters. Construction and invalidateAll set only 0x10, so the
 * first pass writes all four views, including null values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmeria.traxxii.R;

public class StatisticsItemBinding extends StatisticsItemBindingBase {
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The constructor overwrites this with 0x10. Within this class it is read and written only under
   * the instance lock.
   */
  public long pendingFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 5 to 8 of the bindings array. Every slot must stay below the size of 9
    // passed to mapBindings.
    sViewsWithIds.put(R.id.imageView2, 5);
    sViewsWithIds.put(R.id.stat_in_duty_tx, 6);
    sViewsWithIds.put(R.id.stat_after_duty_tx, 7);
    sViewsWithIds.put(R.id.stat_weekend, 8);
  }

  public StatisticsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private StatisticsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 to 8 are the label views from the id table, and 1 to 4 are the tagged value views.
    // The base takes slot 7 before 6, so statAfterDutyTx receives stat_after_duty_tx.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (TextView) bindings[7],
        (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1],
        (AppCompatTextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root and the four value views carried binding tags; the labels were found by id.
    this.rootLayout.setTag(null);
    this.statusLabel.setTag(null);
    this.dutyTimeText.setTag(null);
    this.inDutyText.setTag(null);
    this.weekendText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x10 alone makes the first pass write all four views.
      pendingFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces instead of ORing, since 0x10 already covers every individual bit.
      pendingFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void setInDutyValue(@Nullable String inDutyValue) {
    this.inDutyValue = inDutyValue;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    // Property ids differ from dirty bits: in duty uses 1 with 0x1, status uses 4 with 0x2, after
    // duty uses 8 with 0x4, and weekend uses 10 with 0x8.
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void setStatusValue(@Nullable String statusValue) {
    this.statusValue = statusValue;
    synchronized(this) {
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public void setAfterDutyValue(@Nullable String afterDutyValue) {
    this.afterDutyValue = afterDutyValue;
    synchronized(this) {
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public void setWeekendValue(@Nullable String weekendValue) {
    this.weekendValue = weekendValue;
    synchronized(this) {
      pendingFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    // Values are read after the flags are cleared. A setter racing this pass is shown now and
    // written again on the next pass.
    java.lang.String inDutyValue = this.inDutyValue;
    java.lang.String statusValue = this.statusValue;
    java.lang.String afterDutyValue = this.afterDutyValue;
    java.lang.String weekendValue = this.weekendValue;
    // 0x10 is set when every binding has to be refreshed
    long stateMask_inDutyText = (dirtyFlags & (0x1L | 0x10L));
    long stateMask_dutyTimeText = (dirtyFlags & (0x4L | 0x10L));
    long stateMask_weekendText = (dirtyFlags & (0x8L | 0x10L));
    long stateMask_statusLabel = (dirtyFlags & (0x2L | 0x10L));

    // Example: after setStatusValue alone, dirtyFlags is 0x2, so only statusLabel is rewritten.
    // After invalidateAll() it is 0x10, so all four views are rewritten.
    if (stateMask_statusLabel != 0) {
      // TextViewBindingAdapter.setText skips the write when the text is unchanged.
      TextViewBindingAdapter.setText(this.statusLabel, statusValue);
    }
    if (stateMask_dutyTimeText != 0) {
      // afterDutyValue is written into dutyTimeText.
      TextViewBindingAdapter.setText(this.dutyTimeText, afterDutyValue);
    }
    if (stateMask_inDutyText != 0) {
      TextViewBindingAdapter.setText(this.inDutyText, inDutyValue);
    }
    if (stateMask_weekendText != 0) {
      TextViewBindingAdapter.setText(this.weekendText, weekendValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each id matches the one its setter notifies. A non-String value throws ClassCastException,
    // while null passes through.
    if (1 == variableId) {
      setInDutyValue((String) variable);
      return true;
    }
    if (4 == variableId) {
      setStatusValue((String) variable);
      return true;
    }
    if (8 == variableId) {
      setAfterDutyValue((String) variable);
      return true;
    }
    if (10 == variableId) {
      setWeekendValue((String) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (local field count 0), so field changes never trigger a
    // rebind.
    return false;
  }
}
