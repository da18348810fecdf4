package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pk.ixrorix.com.R;

/** Audit of jobs 23-46 (o package): the job that had no test. */
@RunWith(RobolectricTestRunner.class)
public class JobTestAuditBTest {

    /**
     * Job 25: a tap on the e-mail field enters edit mode: the end icon turns to "Save email", the
     * cursor goes to the end, and the field stops taking the tap as a request to edit.
     */
    @Test
    public void emailFieldTapEntersEditMode() {
        AccountDetailsActivity screen = Robolectric.buildActivity(AccountDetailsActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.emailLayout = new TextInputLayout(screen);
        screen.emailEditText = new TextInputEditText(screen);
        screen.emailEditText.setId(2131362245);
        screen.emailEditText.setText("ali@example.com");
        screen.emailEditText.setOnClickListener(screen);

        screen.emailEditText.performClick();
        assertTrue(screen.editingEmail);
        assertEquals("Save email", screen.emailLayout.getEndIconContentDescription().toString());
        assertEquals(15, screen.emailEditText.getSelectionEnd());
        assertFalse(screen.emailEditText.hasOnClickListeners());
    }
}
