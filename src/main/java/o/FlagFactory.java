package o;

import android.net.Uri;

/**
 * Builds the boolean flags of one configuration package. The setup steps take no options here and
 * hand back the same factory.
 */
public final class FlagFactory extends ConfigFlagFactory {
    public FlagFactory(Uri uri) {
        super(uri);
    }

    public final FlagFactory configure() {
        return this;
    }

    public final FlagFactory seal() {
        return this;
    }

    public final FlagFactory prepare() {
        return this;
    }

    public final FlagFactory withDefaults() {
        return this;
    }

    public final FlagFactory withOptions() {
        return this;
    }

    public final ConfigFlag createFlag(String name, boolean defaultValue) {
        return new BooleanFlagConverter(this, name, defaultValue, true);
    }

    public final FlagValue createBooleanFlag(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }
}
