/*
 * Holds the views of one monitor event row (an icon, a title, a plate text and a time) together
 * with the event data bound into them. The concrete subclass fills the four view fields from the
 * inflated layout and turns setMonitorData into a scheduled rebind. inflate is the entry point
 * that builds the row from the notification_item layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

public abstract class MonitorEventItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView mEventIcon;

    @NonNull
    public final TextView mEventTitle;

    @NonNull
    public final TextView mPlateText;

    @NonNull
    public final TextView mEventTime;

    /**
     * Last value given to setMonitorData. With null the row gets a zero event id and empty plate
     * and time texts.
     */
    public MonitorReportModel.MonitorData mMonitorData;

    public static final int DEFAULT_INDEX = 0;

    public MonitorEventItemBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView eventIcon
            , TextView eventTitle
            , TextView plateText
            , TextView eventTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mEventIcon = eventIcon;
        this.mEventTitle = eventTitle;
        this.mPlateText = plateText;
        this.mEventTime = eventTime;
    }

    public abstract void setMonitorData(@Nullable MonitorReportModel.MonitorData monitorData);

    public static MonitorEventItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
