/*
 * Immutable pair of a timestamp and a Reason code. Reason is a proto enum whose getNumber returns
 * the wire number given to each constant. Builder only carries the defaults REASON_UNKNOWN and 0;
 * the static block uses them to build one instance and discard it when the class loads.
 */
package o;

import com.google.firebase.encoders.proto.ProtoEnum;

public final class HeartBeatResult {
    public final Reason reason;
    public final long timestamp;

    public enum Reason implements ProtoEnum {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        private final int number;

        private Reason(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }
    }

    public static final class Builder {
        public Reason reason = Reason.REASON_UNKNOWN;
        public long timestamp = 0L;
    }

    public HeartBeatResult(long timestamp, Reason reason) {
        this.timestamp = timestamp;
        this.reason = reason;
    }

    static {
        Builder builder = new Builder();
        new HeartBeatResult(builder.timestamp, builder.reason);
    }
}
