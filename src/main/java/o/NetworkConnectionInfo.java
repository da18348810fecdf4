/*
 * Defines a network type and a mobile subtype as enums that carry integer codes, with abstract
 * getters and a chained builder that concrete subclasses supply.
 */
package o;

/**
 * The kind of network a device is on when it reports: the network type and, on a mobile network,
 * its subtype. The codes are Android's ConnectivityManager.TYPE_* and
 * TelephonyManager.NETWORK_TYPE_* values. HeartBeatController holds one.
 */
public abstract class NetworkConnectionInfo {
    /**
     * Codes 0 to 17 follow declaration order, so for these constants getValue equals ordinal().
     */
    public enum NetworkType {
        MOBILE(0),
        WIFI(1),
        MOBILE_MMS(2),
        MOBILE_SUPL(3),
        MOBILE_DUN(4),
        MOBILE_HIPRI(5),
        WIMAX(6),
        BLUETOOTH(7),
        DUMMY(8),
        ETHERNET(9),
        MOBILE_FOTA(10),
        MOBILE_IMS(11),
        MOBILE_CBS(12),
        WIFI_P2P(13),
        MOBILE_IA(14),
        MOBILE_EMERGENCY(15),
        PROXY(16),
        VPN(17),
        /**
         * NONE comes last with code -1 while its ordinal is 18, so read the code with getValue
         * rather than ordinal().
         */
        NONE(-1);

        private final int value;

        NetworkType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Every code here equals its ordinal, from UNKNOWN_MOBILE_SUBTYPE at 0 to LTE_CA at 19.
     */
    public enum MobileSubtype {
        UNKNOWN_MOBILE_SUBTYPE(0),
        GPRS(1),
        EDGE(2),
        UMTS(3),
        CDMA(4),
        EVDO_0(5),
        EVDO_A(6),
        RTT(7),
        HSDPA(8),
        HSUPA(9),
        HSPA(10),
        IDEN(11),
        EVDO_B(12),
        LTE(13),
        EHRPD(14),
        HSPAP(15),
        GSM(16),
        TD_SCDMA(17),
        IWLAN(18),
        LTE_CA(19);

        private final int value;

        MobileSubtype(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public abstract NetworkType getNetworkType();

    public abstract MobileSubtype getMobileSubtype();

    /**
     * Each setter returns the builder so calls can chain; build gives the finished
     * NetworkConnectionInfo.
     */
    public abstract static class Builder {
        public abstract Builder setNetworkType(NetworkType networkType);

        public abstract Builder setMobileSubtype(MobileSubtype mobileSubtype);

        public abstract NetworkConnectionInfo build();
    }
}
