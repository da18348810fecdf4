package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Registration (job 8): the mobile-number submit on its phone screen. */
@RunWith(RobolectricTestRunner.class)
public class JobHost1Test {

    /** A second tap within half a second sends nothing: no progress dialog, the stamp stays. */
    @Test
    public void submitTapWithinHalfASecondIsIgnored() {
        PhoneInputActivity phone = Robolectric.buildActivity(PhoneInputActivity.class).get();
        phone.enteredNumber = "03001234567";
        long stamp = SystemClock.elapsedRealtime();
        phone.lastEventTime = stamp;

        new SubmitClickListener(phone).onClick(null);

        assertEquals(stamp, phone.lastEventTime);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
