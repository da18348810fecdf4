package o;

import javax.annotation.Nullable;

final class generateMac extends onBackgroundStateChanged {
    /**
     * The flag is ignored; the superclass always gets true and null.
     */
    generateMac(getCampaignToken token, String key, String value, boolean flag) {
        super(token, key, value, true, null);
    }

    /**
     * Returns the argument unchanged, null included.
     */
    @Override
    @Nullable
    final Object getObbDir(Object obj) {
        return obj;
    }
}
