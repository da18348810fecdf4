/*
 * Describes a device's build and locale facts through twelve read-only getters, while the nested
 * Builder sets the same twelve values one at a time and build() returns the finished object;
 * neither defines where the values come from or how they are stored.
 */
package o;

/**
 * The device and build facts sent with client information, each of which may be null;
 * AndroidDeviceInfoValue holds them and its Builder builds one.
 */
public abstract class AndroidDeviceInfo {
    /**
     * The return type is the boxed Integer rather than int, so an unknown SDK level can be null
     * instead of 0.
     */
    public abstract Integer getSdkVersion();

    public abstract String getModel();

    public abstract String getHardware();

    public abstract String getDevice();

    public abstract String getProduct();

    public abstract String getOsBuild();

    public abstract String getManufacturer();

    public abstract String getFingerprint();

    public abstract String getLocale();

    public abstract String getCountry();

    public abstract String getMccMnc();

    public abstract String getApplicationBuild();

    /**
     * Each setter returns the builder, so the calls chain and end in build().
     */
    public abstract static class Builder {
        public abstract Builder setSdkVersion(Integer sdkVersion);

        public abstract Builder setModel(String model);

        public abstract Builder setHardware(String hardware);

        public abstract Builder setDevice(String device);

        public abstract Builder setProduct(String product);

        public abstract Builder setOsBuild(String osBuild);

        public abstract Builder setManufacturer(String manufacturer);

        public abstract Builder setFingerprint(String fingerprint);

        public abstract Builder setLocale(String locale);

        public abstract Builder setCountry(String country);

        public abstract Builder setMccMnc(String mccMnc);

        public abstract Builder setApplicationBuild(String applicationBuild);

        public abstract AndroidDeviceInfo build();
    }
}
