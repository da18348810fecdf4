package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pk.ixrorix.com.R;

/** The send-money hub's Raast form (job 38): its input rules and the picked contact. */
@RunWith(RobolectricTestRunner.class)
public class Wave36Test {

    /**
     * Submit opens only with a plain name and a valid Raast ID together, closes again when the ID
     * is emptied, and a number picked from the contacts lands in the Raast ID field.
     */
    @Test
    public void raastFormNeedsNameAndValidId() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        InputFormFragment form = new InputFormFragment(activity, "Raast", 106);
        form.setShowsDialog(false);
        activity.getSupportFragmentManager().beginTransaction().add(form, "form").commitNow();
        View root = form.getView();
        EditText name = root.findViewById(2131363494);
        EditText raastId = root.findViewById(2131363501);
        View submit = root.findViewById(2131361963);

        name.setText("Ali");
        assertFalse(submit.isEnabled());
        raastId.setText("03121234567");
        assertTrue(submit.isEnabled());
        raastId.setText("");
        assertFalse(submit.isEnabled());

        form.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("phone_no", "03001234567"));
        assertEquals("03001234567", raastId.getText().toString());
        assertTrue(submit.isEnabled());
    }
}
