/*
 * Deprecated holder of an enabled flag, false by default, and a name.
 */
package o;

@Deprecated
public final class LegacyConfig
{
    protected Boolean enabled;
    protected String name;
    
    public LegacyConfig() {
        this.enabled = false;
    }
    
    public LegacyConfig(final ConfigSource source) {
        this.enabled = false;
        // prepare runs before isEnabled and getName are read from the source.
        ConfigSource.prepare(source);
        this.enabled = ConfigSource.isEnabled(source);
        this.name = ConfigSource.getName(source);
    }
    
    /**
     * Returns this, so calls can be chained.
     */
    public final LegacyConfig setName(final String name) {
        this.name = name;
        return this;
    }
}
