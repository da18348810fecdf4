/*
 * Builder over a ProviderConfig message that starts from ProviderConfig.DEFAULT_INSTANCE. Getters
 * read the current instance directly, while setName calls copyOnWrite first, then hands the
 * instance to the static ProviderConfig.setName and returns this so calls can be chained.
 */
package o;

public final class ProviderBuilder extends MessageBuilder {
    public final boolean isRequired() {
        return ((ProviderConfig) this.instance).isRequired();
    }

    public final ProviderBuilder setName(String str) {
        // Called before the write; none of the getters call it.
        copyOnWrite();
        ProviderConfig.setName((ProviderConfig) this.instance, str);
        return this;
    }

    public final boolean isActive() {
        return ((ProviderConfig) this.instance).isActive();
    }

    public final String getName() {
        return ((ProviderConfig) this.instance).getName();
    }

    public final int getCode() {
        return ((ProviderConfig) this.instance).getCode();
    }

    public final boolean isEnabled() {
        return ((ProviderConfig) this.instance).isEnabled();
    }

    public final boolean isVisible() {
        return ((ProviderConfig) this.instance).isVisible();
    }

    public final boolean isDefault() {
        return ((ProviderConfig) this.instance).isDefault();
    }

    /**
     * The marker argument is not used, and both constructors begin from the same default instance.
     */
    ProviderBuilder(BuilderMarker marker) {
        super(ProviderConfig.DEFAULT_INSTANCE);
    }

    private ProviderBuilder() {
        super(ProviderConfig.DEFAULT_INSTANCE);
    }
}
