package com.zenvonix.faceoff.fingerprint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The capture's device and permission gate, which runs before its licence check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JobTestAuditDTest {

    private static FingerprintScannerActivity startScanner(Application application) throws Exception {
        FingerprintConfig.Builder builder = new FingerprintConfig.Builder();
        builder.setMode(FingerprintConfig.Mode.EXPORT_WSQ);
        builder.setFingers(FingerprintConfig.Fingers.EIGHT_FINGERS);
        builder.setLiveness(false);
        Intent intent = new Intent(application, FingerprintScannerActivity.class)
                .putExtra("faceoff_fingerprint_config", builder.build());
        return Robolectric.buildActivity(FingerprintScannerActivity.class, intent).setup().get();
    }

    /**
     * Without a camera the scan ends with NO_CAMERA; with one, the scanner asks for the camera
     * permission (request 10) and a refusal ends it with CAMERA_PERMISSION_REQUIRED.
     */
    @Test
    public void noCameraOrARefusedPermissionEndsTheScan() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        FingerprintScannerActivity noCamera = startScanner(application);
        assertTrue(noCamera.isFinishing());
        assertEquals(FingerprintResponse.Response.NO_CAMERA.getResponseCode(), shadowOf(noCamera).getResultCode());

        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        FingerprintScannerActivity scanner = startScanner(application);
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        assertFalse(scanner.isFinishing());
        assertEquals(10, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);

        scanner.onRequestPermissionsResult(10, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(scanner.isFinishing());
        assertEquals(FingerprintResponse.Response.CAMERA_PERMISSION_REQUIRED.getResponseCode(),
                shadowOf(scanner).getResultCode());
    }
}
