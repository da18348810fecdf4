/*
 * Starts the fingerprint scanner activity under Robolectric with a plain Application and checks
 * how it ends before any capture. It covers four cases: no licence, no config, no camera, and a
 * refused camera permission. Before each start the test sets camera features on the shadow package
 * manager and the permission on the shadow application. Results are read from the shadow
 * activity's result code and result intent. The licence test waits in real time, for up to ten
 * seconds, and idles the main looper between short sleeps until the scanner is finishing.
 */
package com.zenvonix.faceoff.fingerprint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The fingerprint component as the wallet starts it (menu 1550). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FingerprintComponentTest {

    /** The wallet's own configuration, built as its menu 1550 entry builds it. */
    private static FingerprintConfig.Builder walletConfig() {
        FingerprintConfig.Builder builder = new FingerprintConfig.Builder();
        builder.setMode(FingerprintConfig.Mode.EXPORT_WSQ);
        builder.setFingers(FingerprintConfig.Fingers.EIGHT_FINGERS);
        builder.setLiveness(false);
        // Unlike the config in startScanner, this one also turns PNG packing off.
        builder.setPackPng(false);
        return builder;
    }

    /**
     * No licensing library loads here, so the licence check hands the scanner an empty licence;
     * the SDK then finds no stored third-party licence to start with, and after its one retry the
     * scanner ends with INITIALIZATION_EXCEPTION. The wallet reads that from the result code and,
     * through the response id, from ResultIPC.
     */
    @Test
    public void withoutItsLicenceTheScannerEndsWithTheInitialisationFailure() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The camera, autofocus and flash features and the camera permission are set first, so the
        // scanner gets past the camera and permission endings shown in
        // noCameraOrARefusedPermissionEndsTheScan.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        shadowOf(application).grantPermissions("android.permission.CAMERA");

        Intent intent = new Intent(application, FingerprintScannerActivity.class)
                .putExtra("faceoff_fingerprint_config", walletConfig().build());
        FingerprintScannerActivity activity = Robolectric.buildActivity(FingerprintScannerActivity.class, intent).setup().get();
        // A wall-clock deadline bounds the wait at ten seconds. Each 20 ms sleep lets time pass
        // for work outside the looper, and idle then runs whatever has reached the main looper.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ShadowActivity scanner = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(FingerprintResponse.Response.INITIALIZATION_EXCEPTION.getResponseCode(), scanner.getResultCode());
        // The result intent carries only an id; the full response is fetched with it from
        // ResultIPC's shared instance. The -1 default makes a missing extra fail the positive
        // check.
        int responseId = scanner.getResultIntent().getIntExtra("fingerprint_response_code", -1);
        assertTrue(responseId > 0);
        FingerprintResponse response = ResultIPC.getInstance().getFingerprintResponse(responseId);
        assertNotNull(response);
        assertEquals("Scanner SDK could not initialize", response.getResponse().getResponseMessage());
        // Each failed attempt clears the cached licence, so two clears mean the one retry ran.
        int clears = 0;
        // Counts exact matches of the cache-clearing message among the entries logged under the
        // scanner's tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Faceoff")) {
            if ("Removing license from cache...".equals(item.msg)) clears++;
        }
        assertEquals(2, clears);
    }

    /** A scanner started without its config refuses to run. */
    @Test
    public void aScannerStartedWithoutItsConfigFails() {
        try {
            // create() alone is enough, because the missing config extra is expected to throw
            // IllegalArgumentException during onCreate.
            Robolectric.buildActivity(FingerprintScannerActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FingerprintScannerActivity.class)).create();
            fail("the scanner ran without a config");
        } catch (IllegalArgumentException e) {
            assertEquals("FingerprintConfig cannot be null", e.getMessage());
        }
    }

    /**
     * Without a camera the scan ends with NO_CAMERA; with one, the scanner asks for the camera
     * permission (request 10) and a refusal ends it with CAMERA_PERMISSION_REQUIRED.
     */
    @Test
    public void noCameraOrARefusedPermissionEndsTheScan() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // These feature settings stay on the shared package manager for the second scanner below,
        // so the camera features are switched on again before it starts.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        FingerprintScannerActivity noCamera = startScanner(application);
        assertTrue(noCamera.isFinishing());
        assertEquals(FingerprintResponse.Response.NO_CAMERA.getResponseCode(), shadowOf(noCamera).getResultCode());

        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        FingerprintScannerActivity scanner = startScanner(application);
        // Robolectric records the scanner's permission request instead of showing a prompt; the
        // scanner must still be running, waiting for the answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        assertFalse(scanner.isFinishing());
        assertEquals(10, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);

        // Delivers the refusal by hand with the same request code 10, which is the only way the
        // answer reaches the activity here.
        scanner.onRequestPermissionsResult(10, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(scanner.isFinishing());
        assertEquals(FingerprintResponse.Response.CAMERA_PERMISSION_REQUIRED.getResponseCode(),
                shadowOf(scanner).getResultCode());
    }

    /**
     * Builds the scanner with the same mode, finger count and liveness setting as walletConfig,
     * leaving PNG packing unset. It runs the scanner through setup(), so any ending during create,
     * start or resume is visible when it returns.
     */
    private static FingerprintScannerActivity startScanner(Application application) throws Exception {
        FingerprintConfig.Builder builder = new FingerprintConfig.Builder();
        builder.setMode(FingerprintConfig.Mode.EXPORT_WSQ);
        builder.setFingers(FingerprintConfig.Fingers.EIGHT_FINGERS);
        builder.setLiveness(false);
        Intent intent = new Intent(application, FingerprintScannerActivity.class)
                .putExtra("faceoff_fingerprint_config", builder.build());
        return Robolectric.buildActivity(FingerprintScannerActivity.class, intent).setup().get();
    }
}
