/*
 * Immutable value holding twelve device and app descriptors, any of which may be null, built
 * through the nested Builder and read through the AndroidDeviceInfo getters. A caller sets any
 * subset of fields on a Builder, then build() copies the builder's current values into a new
 * instance through the package-private constructor, which forwards them to the private one.
 * equals, hashCode and toString all read the same twelve fields in the same order, so two
 * instances with equal field values compare equal and hash alike. The value class has no setters,
 * so an instance does not change after construction.
 */
package o;

final class AndroidDeviceInfoValue extends AndroidDeviceInfo {
    /**
     * Boxed Integer rather than int, so an unset value stays null; equals and hashCode both treat
     * null as a legal value of its own.
     */
    private final Integer sdkVersion;
    private final String model;
    private final String hardware;
    private final String device;
    private final String product;
    private final String osBuild;
    private final String manufacturer;
    private final String fingerprint;
    private final String locale;
    private final String country;
    private final String mccMnc;
    private final String applicationBuild;

    /**
     * Reached from Builder.build(), which passes (byte) 0 as the last argument; the twelve values
     * go to the private constructor unchanged and in the same order.
     */
    AndroidDeviceInfoValue(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild, byte b) {
        this(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
    }

    private AndroidDeviceInfoValue(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        // Stores each argument as given, with no null check or validation, so any getter may
        // return null.
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override // app.AndroidDeviceInfo
    public final Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override // app.AndroidDeviceInfo
    public final String getModel() {
        return this.model;
    }

    @Override // app.AndroidDeviceInfo
    public final String getHardware() {
        return this.hardware;
    }

    @Override // app.AndroidDeviceInfo
    public final String getDevice() {
        return this.device;
    }

    @Override // app.AndroidDeviceInfo
    public final String getProduct() {
        return this.product;
    }

    @Override // app.AndroidDeviceInfo
    public final String getOsBuild() {
        return this.osBuild;
    }

    @Override // app.AndroidDeviceInfo
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override // app.AndroidDeviceInfo
    public final String getFingerprint() {
        return this.fingerprint;
    }

    @Override // app.AndroidDeviceInfo
    public final String getLocale() {
        return this.locale;
    }

    @Override // app.AndroidDeviceInfo
    public final String getCountry() {
        return this.country;
    }

    @Override // app.AndroidDeviceInfo
    public final String getMccMnc() {
        return this.mccMnc;
    }

    @Override // app.AndroidDeviceInfo
    public final String getApplicationBuild() {
        return this.applicationBuild;
    }

    /**
     * Produces text such as AndroidClientInfo{sdkVersion=29, model=m1, ...} with fields in
     * constructor order; a null field prints as the word null because StringBuilder.append writes
     * that for a null reference.
     */
    public final String toString() {
        Integer sdkVersion = this.sdkVersion;
        String model = this.model;
        String hardware = this.hardware;
        String device = this.device;
        String product = this.product;
        String osBuild = this.osBuild;
        String manufacturer = this.manufacturer;
        String fingerprint = this.fingerprint;
        String locale = this.locale;
        String country = this.country;
        String mccMnc = this.mccMnc;
        String applicationBuild = this.applicationBuild;
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidClientInfo{sdkVersion=");
        sb.append(sdkVersion);
        sb.append(", model=");
        sb.append(model);
        sb.append(", hardware=");
        sb.append(hardware);
        sb.append(", device=");
        sb.append(device);
        sb.append(", product=");
        sb.append(product);
        sb.append(", osBuild=");
        sb.append(osBuild);
        sb.append(", manufacturer=");
        sb.append(manufacturer);
        sb.append(", fingerprint=");
        sb.append(fingerprint);
        sb.append(", locale=");
        sb.append(locale);
        sb.append(", country=");
        sb.append(country);
        sb.append(", mccMnc=");
        sb.append(mccMnc);
        sb.append(", applicationBuild=");
        sb.append(applicationBuild);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Accepts any AndroidDeviceInfo, not only this class, and reads the other side through its
     * getters, so a different implementation carrying the same values compares equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null obj fails instanceof and falls through to the final false.
        if (obj instanceof AndroidDeviceInfo) {
            AndroidDeviceInfo other = (AndroidDeviceInfo) obj;
            Integer sdkVersion = this.sdkVersion;
            // Each field test is null-safe: two nulls match, a null against a non-null fails, and
            // otherwise Integer or String equals decides. The nesting stops at the first mismatch
            // and reaches return true only when all twelve fields match.
            if (sdkVersion != null ? sdkVersion.equals(other.getSdkVersion()) : other.getSdkVersion() == null) {
                String model = this.model;
                if (model != null ? model.equals(other.getModel()) : other.getModel() == null) {
                    String hardware = this.hardware;
                    if (hardware != null ? hardware.equals(other.getHardware()) : other.getHardware() == null) {
                        String device = this.device;
                        if (device != null ? device.equals(other.getDevice()) : other.getDevice() == null) {
                            String product = this.product;
                            if (product != null ? product.equals(other.getProduct()) : other.getProduct() == null) {
                                String osBuild = this.osBuild;
                                if (osBuild != null ? osBuild.equals(other.getOsBuild()) : other.getOsBuild() == null) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer != null ? manufacturer.equals(other.getManufacturer()) : other.getManufacturer() == null) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint != null ? fingerprint.equals(other.getFingerprint()) : other.getFingerprint() == null) {
                                            String locale = this.locale;
                                            if (locale != null ? locale.equals(other.getLocale()) : other.getLocale() == null) {
                                                String country = this.country;
                                                if (country != null ? country.equals(other.getCountry()) : other.getCountry() == null) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc != null ? mccMnc.equals(other.getMccMnc()) : other.getMccMnc() == null) {
                                                        String applicationBuild = this.applicationBuild;
                                                        if (applicationBuild != null ? applicationBuild.equals(other.getApplicationBuild()) : other.getApplicationBuild() == null) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when obj is an AndroidDeviceInfo but at least one field differs.
            return false;
        }
        return false;
    }

    /**
     * Folds the twelve field hashes in the same order that equals compares them, alternately
     * XORing in a field hash and multiplying by 1000003, with int overflow wrapping silently.
     */
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // A null field contributes 0. Worked example: with sdkVersion null, the first term is (0 ^
        // 1000003) * 1000003 = 1000006000009, which wraps in int arithmetic to -721379959 before
        // model's hash is XORed in.
        int sdkVersionHash = sdkVersion == null ? 0 : sdkVersion.hashCode();
        String model = this.model;
        int modelHash = model == null ? 0 : model.hashCode();
        String hardware = this.hardware;
        int hardwareHash = hardware == null ? 0 : hardware.hashCode();
        String device = this.device;
        int deviceHash = device == null ? 0 : device.hashCode();
        String product = this.product;
        int productHash = product == null ? 0 : product.hashCode();
        String osBuild = this.osBuild;
        int osBuildHash = osBuild == null ? 0 : osBuild.hashCode();
        String manufacturer = this.manufacturer;
        int manufacturerHash = manufacturer == null ? 0 : manufacturer.hashCode();
        String fingerprint = this.fingerprint;
        int fingerprintHash = fingerprint == null ? 0 : fingerprint.hashCode();
        String locale = this.locale;
        int localeHash = locale == null ? 0 : locale.hashCode();
        String country = this.country;
        int countryHash = country == null ? 0 : country.hashCode();
        String mccMnc = this.mccMnc;
        int mccMncHash = mccMnc == null ? 0 : mccMnc.hashCode();
        String applicationBuild = this.applicationBuild;
        // Because each step multiplies before the next XOR, field position matters: swapping the
        // values of model and hardware generally changes the result. A new field has to be added
        // to both this chain and equals so that equal objects still hash alike.
        return ((((((((((((((((((((((sdkVersionHash ^ 1000003) * 1000003) ^ modelHash) * 1000003) ^ hardwareHash) * 1000003) ^ deviceHash) * 1000003) ^ productHash) * 1000003) ^ osBuildHash) * 1000003) ^ manufacturerHash) * 1000003) ^ fingerprintHash) * 1000003) ^ localeHash) * 1000003) ^ countryHash) * 1000003) ^ mccMncHash) * 1000003) ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }

    /**
     * Unsynchronized, mutable collector whose fields all start null, so build() may be called
     * after setting any subset of fields and leaves the rest null. The builder can be reused: each
     * build() snapshots the current values, and later setter calls do not affect instances already
     * built.
     */
    public static final class Builder extends AndroidDeviceInfo.Builder {
        /**
         * Declared in a different order from the value class's fields; build() must still pass
         * them in constructor order, and because eleven are Strings, a swapped argument would
         * compile without error.
         */
        private String product;
        private String model;
        private String fingerprint;
        private String locale;
        private String country;
        private String device;
        private String hardware;
        private String manufacturer;
        private Integer sdkVersion;
        private String osBuild;
        private String mccMnc;
        private String applicationBuild;

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo.Builder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        @Override // app.AndroidDeviceInfo.Builder
        public final AndroidDeviceInfo build() {
            return new AndroidDeviceInfoValue(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild, (byte) 0);
        }
    }
}
