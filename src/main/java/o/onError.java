package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Request headers for image loads: an unmodifiable copy of the map its builder collected.
 */
public final class onError implements deleteFile {
    private final Map<String, String> headers;

    onError(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public final Map<String, String> cancel() {
        return this.headers;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof onError && this.headers.equals(((onError) other).headers);
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    /**
     * Collects the headers; getObbDir marks a builder whose map is copied before it is changed.
     */
    public static final class cancel {
        boolean getObbDir;
        Map<String, String> dispatchDisplayHint = new HashMap<>();
    }
}
