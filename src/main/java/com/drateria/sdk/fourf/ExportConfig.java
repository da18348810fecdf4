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
     * Finger positions with their ISO/IEC 19794-4 codes.
     */
    public enum FingerID {
        THUMB_RIGHT(1),
        INDEX_RIGHT(2),
        MIDDLE_RIGHT(3),
        RING_RIGHT(4),
        LITTLE_RIGHT(5),
        THUMB_LEFT(6),
        INDEX_LEFT(7),
        MIDDLE_LEFT(8),
        RING_LEFT(9),
        LITTLE_LEFT(10);

        private final int code;

        FingerID(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * The finger at index 0 (thumb) to 4 (little finger) of one hand.
         */
        public static FingerID of(boolean rightHand, int index) {
            return values()[(rightHand ? 0 : 5) + index];
        }
    }

    public enum WSQCompressRatio {
        COMPRESS_5to1(5);

        private final int ratio;

        WSQCompressRatio(int ratio) {
            this.ratio = ratio;
        }
    }

    private static IBiometricFormats.TemplateFormat format = IBiometricFormats.TemplateFormat.FORMAT_JSON;
    private static boolean calculateNfiq;
    private static boolean packWsq;
    private static boolean packPng;
    private static boolean packRaw;
    private static boolean packDebugInfo;
    private static boolean packExtraScale;
    private static boolean packAuditImage;
    private static boolean useNistType4;
    private static boolean useLiveness;
    private static boolean activeLivenessBeta;
    private static boolean optimiseForIndex;
    private static boolean optimiseForIndexLittle;
    private static WSQCompressRatio wsqCompressRatio = WSQCompressRatio.COMPRESS_5to1;
    private static int livenessFactor;
    private static String fingersConfig = "{\"mode\" : \"" + ExportMode.FOUR_F_LEFT_SWITCHABLE + "\"}";

    public static void setFormat(IBiometricFormats.TemplateFormat templateFormat) {
        format = templateFormat;
    }

    public static IBiometricFormats.TemplateFormat getFormat() {
        return format;
    }

    public static void setCalculate_NFIQ(boolean calculate) {
        calculateNfiq = calculate;
    }

    public static void setPack_wsq(boolean pack) {
        packWsq = pack;
    }

    public static void setPack_png(boolean pack) {
        packPng = pack;
    }

    public static void setPack_raw(boolean pack) {
        packRaw = pack;
    }

    public static void setPackDebugInfo(boolean pack) {
        packDebugInfo = pack;
    }

    public static void setPackExtraScale(boolean pack) {
        packExtraScale = pack;
    }

    public static void setPackAuditImage(boolean pack) {
        packAuditImage = pack;
    }

    public static void setUseNistType4(boolean use) {
        useNistType4 = use;
    }

    public static void setUseLiveness(boolean use) {
        useLiveness = use;
    }

    public static boolean getUseLiveness() {
        return useLiveness;
    }

    public static void setActiveLivenessBeta(boolean active) {
        activeLivenessBeta = active;
    }

    public static void setWSQCompressRatio(WSQCompressRatio ratio) {
        wsqCompressRatio = ratio;
    }

    public static void optimiseForIndex(boolean optimise) {
        optimiseForIndex = optimise;
    }

    public static void optimiseForIndexLittle(boolean optimise) {
        optimiseForIndexLittle = optimise;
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
        fingersConfig = "{\"mode\" : \"" + mode + "\"}";
    }

    public static void setFingersToCapture(List<FingerID> fingers) {
        StringBuilder codes = new StringBuilder();
        for (FingerID finger : fingers) {
            if (codes.length() > 0) {
                codes.append(", ");
            }
            codes.append(finger.getCode());
        }
        fingersConfig = "{\"mode\" : \"INDIVIDUAL\", \"fingers\" : [" + codes + "]}";
    }

    public static String getFingersConfig() {
        return fingersConfig;
    }

    public static String getFeatureConfig() {
        return "{\"activeLiveness\" : " + activeLivenessBeta + "}";
    }

    public static String getTimeoutConfig() {
        return "{}";
    }

    public static String getConfig() {
        return "{\"calculate_nfiq\" : " + calculateNfiq
                + ", \"pack_wsq\" : " + packWsq
                + ", \"pack_png\" : " + packPng
                + ", \"pack_raw\" : " + packRaw
                + ", \"pack_debug_info\" : " + packDebugInfo
                + ", \"pack_extra_scale\" : " + packExtraScale
                + ", \"pack_audit_image\" : " + packAuditImage
                + ", \"use_nist_type4\" : " + useNistType4
                + ", \"wsq_compress_ratio\" : " + wsqCompressRatio.ratio
                + ", \"optimise_for_index\" : " + optimiseForIndex
                + ", \"optimise_for_index_little\" : " + optimiseForIndexLittle
                + "}";
    }
}
