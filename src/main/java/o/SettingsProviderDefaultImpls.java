/*
 * Holds an enabled flag and, optionally, a Configuration. The two-argument constructor sets the
 * flag through the one-argument form, then checks that the configuration is non-null before
 * storing it.
 */
package o;

import app.NullChecks;

import android.content.res.Configuration;

public final class SettingsProviderDefaultImpls {
    public final boolean enabled;
    private Configuration configuration;

    public SettingsProviderDefaultImpls(boolean enabled) {
        this.enabled = enabled;
    }

    public SettingsProviderDefaultImpls(boolean enabled, Configuration configuration) {
        this(enabled);
        NullChecks.checkNotNull(configuration, "");
        this.configuration = configuration;
    }
}
