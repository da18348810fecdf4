package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 40 (scheduled send to a CNIC): the schedule's date fields, without the screen's hidden lookups. */
@RunWith(RobolectricTestRunner.class)
public class Wave11Test {

    /** The from-date picker clears its field and blocks submit; a to-date pick lands in the to-date field only. */
    @Test
    public void datePickersRouteThePickToTheirOwnField() {
        TransferFormActivity screen = Robolectric.buildActivity(TransferFormActivity.class).get();
        screen.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        screen.scheduleCheck = true;
        screen.calendar = Calendar.getInstance();
        screen.dateListener = new TransferDateSetListener(screen);
        screen.fromDateField = new TextInputEditText(screen);
        screen.toDateField = new TextInputEditText(screen);
        screen.submitButton = new Button(screen);
        screen.fromDateField.setText("01/01/30");

        new FromDateClickListener(screen).onClick(screen.fromDateField);
        assertTrue(screen.pickingFromDate);
        assertEquals("", screen.fromDateField.getText().toString());
        assertFalse(screen.fromDateSet);
        assertFalse(screen.submitButton.isEnabled());

        new ToDateClickListener(screen).onClick(screen.toDateField);
        assertFalse(screen.pickingFromDate);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2031, 4, 9);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals("09/05/31", screen.toDateField.getText().toString());
        assertEquals("2031-05-09", screen.toDateIso);
        assertTrue(screen.toDateSet);
        assertEquals("", screen.fromDateField.getText().toString());
    }
}
