/*
 * Holds an enabled flag fixed at construction, and optionally a Configuration that is passed to
 * NullChecks.checkNotNull before being stored.
 */
package o;

import app.NullChecks;

import android.content.res.Configuration;

public final class ConfigHolder {
    public final boolean enabled;
    private Configuration configuration;

    public ConfigHolder(boolean z) {
        this.enabled = z;
    }

    public ConfigHolder(boolean z, Configuration configuration) {
        this(z);
        NullChecks.checkNotNull(configuration, "");
        this.configuration = configuration;
    }
}
