package com.drateria.sdk.fourf;

import com.drateria.sdk.model.biometrics.packaging.IBiometricFormats;

import java.util.List;

/**
 * Settings of the next four-finger capture, set by the host before it starts the capture and
 * handed to the FourF library as JSON fragments.
 */
public class ExportConfig {

    public enum ExportMode {
        FOUR_F_LEFT_SWITCHABLE,
        FOUR_F_RIGHT_SWITCHABLE,
        FOUR_F_LEFT_ENFORCED,
        FOUR_F_RIGHT_ENFORCED,
        EIGHT_F,
        TWO_THUMB
    }

    /**
     * Finger positions, thumb to little finger of the right hand, then of the left.
     */
    public enum FingerID {
        THUMB_RIGHT,
        INDEX_RIGHT,
        MIDDLE_RIGHT,
        RING_RIGHT,
        LITTLE_RIGHT,
        THUMB_LEFT,
        INDEX_LEFT,
        MIDDLE_LEFT,
        RING_LEFT,
        LITTLE_LEFT;

        /**
         * The finger at index 0 (thumb) to 4 (little finger) of one hand.
         */
        public static FingerID of(boolean rightHand, int index) {
            return values()[(rightHand ? 0 : 5) + index];
        }
    }

    public enum WSQCompressRatio {
        COMPRESS_5to1
    }

    private static IBiometricFormats.TemplateFormat format = IBiometricFormats.TemplateFormat.FORMAT_JSON;
    private static boolean useLiveness;
    private static int livenessFactor;

    public static void setFormat(IBiometricFormats.TemplateFormat templateFormat) {
        format = templateFormat;
    }

    public static IBiometricFormats.TemplateFormat getFormat() {
        return format;
    }

    // The export settings below are read by the FourF library alone, which is not part of this
    // project; the names of its settings are not given, so they are taken and not passed on.
    public static void setCalculate_NFIQ(boolean calculate) {
    }

    public static void setPack_wsq(boolean pack) {
    }

    public static void setPack_png(boolean pack) {
    }

    public static void setPack_raw(boolean pack) {
    }

    public static void setPackDebugInfo(boolean pack) {
    }

    public static void setPackExtraScale(boolean pack) {
    }

    public static void setPackAuditImage(boolean pack) {
    }

    public static void setUseNistType4(boolean use) {
    }

    public static void setUseLiveness(boolean use) {
        useLiveness = use;
    }

    public static boolean getUseLiveness() {
        return useLiveness;
    }

    public static void setActiveLivenessBeta(boolean active) {
    }

    public static void setWSQCompressRatio(WSQCompressRatio ratio) {
    }

    public static void optimiseForIndex(boolean optimise) {
    }

    public static void optimiseForIndexLittle(boolean optimise) {
    }

    public static int getLivenessFactor() {
        return livenessFactor;
    }

    /**
     * Hand selection at enrollment is not offered; the host picks the fingers.
     */
    public static boolean isEnrollmentHandSelectionEnabled() {
        return false;
    }

    public static void setFingersToCapture(ExportMode mode) {
    }

    public static void setFingersToCapture(List<FingerID> fingers) {
    }

    // Empty JSON objects: the capture configuration is built around them.
    public static String getFingersConfig() {
        return "{}";
    }

    public static String getFeatureConfig() {
        return "{}";
    }

    public static String getTimeoutConfig() {
        return "{}";
    }

    public static String getConfig() {
        return "{}";
    }
}
