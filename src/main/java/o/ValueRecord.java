package o;

import org.json.JSONObject;

/**
 * An immutable value with its flags and JSON payload, as ValueRecordBuilder assembles it.
 */
public final class ValueRecord {
    public final long value;
    public final int flags;
    public final boolean flag;
    public final JSONObject json;
    public final Object extra;

    ValueRecord(long value, int flags, boolean flag, JSONObject json, Object extra) {
        this.value = value;
        this.flags = flags;
        this.flag = flag;
        this.json = json;
        this.extra = extra;
    }
}
