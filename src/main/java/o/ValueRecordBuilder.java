/*
 * Gathers a value, flags and a JSON object through chained setters. build then passes them to
 * ValueRecord, with false and null as fixed extra arguments.
 */
package o;

import org.json.JSONObject;

public final class ValueRecordBuilder {
    /**
     * If their setters are never called, value stays 0 and json stays null when build runs.
     */
    private long value;
    private int flags = 0;
    private JSONObject json;

    public final ValueRecordBuilder setValue(long value) {
        this.value = value;
        return this;
    }

    public final ValueRecordBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public final ValueRecordBuilder setJson(JSONObject json) {
        this.json = json;
        return this;
    }

    public final ValueRecord build() {
        return new ValueRecord(this.value, this.flags, false, this.json, null);
    }
}
