package app;

import java.util.ArrayList;

import o.DetectionResult;

/**
 * The cash pickup status reply: whether the customer's biometrics are verified (with the message
 * shown when they are not) and the banner images of the cash pickup screen.
 */
public class CashPickupStatusResponse {
    public DetectionResult verifyBiometricStatusResponseBean;
    public Banner cashPickupIRBanner;

    public static class Banner {
        public ArrayList<String> images;
    }
}
