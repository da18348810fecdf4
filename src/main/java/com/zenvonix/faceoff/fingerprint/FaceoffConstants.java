/*
 * Holds process-wide static values for the fingerprint code: a license key string that can be
 * reassigned at runtime, and two shared date formats.
 */
package com.zenvonix.faceoff.fingerprint;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class FaceoffConstants {

    public static String licenseKey = "faceoff-license-key";
    public static final SimpleDateFormat legacyDateFormat = new SimpleDateFormat("M/d/yyyy hh:mm:ss a Z");
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    static {
        // Only the ISO format is set to UTC, so its literal 'Z' suffix matches the time it prints;
        // the legacy format keeps the device's default zone.
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Created and discarded; the instance is not kept anywhere.
        new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    }
}
