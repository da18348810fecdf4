/*
 * Pairs a name with a parameter map; the one-argument constructor leaves the map null, so
 * getParams can return null.
 */
package o;

import java.util.Map;

final class KeyedParams {
    private final String name;
    private Map params;

    public final Map getParams() {
        return this.params;
    }

    public final String getName() {
        return this.name;
    }

    KeyedParams(String name, Map params) {
        this.name = name;
        this.params = params;
    }

    KeyedParams(String name) {
        this.name = name;
    }
}
