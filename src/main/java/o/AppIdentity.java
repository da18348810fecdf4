/*
 * Immutable holder for a token, a key and an enabled flag, set once in the constructor and read
 * through package-private getters.
 */
package o;

public final class AppIdentity {
    private final boolean enabled;
    private final String key;
    private final String token;

    final boolean isEnabled() {
        return this.enabled;
    }

    final String getKey() {
        return this.key;
    }

    final String getToken() {
        return this.token;
    }

    /**
     * The first string becomes the token, the second the key, and only the last boolean sets the
     * enabled flag.
     */
    public AppIdentity(String str, String str2, boolean z, int i, boolean z2) {
        this.token = str;
        this.key = str2;
        this.enabled = z2;
    }
}
