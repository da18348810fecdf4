/*
 * ConfigFlag whose parseValue returns its input unchanged. The constructor passes true and null to
 * the parent whatever flag is given.
 */
package o;

import javax.annotation.Nullable;

final class generateMac extends ConfigFlag {
    generateMac(FlagFactory token, String key, String value, boolean flag) {
        super(token, key, value, true, null);
    }

    @Override
    @Nullable
    protected final Object parseValue(Object obj) {
        return obj;
    }
}
