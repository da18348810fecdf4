package app;

/**
 * The consent types that ConsentSettings keeps, each with the key it is read under from a
 * consent Bundle. ORDERED gives their order in the serialised consent string.
 */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] ORDERED = {AD_STORAGE, ANALYTICS_STORAGE};

    public final String bundleKey;

    ConsentType(String bundleKey) {
        this.bundleKey = bundleKey;
    }
}
