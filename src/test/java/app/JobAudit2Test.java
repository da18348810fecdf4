package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;

import o.PositionLongClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pk.ixrorix.com.R;

/** Second audit of the app package's jobs: newly built first-commit rules that run before any hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class JobAudit2Test {

    /**
     * Job 29: the company bill form opens submit only with an 03 mobile number and an
     * alphanumeric payment code together, and closes it again when the number is cut short.
     */
    @Test
    public void billFormNeedsMobileNumberAndCode() throws Exception {
        BillPaymentFormActivity screen = Robolectric.buildActivity(BillPaymentFormActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.phoneField = new TextInputEditText(screen);
        screen.codeField = new TextInputEditText(screen);
        screen.submitButton = new Button(screen);
        screen.submitButton.setEnabled(false);
        screen.scheduleCheck = false;
        set(screen, "phoneLayout", new TextInputLayout(screen));
        set(screen, "codeLayout", new TextInputLayout(screen));
        set(screen, "dataLoaded", true);
        screen.phoneField.addTextChangedListener(screen);
        screen.codeField.addTextChangedListener(screen);

        screen.codeField.setText("AB12");
        assertFalse(screen.submitButton.isEnabled());
        screen.phoneField.setText("03001234567");
        assertTrue(screen.submitButton.isEnabled());
        screen.phoneField.setText("0300123");
        assertFalse(screen.submitButton.isEnabled());
    }

    /** Job 36: a long press on a schedule card selects that schedule alone and shows its delete image. */
    @Test
    public void longPressSelectsOnlyThatSchedule() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Schedule first = new Schedule();
        Schedule second = new Schedule();
        ScheduleAdapter adapter = new ScheduleAdapter(activity, new ArrayList<>(Arrays.asList(first, second)));
        ScheduleAdapter.ScheduleViewHolder row =
                (ScheduleAdapter.ScheduleViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        row.cardLayout.setOnLongClickListener(new PositionLongClickListener(adapter, 1, row));

        assertTrue(row.cardLayout.performLongClick());
        assertTrue(second.isSelected);
        assertFalse(first.isSelected);
        assertEquals(View.VISIBLE, row.selectedImage.getVisibility());
        assertEquals(View.GONE, row.unselectedImage.getVisibility());
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
