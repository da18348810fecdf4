/*
 * Converts between MetaBiometricComponent and a flat record of name, origin, params and timestamp.
 * fromComponent takes the event's copyBundle result, and toComponent wraps a new Bundle built from
 * params.
 */
package o;

import android.os.Bundle;

/**
 * Holds an analytics event's fields in plain form so it can be turned back into
 * MetaBiometricComponent.
 */
public final class SerializedEvent {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public static SerializedEvent fromComponent(MetaBiometricComponent event) {
        return new SerializedEvent(event.name, event.origin, event.params.copyBundle(), event.timestamp);
    }

    public final MetaBiometricComponent toComponent() {
        // The component constructor takes the bundle before origin; new Bundle makes a shallow
        // copy, so later puts or removes on either side do not reach the other.
        return new MetaBiometricComponent(this.name, new ParcelableBundle(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        // The timestamp is left out of the text.
        String str = this.origin;
        String str2 = this.name;
        String valueOf = this.params.toString();
        StringBuilder sb = new StringBuilder();
        sb.append("origin=");
        sb.append(str);
        sb.append(",name=");
        sb.append(str2);
        sb.append(",params=");
        sb.append(valueOf);
        return sb.toString();
    }

    /**
     * params is stored as given, without copying.
     */
    public SerializedEvent(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }
}
