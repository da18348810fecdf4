/*
 * Holds a parcelable hour and minute state. Format 1 gives 24-hour handling with an hour limit of
 * 23, and any other format gives 12-hour handling with a limit of 12, where period 1 marks hours
 * of 12 and up. setHour, setPeriod and getHourForDisplay convert between the stored hour and the
 * value shown for the current period.
 */
package o;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimeState implements Parcelable {
    public static final Creator<TimeState> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new TimeState(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new TimeState[i];
        }
    };
    int minute;
    final int format;
    final MaxValueFilter hourFilter;
    final MaxValueFilter minuteFilter;
    public int selection;
    int period;
    int hour;

    @Override
    public int describeContents() {
        return 0;
    }

    public TimeState() {
        this((byte) 0);
    }

    private TimeState(byte b) {
        // Defaults are hour 0, minute 0, selection 10 and format 0.
        this(0, 0, 10, 0);
    }

    private TimeState(int hour, int minute, int selection, int format) {
        this.hour = hour;
        this.minute = minute;
        this.selection = selection;
        this.format = format;
        // period is derived once here from the hour. setHour keeps it, and only setPeriod changes
        // it afterwards.
        this.period = hour >= 12 ? 1 : 0;
        this.minuteFilter = new MaxValueFilter(59);
        this.hourFilter = new MaxValueFilter(this.format == 1 ? 23 : 12);
    }

    protected TimeState(Parcel parcel) {
        // Reads the four ints in the order writeToParcel writes them: hour, minute, selection,
        // format.
        this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    public final void setHour(int hour) {
        if (this.format == 1) {
            this.hour = hour;
            return;
        }
        // In 12-hour mode the entered hour is folded into the current period. With period 1,
        // setHour(3) stores 15 and setHour(12) stores 12, while with period 0, setHour(12) stores
        // 0.
        this.hour = (this.period == 1 ? 12 : 0) + (hour % 12);
    }

    public final int getHourForDisplay() {
        if (this.format == 1) {
            return this.hour % 24;
        }
        int value = this.hour;
        // Hours 0 and 12 both show as 12, and with period 1 the stored hour 15 shows as 3.
        if (value % 12 == 0) {
            return 12;
        }
        return this.period == 1 ? value - 12 : value;
    }

    @Override
    public final int hashCode() {
        // period is left out here and in equals, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.format), Integer.valueOf(this.hour), Integer.valueOf(this.minute), Integer.valueOf(this.selection)});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeState)) {
            return false;
        }
        TimeState other = (TimeState) obj;
        return this.hour == other.hour && this.minute == other.minute && this.format == other.format && this.selection == other.selection;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.hour);
        parcel.writeInt(this.minute);
        parcel.writeInt(this.selection);
        parcel.writeInt(this.format);
    }

    public final void setPeriod(int period) {
        if (period != this.period) {
            this.period = period;
            int current = this.hour;
            // The stored hour moves by 12 to match the new period: hour 9 with period 1 becomes
            // 21, and hour 21 with period 0 becomes 9.
            if (current < 12 && period == 1) {
                this.hour = current + 12;
            } else if (current >= 12 && period == 0) {
                this.hour = current - 12;
            }
        }
    }

    public static String formatWithPattern(Resources resources, CharSequence charSequence, String str) {
        try {
            // The text is parsed as an int and formatted with the pattern in the configured
            // locale, and text that isn't an integer yields null.
            return String.format(resources.getConfiguration().locale, str, new Object[]{Integer.valueOf(Integer.parseInt(String.valueOf(charSequence)))});
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
