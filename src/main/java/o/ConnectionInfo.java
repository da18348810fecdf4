/*
 * Holds a name and a list of HeartBeatResult items as public final fields, with Builder supplying
 * the defaults of an empty name and an empty mutable list.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConnectionInfo {

    public final String name;
    public final List<HeartBeatResult> items;

    public static final class Builder {
        public String name = "";
        public List<HeartBeatResult> items = new ArrayList();
    }

    static {
        Builder builder = new Builder();
        // Runs once at class load and wraps the builder's list as unmodifiable.
        new ConnectionInfo(builder.name, Collections.unmodifiableList(builder.items));
    }

    /**
     * Stores the list reference as passed, without copying or wrapping it.
     */
    public ConnectionInfo(String str, List<HeartBeatResult> list) {
        this.name = str;
        this.items = list;
    }
}
