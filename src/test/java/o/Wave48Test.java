package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pk.ixrorix.com.R;

/**
 * The schedule form card (job 36): without the optional fields, its submit follows the mobile
 * number rule (0 3xx and seven more digits) as the number is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class Wave48Test {

    @Test
    public void scheduleFormSubmitFollowsTheMobileNumber() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        SignupFormFragment form = new SignupFormFragment(activity, "500", "Mobile Top-up", "Karachi", 7L,
                "Jazz", "101", Boolean.FALSE, Boolean.FALSE);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form, "form").commitNow();
        Button submit = form.getView().findViewById(R.id.btnSubmit);
        assertFalse(submit.isEnabled());

        form.phoneInput.setText("03001234567");
        assertTrue(submit.isEnabled());

        // A number cut short disables it again, and so does an emptied field.
        form.phoneInput.setText("0300123");
        assertFalse(submit.isEnabled());
        form.phoneInput.setText("03451234567");
        assertTrue(submit.isEnabled());
        form.phoneInput.setText("");
        assertFalse(submit.isEnabled());
    }
}
