/*
 * Adapter that produces one TextView header for each weekday, starting from firstDayOffset and
 * wrapping back to the start of the week. getView reuses a single UTC calendar. Before each read
 * it sets DAY_OF_WEEK, so each name depends only on the position. The text is the narrow or short
 * name in the view's locale, and the content description is the full name in the default locale.
 */
package o;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

final class DaysOfWeekAdapter extends BaseAdapter {
    private final Calendar calendar;
    private final int daysInWeek;
    private final int firstDayOffset;

    /**
     * Calendar.NARROW_FORMAT needs API 26. Older versions use SHORT.
     */
    private static final int displayStyle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;

    public DaysOfWeekAdapter() {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.clear();
        this.calendar = instance;
        // The adapter has one cell per day of the week.
        this.daysInWeek = instance.getMaximum(Calendar.DAY_OF_WEEK);
        // A Calendar day constant from 1 to 7, such as SUNDAY = 1.
        this.firstDayOffset = this.calendar.getFirstDayOfWeek();
    }

    public DaysOfWeekAdapter(int firstDayOfWeek) {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.clear();
        this.calendar = instance;
        // 7 is Calendar.DAY_OF_WEEK.
        this.daysInWeek = instance.getMaximum(7);
        this.firstDayOffset = firstDayOfWeek;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(2131558709, viewGroup, false);
        }
        // The wrap subtracts at most once, so the offset must lie between 1 and 7. For example,
        // offset 2 (MONDAY) at position 6 gives 8, which becomes 1 (SUNDAY).
        int day = i + this.firstDayOffset;
        int daysInWeek = this.daysInWeek;
        this.calendar.set(Calendar.DAY_OF_WEEK, day > daysInWeek ? day - daysInWeek : day);
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(this.calendar.getDisplayName(7, displayStyle, locale));
        viewGroup.getContext();
        // Style 2 is Calendar.LONG, the full day name, for screen readers.
        textView.setContentDescription(String.format("%1$s", this.calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // Positions past the end of the week return null. Other positions return the Calendar day
        // constant, using the same wrap as getView.
        if (i >= this.daysInWeek) {
            return null;
        }
        int i2 = i + this.firstDayOffset;
        int i3 = this.daysInWeek;
        return Integer.valueOf(i2 > i3 ? i2 - i3 : i2);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return 0;
    }
}
