package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import app.MainApplication;

import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shared session state: a value read under the name that the code that stores it uses. */
@RunWith(RobolectricTestRunner.class)
public class AuditCTest {

    /**
     * Job 28: the HRA continue button reads the account level that the drawer reply stored
     * (DashboardActivity$2: drawerData and setAccountType), not the name of menu 700. A verified
     * L1 customer whose drawer has no menu 700 goes to the eight-finger scanner.
     */
    @Test
    public void hraContinueReadsTheDrawerAccountLevel() {
        HraActivity screen = Robolectric.buildActivity(HraActivity.class).get();
        UserProfile profile = new UserProfile();
        profile.biometricVerified = true;
        profile.accountType = "L1";
        MainApplication.drawerData = profile;
        MainApplication.setAccountType(profile.accountType);
        MainApplication.setCreditFacilityName(null);
        Dialog message = new Dialog(screen);
        message.show();
        HraActivity.activeDialog = message;

        new BiometricVerifyClickListener(screen).onClick(null);

        assertEquals(FingerprintScannerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
