package o;

import android.app.DatePickerDialog;

import java.util.Calendar;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The screen whose date field AnalyticsDeferredProxy opens a date picker for: the picked-date
 * listener, the calendar that gives the picker's first year, month and day, the optional day
 * offset text, and the flag that the click clears.
 */
public class setAllowReturnTransitionOverlap extends BaseActivity {
    public boolean setJailbroken;
    public DatePickerDialog.OnDateSetListener OptionalProviderExternalSyntheticLambda1;
    public Calendar printStackTrace = Calendar.getInstance();
    public String shouldUpRecreateTask;
}
