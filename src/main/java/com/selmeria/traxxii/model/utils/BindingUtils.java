/*
 * Static helpers that turn raw values into TextView and ImageView content. An event id is looked
 * up in the fixed events table to get a name, an icon resource or a bitmap, with a generic icon
 * when no id matches. Date strings are parsed with SimpleDateFormat and shown as elapsed time.
 * Numbers are rounded and put into a format string chosen by the view's id. No state is kept
 * beyond that table.
 */
package com.selmeria.traxxii.model.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.data.EventsModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class BindingUtils {
    public static final BindingUtils INSTANCE = new BindingUtils();
    // Event type ids with their name and icon resources.
    public static final ArrayList<EventsModel> events = CollectionsKt.arrayListOf(new EventsModel[]{new EventsModel(6, R.string.overspeed, R.drawable.ic_notif_over_speed), new EventsModel(7, R.string.enter_zone, R.drawable.ic_noti_enter_zone), new EventsModel(8, R.string.exit_zone, R.drawable.ic_noti_exit_zone), new EventsModel(9, R.string.battery_disconnected, R.drawable.ic_noti_battery_disconnected), new EventsModel(10, R.string.power_restored, R.drawable.ic_power_restored), new EventsModel(11, R.string.low_battery, R.drawable.ic_low_battery), new EventsModel(22, R.string.idling, R.drawable.ic_noti_time_out), new EventsModel(26, R.string.twoing, R.drawable.ic_noti_towed), new EventsModel(35, R.string.over_ignition, R.drawable.ic_override_violation), new EventsModel(36, R.string.panic, R.drawable.ic_noti_panic), new EventsModel(40, R.string.impacts, R.drawable.ic_impact), new EventsModel(41, R.string.harsh_impact, R.drawable.ic_impact), new EventsModel(42, R.string.jamming_detected, R.drawable.ic_jamming_detected), new EventsModel(43, R.string.jamming_ended, R.drawable.ic_noti_network), new EventsModel(44, R.string.start_moving, R.drawable.ic_noti_movment_start), new EventsModel(45, R.string.stop_move, R.drawable.ic_noti_stop_move), new EventsModel(48, R.string.overspeed_pazz, R.drawable.ic_notif_over_speed), new EventsModel(49, R.string.check_oil, R.drawable.ic_noti_oil), new EventsModel(50, R.string.cover_open, R.drawable.ic_fuel), new EventsModel(51, R.string.activity_start, R.drawable.ic_activity_started), new EventsModel(56, R.string.temp_error, R.drawable.ic_temperature), new EventsModel(84, R.string.vibration_detected, R.drawable.ic_vibration_detected)});

    /**
     * Parses both strings as "yyyy-MM-dd HH:mm:ss" in the default time zone and takes the gap in
     * whole minutes, dropping seconds. The gap is shown as hours:minutes without zero padding, so
     * 10:00:00 to 11:05:00 gives 65 minutes and the text "1:5". A dateTo before dateFrom gives
     * negative parts such as "-1:-5". A parse failure in either string clears the text.
     */
    public static final void countDuration(TextView view, String dateFrom, String dateTo) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date fromDate = simpleDateFormat.parse(dateFrom);
            Date toDate = simpleDateFormat.parse(dateTo);
            TimeUnit timeUnit = TimeUnit.MINUTES;
            Intrinsics.checkNotNull(toDate);
            long time = toDate.getTime();
            Intrinsics.checkNotNull(fromDate);
            long convert = timeUnit.convert(time - fromDate.getTime(), TimeUnit.MILLISECONDS);
            StringBuilder sb = new StringBuilder();
            sb.append(convert / 60);
            sb.append(":");
            sb.append(convert % 60);
            view.setText(sb.toString());
        } catch (ParseException e) {
            e.printStackTrace();
            view.setText("");
        }
    }

    // Shows the part before "|" for position 1, otherwise the part after it (none without a "|").
    public static final void splitText(TextView textView, String text, int position) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // Null or blank input clears the view instead of leaving an earlier value on it.
        if (text == null || StringsKt.isBlank(text)) {
            textView.setText("");
            return;
        }
        // Limit 0 splits at every "|". So "a|b|c" shows "a" for position 1 and "b" otherwise, and
        // "c" is never shown. Text without "|" shows whole for position 1 and empty otherwise.
        List<String> list = StringsKt.split(text, new String[]{"|"}, false, 0);
        textView.setText(position == 1 ? list.get(0) : list.size() > 1 ? list.get(1) : "");
    }

    /**
     * Scans the events table in order and stops at the first matching id; an id not in the table
     * falls back to the generic notification icon. The chosen drawable is drawn into a bitmap at
     * its intrinsic width and height, so the bitmap's size follows the resource's own dimensions.
     */
    public static final Bitmap getEventDrawable(Context context, int eventId) {
        Drawable drawable;
        Intrinsics.checkNotNullParameter(context, "context");
        Iterator<EventsModel> it = events.iterator();
        while (true) {
            if (!it.hasNext()) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_noti_generic);
                Intrinsics.checkNotNull(drawable);
                Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(context, R.drawable.ic_noti_generic)!!");
                break;
            }
            EventsModel next = it.next();
            if (eventId == next.getEventId()) {
                drawable = ContextCompat.getDrawable(context, next.getEventImg());
                Intrinsics.checkNotNull(drawable);
                Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(context, item.eventImg)!!");
                break;
            }
        }
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    /**
     * Unknown ids clear the text, so a recycled view does not keep an earlier event name.
     */
    public static final void addEvent(TextView textView, int eventId) {
        Intrinsics.checkNotNullParameter(textView, "view");
        for (EventsModel eventsModel : events) {
            if (eventId == eventsModel.getEventId()) {
                // The name is a string resource resolved through the view's own context, so it
                // follows that context's configuration, such as language.
                textView.setText(textView.getContext().getString(eventsModel.getEventName()));
                return;
            }
        }
        textView.setText(null);
    }

    /**
     * Unknown ids get the generic icon.
     */
    public static final void addEventImg(ImageView imageView, int eventId) {
        Iterator<EventsModel> it;
        int imageRes;
        Intrinsics.checkNotNullParameter(imageView, "view");
        it = events.iterator();
        while (true) {
            if (!it.hasNext()) {
                imageRes = R.drawable.ic_noti_generic;
                break;
            }
            EventsModel next = it.next();
            if (eventId == next.getEventId()) {
                imageRes = next.getEventImg();
                break;
            }
        }
        // Hands the resource id to the ImageView, which loads it itself, unlike getEventDrawable,
        // which returns a Bitmap.
        imageView.setImageResource(imageRes);
    }

    public static final void addRoundToText(TextView textView, double value) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // roundToInt rounds ties toward positive infinity, so 12.5 gives "13" and -12.5 gives
        // "-12". Values beyond the Int range clamp to its limits, and NaN throws
        // IllegalArgumentException.
        String valueOf = String.valueOf(MathKt.roundToInt(value));
        // The view's id picks the format string that wraps the number; a view with any other id
        // shows the bare rounded number.
        if (textView.getId() == R.id.gadge_buttery) {
            valueOf = textView.getContext().getString(R.string.gadge_buttery, valueOf);
        } else if (textView.getId() == R.id.gadge_speed) {
            valueOf = textView.getContext().getString(R.string.gadge_speed, valueOf);
        } else if (textView.getId() == R.id.gadge_fuel) {
            valueOf = textView.getContext().getString(R.string.gadge_fuel, valueOf);
        }
        textView.setText(valueOf);
    }

    /**
     * Null or unparsable input returns early and leaves the view's text as it was.
     */
    public static final void modifyDate(TextView textView, String str) {
        String text;
        Intrinsics.checkNotNullParameter(textView, "view");
        if (str == null || StringsKt.isBlank(str)) {
            return;
        }
        // Expects a literal T between date and time and no zone, so the string is read in the
        // default time zone. parse stops after the seconds and ignores any trailing text, such as
        // fractions.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        TimeUnit timeUnit = TimeUnit.MINUTES;
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        Intrinsics.checkNotNull(date);
        // Whole minutes from that moment to now. abs makes a future time read the same as a past
        // one.
        long convert = timeUnit.convert(timeInMillis - date.getTime(), TimeUnit.MILLISECONDS);
        long abs = Math.abs(convert);
        // Each unit is truncated. For example, 90 minutes gives hours 1 and days 0, so the hours
        // text is used. 1500 minutes gives 25 hours and so 1 day, and 47 hours still shows 1 day.
        long hours = abs / 60;
        long days = hours / 24;
        // The largest non-zero unit wins. Under an hour, including 0 minutes, the minutes text is
        // used.
        if (days > 0) {
            text = textView.getContext().getString(R.string.event_date_days, Long.valueOf(days));
        } else if (hours > 0) {
            text = textView.getContext().getString(R.string.event_date_hours, Long.valueOf(hours));
        } else {
            text = textView.getContext().getString(R.string.event_date_minutes, Long.valueOf(abs));
        }
        textView.setText(text);
    }
}
