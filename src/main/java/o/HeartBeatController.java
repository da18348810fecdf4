/*
 * Immutable value holding a network type and a mobile subtype, created through the nested Builder,
 * whose build passes both fields to the package-visible constructor. equals compares against any
 * NetworkConnectionInfo through its getters, so this instance equals an object of another
 * implementation that holds the same values. hashCode combines the same two fields.
 */
package o;

final class HeartBeatController extends NetworkConnectionInfo {
    private final NetworkType networkType;
    private final MobileSubtype mobileSubtype;

    private HeartBeatController(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public final MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkConnectionInfo)) {
            return false;
        }
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) obj;
        // Both fields must match, and a null field matches only a null getter result.
        if (this.networkType == null ? networkConnectionInfo.getNetworkType() == null : this.networkType.equals(networkConnectionInfo.getNetworkType())) {
            if (this.mobileSubtype == null) {
                if (networkConnectionInfo.getMobileSubtype() == null) {
                    return true;
                }
            } else if (this.mobileSubtype.equals(networkConnectionInfo.getMobileSubtype())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Computes ((h1 ^ 1000003) * 1000003) ^ h2, where a null field hashes to 0; with both
        // fields null this is 1000003 * 1000003, which overflows int and wraps around.
        int hashCode = ((this.networkType == null ? 0 : this.networkType.hashCode()) ^ 1000003) * 1000003;
        if (this.mobileSubtype != null) {
            i = this.mobileSubtype.hashCode();
        }
        return hashCode ^ i;
    }

    /**
     * The extra byte only selects this overload and is ignored; Builder passes 0.
     */
    HeartBeatController(NetworkType networkType, MobileSubtype mobileSubtype, byte b) {
        this(networkType, mobileSubtype);
    }

    /**
     * The fields stay null unless set, and build does not check them, so a null value reaches the
     * built instance.
     */
    public static final class Builder extends NetworkConnectionInfo.Builder {
        private NetworkConnectionInfo.NetworkType networkType;
        private NetworkConnectionInfo.MobileSubtype mobileSubtype;

        @Override
        public final NetworkConnectionInfo.Builder setNetworkType(NetworkConnectionInfo.NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public final NetworkConnectionInfo.Builder setMobileSubtype(NetworkConnectionInfo.MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public final NetworkConnectionInfo build() {
            return new HeartBeatController(networkType, mobileSubtype, (byte) 0);
        }
    }
}
