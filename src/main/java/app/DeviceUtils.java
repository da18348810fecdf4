package app;

import java.util.UUID;

/**
 * The device and session helpers of the set-MPIN screen: identifiers for its requests and the
 * session reset after a rejected flow.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A new random id on every call; the screen calls it separately for each value it sends. */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /** The device id that the mobile number screen stored in the session. */
    public static String getMobileUniqueIdentifier() {
        return MainApplication.getSessionDeviceId();
    }

    public static void clearSession() {
        MainApplication.clearSession();
    }

    /** Called before the MPIN is encrypted; the encryption itself keeps no state here. */
    public static void prepareEncryption() {
    }
}
