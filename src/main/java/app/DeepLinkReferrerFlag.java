/*
 * Exposes a config flag from the measurement package's flag store, created with the value true,
 * through FlagAccessor, and always reports itself available.
 */
package app;

import o.ConfigFlag;
import o.FlagFactory;
import o.FlagUris;

public final class DeepLinkReferrerFlag implements FlagAccessor {
    public static final ConfigFlag DEEP_LINK_REFERRER_FIX = new FlagFactory(FlagUris.getUriForPackage("com.google.android.gms.measurement")).withDefaults().withOptions().createFlag("measurement.client.deep_link_referrer_fix", true);
    @Override
    public final boolean isEnabled() {
        return ((Boolean)DEEP_LINK_REFERRER_FIX.get()).booleanValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
