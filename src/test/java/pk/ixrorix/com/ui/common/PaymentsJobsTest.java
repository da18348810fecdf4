/*
 * Tests the static permission request of the screens' base class through a test screen that
 * records every request code its onPermissionsGranted receives, in order. The tests show a code
 * either granted at once, when nothing it names is missing, or held until a result grants every
 * permission. One screen object is reused across the calls, so granted builds up as the assertions
 * run. The second test checks the permission helper's view of the camera before and after the
 * application grants it.
 */
package pk.ixrorix.com.ui.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The permission gate of the payment screens: the QR scanner asks for the camera (code 7), the QR
 * share for storage (code 10, nothing asked from API 33 on), the bill forms for contacts (code 3).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobsTest {

    /**
     * Subclass whose only change is recording granted codes, so the test can see when the base
     * class calls through.
     */
    public static class GateScreen extends BaseActivity {
        final List<Integer> granted = new ArrayList<>();

        @Override
        public void onPermissionsGranted(int requestCode, List<String> perms) {
            granted.add(requestCode);
        }
    }

    @Test
    public void aScreenGoesOnAtOnceWhenNothingIsMissingAndElseOnlyAfterEveryGrant() {
        // get() without create: the gate is used on an activity that has not run its lifecycle.
        GateScreen screen = Robolectric.buildActivity(GateScreen.class).get();

        // No permissions are named, so nothing is missing and code 10 is granted at once.
        BaseActivity.requestPermissions(screen, 10);
        assertEquals(Arrays.asList(10), screen.granted);

        // Camera is not granted by default here, so a request is raised and nothing is added yet.
        BaseActivity.requestPermissions(screen, 7, Manifest.permission.CAMERA);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(7, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        assertEquals(Arrays.asList(10), screen.granted);

        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // One denied entry keeps the result from granting. The camera denial just after adds
        // nothing either.
        screen.onRequestPermissionsResult(10, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        screen.onRequestPermissionsResult(7, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList(10), screen.granted);

        // A full grant for code 7 now calls through, and 7 is appended after 10.
        screen.onRequestPermissionsResult(7, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList(10, 7), screen.granted);

        // Granting contacts first leaves nothing missing, so code 3 goes through with no request.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        BaseActivity.requestPermissions(screen, 3, Manifest.permission.READ_CONTACTS);
        assertEquals(Arrays.asList(10, 7, 3), screen.granted);
    }

    /** The screen's permission helper counts the camera as missing until it is granted. */
    @Test
    public void thePermissionHelperCountsAPermissionMissingUntilItIsGranted() {
        GateScreen screen = Robolectric.buildActivity(GateScreen.class).get();
        o.PermissionHelper<?> helper = o.PermissionHelper.forActivity(screen);
        assertTrue(helper.hasMissingPermission(Arrays.asList(Manifest.permission.CAMERA)));

        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertFalse(helper.hasMissingPermission(Arrays.asList(Manifest.permission.CAMERA)));
        assertTrue(helper.hasAnyPermission(Manifest.permission.CAMERA));
    }
}
