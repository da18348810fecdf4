package o;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import app.TransferFormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobHost2Test {
    /** Own-account transfer form (job 42): a tap within 500 ms of the last accepted one sends nothing. */
    @Test
    public void ownAccountTransferIgnoresATapWithin500ms() {
        TransferFormActivity screen = Robolectric.buildActivity(TransferFormActivity.class).get();
        long accepted = SystemClock.elapsedRealtime();
        screen.lastEventTime = accepted;
        new StoreClickListener(screen).onClick(null);
        assertEquals(accepted, screen.lastEventTime);
    }
}
