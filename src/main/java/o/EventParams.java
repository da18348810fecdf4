/*
 * Immutable record of an app id, origin, name, timestamp and value. The constructor runs
 * checkNotEmpty on the app id and name and requireNonNull on the value before storing anything;
 * origin is stored unchecked.
 */
package o;

import app.NullChecks;

final class EventParams {
    final String appId;
    final String origin;
    final String name;
    final long timestamp;
    final Object value;

    EventParams(String appId, String origin, String name, long timestamp, Object value) {
        NullChecks.checkNotEmpty(appId);
        NullChecks.checkNotEmpty(name);
        NullChecks.requireNonNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
