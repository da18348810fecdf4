/*
 * Flag type that turns a string setting into a Boolean by matching it against true and false
 * patterns, and logs an error and returns null when neither pattern matches.
 */
package o;

import android.util.Log;

import javax.annotation.Nullable;

final class BooleanFlagConverter extends ConfigFlag {
    BooleanFlagConverter(ConfigFlagFactory factory, String name, Boolean defaultValue, boolean cacheable) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    @Nullable
    protected final Object parseValue(Object value) {
        // The value is cast to CharSequence here, so a non-string input throws ClassCastException
        // before either pattern is tried.
        if (FlagPatterns.TRUE_PATTERN.matcher((CharSequence) value).matches()) {
            return Boolean.TRUE;
        }
        if (FlagPatterns.FALSE_PATTERN.matcher((CharSequence) value).matches()) {
            return Boolean.FALSE;
        }
        String flagName = this.name;
        Log.e("PhenotypeFlag", "Invalid boolean value for " + flagName + ": " + ((String) value));
        return null;
    }
}
