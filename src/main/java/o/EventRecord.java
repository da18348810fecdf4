/*
 * Abstract value type for a recorded event: wall-clock and uptime millis, offset seconds, a
 * payload byte array, a label, a code and details. It comes with an abstract Builder whose setters
 * return the builder for chaining.
 */
package o;

public abstract class EventRecord {
    public abstract long timeMillis();

    public abstract byte[] payload();

    public abstract long uptimeMillis();

    public abstract EventDetails details();

    public abstract long offsetSeconds();

    public abstract String label();

    /**
     * The code is a boxed Integer, so unlike the primitive fields it can hold null.
     */
    public abstract Integer code();

    public abstract static class Builder {
        public abstract EventRecord build();

        public abstract Builder setUptimeMillis(long value);

        public abstract Builder setDetails(EventDetails details);

        public abstract Builder setTimeMillis(long value);

        public abstract Builder setCode(Integer value);

        public abstract Builder setOffsetSeconds(long value);

        public abstract Builder setLabel(String value);

        public abstract Builder setPayload(byte[] value);
    }
}
