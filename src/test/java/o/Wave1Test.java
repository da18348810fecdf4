package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import app.MainApplication;

import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Wave 1, part 1: the HRA upgrade job's verification step (job 28). */
@RunWith(RobolectricTestRunner.class)
public class Wave1Test {

    /**
     * Job 28: continuing from the HRA message as a customer who is not biometric-verified, or who
     * is verified at L1, opens the eight-finger scanner under the screen's request code, sends the
     * flag as "false" and closes the message.
     */
    @Test
    public void hraContinueOpensTheScannerForTheScreensRequestCode() {
        HraActivity screen = Robolectric.buildActivity(HraActivity.class).get();
        MainApplication.drawerData = new UserProfile();
        Dialog message = new Dialog(screen);
        message.show();
        HraActivity.activeDialog = message;

        new BiometricVerifyClickListener(screen).onClick(null);

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FingerprintScannerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(screen.requestCode, started.requestCode);
        assertTrue(started.intent.hasExtra("faceoff_fingerprint_config"));
        assertEquals("false", screen.hraFlag);
        assertFalse(message.isShowing());

        // A verified L1 customer goes there too: the level is the one the drawer reply stored
        // (setAccountType), not the name of menu 700, which this drawer lacks.
        MainApplication.drawerData.biometricVerified = true;
        MainApplication.setAccountType("L1");
        MainApplication.setCreditFacilityName(null);
        HraActivity.activeDialog = new Dialog(screen);
        HraActivity.activeDialog.show();
        new BiometricVerifyClickListener(screen).onClick(null);
        assertEquals(FingerprintScannerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
