/*
 * ClientOptions value whose only constructor sets every field to false or null. A shared instance
 * is exposed as DEFAULT. equals treats any two instances as equal, and hashCode hashes the same
 * nine values, so every instance has the same hash and the two methods agree.
 */
package o;

import java.util.Arrays;

public final class SignInSettings implements ClientOptions {
    public static final SignInSettings DEFAULT = new SignInSettings();
    private final boolean active;
    private final boolean enabled;
    private final boolean ready;
    private final boolean visible;
    private final Long startTime;
    private final Long endTime;
    private final String tag;
    private final String name;
    private final String label;

    SignInSettings() {
        this.enabled = false;
        this.visible = false;
        this.name = null;
        this.active = false;
        this.ready = false;
        this.label = null;
        this.tag = null;
        this.startTime = null;
        this.endTime = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // A null argument or any other type fails the instanceof check and returns false.
        if (!(object instanceof SignInSettings)) {
            return false;
        }
        // Every instance holds the same default values.
        return true;
    }

    @Override
    public final int hashCode() {
        // The array order fixes the hash, and with all-default fields every instance produces one
        // identical value.
        Object[] values = new Object[]{this.enabled, this.visible, this.name, this.active, this.ready, this.label, this.tag, this.startTime, this.endTime};
        return Arrays.hashCode(values);
    }
}
