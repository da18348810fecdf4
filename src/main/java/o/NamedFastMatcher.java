/*
 * A CharMatcher whose toString reports the fixed description stored by its constructor.
 */
package o;

abstract class NamedFastMatcher extends CharMatcher {

    private final String description;

    @Override
    public final String toString() {
        return this.description;
    }

    NamedFastMatcher(String str) {
        this.description = "CharMatcher.none()";
    }
}
