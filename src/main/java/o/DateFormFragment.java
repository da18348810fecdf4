package o;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

/**
 * The form fragment whose date field DatePickerOnClickListener and FormStartDateClickListener open a
 * date picker for: its activity, the picked-date listener, the calendar that gives the picker's
 * first year, month and day, the optional day offset text, the text of the date already picked and
 * the field that shows it, the submit button and the flags that the clicks set.
 */
public class DateFormFragment extends Fragment {
    public boolean setSplashScreenMessageColor;
    public boolean cancel;
    public Activity getObbDir;
    public DatePickerDialog.OnDateSetListener dispatchDisplayHint;
    public Calendar setIpadBundleId = Calendar.getInstance();
    public String minDayOffset;
    public String setIconSize;
    public TextView CrashlyticsBackgroundWorker3;
    public View getDrawableState;
}
