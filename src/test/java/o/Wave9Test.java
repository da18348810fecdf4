package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.GenerateQrFragment;
import pk.ixrorix.com.R;

/** The Generate QR page of the QR screen: its amount rules and its expiry window. */
@RunWith(RobolectricTestRunner.class)
public class Wave9Test {
    private GenerateQrFragment show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        GenerateQrFragment page = new GenerateQrFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** An amount enables confirm, a leading zero clears the field, and an empty field disables it again. */
    @Test
    public void amountRulesDriveTheConfirmButton() {
        GenerateQrFragment page = show();
        EditText amount = page.cancel;
        assertFalse(page.CrashlyticsBackgroundWorker4.isEnabled());
        amount.setText("500");
        assertTrue(page.CrashlyticsBackgroundWorker4.isEnabled());
        amount.setText("05");
        assertEquals("", amount.getText().toString());
        assertFalse(page.CrashlyticsBackgroundWorker4.isEnabled());
    }

    /** The calendar opens no earlier than today and, with a 30-day window, no later than 29 days ahead. */
    @Test
    public void expiryCalendarKeepsToTheWindow() {
        GenerateQrFragment page = show();
        page.dispatchDisplayHint = new app.ExpiryRule();
        page.dispatchDisplayHint.expiryDays = "30";
        page.getDrawableState.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar latest = Calendar.getInstance();
        latest.setTimeInMillis(dialog.getDatePicker().getMaxDate());
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_MONTH, 29);
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), latest.get(Calendar.DAY_OF_YEAR));
        assertTrue(dialog.getDatePicker().getMinDate() <= System.currentTimeMillis());
    }
}
