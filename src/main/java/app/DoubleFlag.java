/*
 * A config flag holding a Double, whose raw values arrive as strings; text that fails to parse is
 * logged and yields null.
 */
package app;

import android.util.Log;

import javax.annotation.Nullable;

import o.ConfigFlag;
import o.ConfigFlagFactory;

final class DoubleFlag extends ConfigFlag {
    @Override
    @Nullable
    protected final Object parseValue(Object value) {
        try {
            // The cast runs first, so a non-string value raises ClassCastException instead of
            // being logged.
            return Double.valueOf(Double.parseDouble((String) value));
        } catch (NumberFormatException e) {
            Log.e("PhenotypeFlag", "Invalid double value for " + name + ": " + ((String) value));
            return null;
        }
    }

    DoubleFlag(ConfigFlagFactory source, String flagName, Double defaultValue, boolean flagOption) {
        super(source, flagName, defaultValue, flagOption, null);
    }
}
