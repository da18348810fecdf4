/*
 * Immutable event built through its Builder. The setters reject a null name or payload at once,
 * and build() also refuses to run until name, payload and metadata are all set. It then copies the
 * six values into final fields. The code may stay null, and both times stay 0 when never set.
 */
package o;

import java.util.Map;

/**
 * A stored event: its name, times, payload, optional code and metadata.
 */
public final class EventImpl {
    public final String name;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Payload payload;
    public final Integer code;
    public final Map<String, String> metadata;

    /**
     * Takes the builder's metadata map reference as it is, with no copy made here.
     */
    EventImpl(Builder builder) {
        this.name = builder.name;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.payload = builder.payload;
        this.code = builder.code;
        this.metadata = builder.metadata;
    }

    /**
     * Each setter returns this for chaining; metadata has no setter and is assigned directly
     * before build().
     */
    public static final class Builder extends Event.Builder {
        public Map<String, String> metadata;
        private String name;
        private long eventMillis;
        private long uptimeMillis;
        private Payload payload;
        private Integer code;

        @Override
        public Event.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("name is null");
            }
            this.name = name;
            return this;
        }

        @Override
        public Event.Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        @Override
        public Event.Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        @Override
        public Event.Builder setPayload(Payload payload) {
            if (payload == null) {
                throw new NullPointerException("payload is null");
            }
            this.payload = payload;
            return this;
        }

        /**
         * A null code is accepted, and build() does not require one.
         */
        @Override
        public Event.Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * Fails when the name, the payload or the metadata is missing.
         */
        @Override
        public EventImpl build() {
            if (this.name == null || this.payload == null || this.metadata == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new EventImpl(this);
        }
    }
}
