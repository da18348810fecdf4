package app;

import android.net.Uri;

import java.util.regex.Pattern;

/**
 * Builds the boolean flags of one configuration package. The setup steps take no options here and
 * hand back the same factory.
 */
public final class FlagFactory extends FlagSource {
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);

    public FlagFactory(Uri uri) {
        super(uri);
    }

    public final FlagFactory withDefaults() {
        return this;
    }

    public final FlagFactory withOptions() {
        return this;
    }

    public final Flag createFlag(String name, boolean defaultValue) {
        return new ConfigFlag(this, name, defaultValue, true, null) {
            @Override
            Object parseValue(Object value) {
                if (TRUE_PATTERN.matcher((CharSequence) value).matches()) {
                    return Boolean.TRUE;
                }
                if (FALSE_PATTERN.matcher((CharSequence) value).matches()) {
                    return Boolean.FALSE;
                }
                return null;
            }
        };
    }
}
