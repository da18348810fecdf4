package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pk.ixrorix.com.R;

/** Orphans joined to their hosts: what they do on the host's own fields, before any hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class OrphanAudit1Test {

    /**
     * Job 36: the bill form's end date field opens the picker on the form's calendar for the end
     * field (isStartDate false), no earlier than tomorrow while no start date is picked.
     */
    @Test
    public void billFormEndDatePickerStartsTomorrowWithoutStartDate() {
        BillPaymentFormActivity screen = Robolectric.buildActivity(BillPaymentFormActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.calendar = Calendar.getInstance();
        screen.calendar.add(Calendar.MONTH, 2);
        screen.isStartDate = true;

        new AnalyticsDeferredProxy(screen).onClick(new View(screen));

        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.isStartDate);
        assertEquals(screen.calendar.get(Calendar.MONTH), dialog.getDatePicker().getMonth());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(Math.abs(dialog.getDatePicker().getMinDate() - tomorrow.getTimeInMillis()) < 60_000L);
    }
}
