/*
 * Binds a MonitorData entry into the event row. setMonitorData stores the entry, sets a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the flags under the lock and, when
 * any relevant bit is set, pushes the event id, plate and time into the views. Bit 0x1 marks a new
 * data value, and 0x2 marks a full refresh requested by the constructor or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.model.utils.BindingUtils;

public class MonitorEventItemBindingImpl extends MonitorEventItemBinding {

    @NonNull
    public final ConstraintLayout mRoot;

    /**
     * Pending-change bits read and cleared by executeBindings. Every access is inside synchronized
     * (this), so a setter running while the flags are taken cannot lose its bit.
     */
    public long mDirtyFlags = -1L;

    public MonitorEventItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root's tagged views. Slot 0 is the root,
        // and slots 1 to 4 are the icon, plate text, title and time, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private MonitorEventItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // The layout tags that mapBindings used to find these views are cleared once each view is
        // held in a field.
        this.mEventIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mEventTitle.setTag(null);
        this.mPlateText.setTag(null);
        this.mEventTime.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so the binding for a view can be
        // looked up from the view later.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String plateNo = null, notificationEventTime = null;
        Integer eventId = null;
        int eventIdOrZero = 0;

        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // the view updates sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MonitorReportModel.MonitorData monitorData = mMonitorData;
        // Mask 0x3 covers both a new data value and a full refresh. With a null entry the three
        // locals stay null and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            if (monitorData != null) {
                eventId = monitorData.getEventId();
                notificationEventTime = monitorData.getNotificationEventTime();
                plateNo = monitorData.getPlateNo();
            }

            // A missing event id falls back to 0
            eventIdOrZero = (eventId) != null ? eventId.intValue() : 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and the title are both derived by BindingUtils from the one event id value,
            // which is zero when the entry has none.
            BindingUtils.addEventImg(this.mEventIcon, eventIdOrZero);
            BindingUtils.addEvent(this.mEventTitle, eventIdOrZero);
            TextViewBindingAdapter.setText(this.mPlateText, plateNo);
            BindingUtils.modifyDate(this.mEventTime, notificationEventTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMonitorData(@Nullable MonitorReportModel.MonitorData monitorData) {
        this.mMonitorData = monitorData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the variable id that setVariable also accepts for this data.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false so the caller can tell the variable does not belong
        // to this layout.
        if (5 == variableId) {
            setMonitorData((MonitorReportModel.MonitorData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
