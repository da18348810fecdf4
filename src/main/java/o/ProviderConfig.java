/*
 * Holds a provider's name, five flags and a code. The static block hands the class and its shared
 * empty DEFAULT_INSTANCE to the inherited registration before first use, and dispatchDisplayHint
 * answers integer-coded requests.
 */
package o;

/**
 * Generated message built by ProviderBuilder. Only its name has a setter; the flags and the code
 * keep their defaults.
 */
public final class ProviderConfig extends ExecutorFactory {
    static final ProviderConfig DEFAULT_INSTANCE = new ProviderConfig();
    int bitField;
    private boolean required;
    private boolean active;
    private boolean enabled;
    private boolean visible;
    private boolean isDefault;
    private int code;
    String name = "";

    static {
        dispatchDisplayHint(ProviderConfig.class, DEFAULT_INSTANCE);
    }

    private ProviderConfig() {
    }

    static void setName(ProviderConfig config, String name) {
        // Throws NullPointerException for a null name before bitField or the field changes.
        name.getClass();
        config.bitField |= 1;
        config.name = name;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        // Unlisted codes, such as 2 or 7, return null. Code 3 passes the default instance, an
        // empty string and an empty array to the inherited helper.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ProviderConfig();
            case 5:
                return new ProviderBuilder((BuilderMarker) null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
