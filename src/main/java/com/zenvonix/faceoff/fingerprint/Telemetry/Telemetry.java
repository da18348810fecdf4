package com.zenvonix.faceoff.fingerprint.Telemetry;

/**
 * One event inside a batch. payload is JSON text that was already serialized, so it is sent as an
 * escaped string inside the request, not as a nested object.
 */
public class Telemetry {
    public String timestamp;
    public String payload;
    public String eventId;

    /**
     * Event IDs are strings. trackScanning always sends SCANNING_EVENT_ID, while trackLicensing
     * takes its ID from the caller.
     */
    public static final String LICENSING_EVENT_ID = "201";
    public static final String SCANNING_EVENT_ID = "202";

    public static final String LIB_LOAD_FAILED = "451";
    public static final String LICENSING_EXCEPTION = "452";
    public static final String SERVER_ERROR = "453";

    /**
     * Sets the timestamp for the Telemetry event.
     *
     * @param timestamp The timestamp.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Sets the payload data for the Telemetry event.
     *
     * @param payload The payload data as a JSON string.
     */
    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * Sets the unique identifier for the Telemetry event.
     *
     * @param eventId The event ID.
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Gets the timestamp of the Telemetry event.
     *
     * @return The timestamp.
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Gets the payload data of the Telemetry event.
     *
     * @return The payload data as a JSON string.
     */
    public String getPayload() {
        return payload;
    }

    /**
     * Gets the unique identifier of the Telemetry event.
     *
     * @return The event ID.
     */
    public String getEventId() {
        return eventId;
    }

    /**
     * Instantiates a new Telemetry event with the given timestamp, event ID, and payload data.
     *
     * @param timestamp The timestamp of the Telemetry event.
     * @param eventId   The unique identifier for the Telemetry event.
     * @param payload   The payload data for the Telemetry event.
     */
    public Telemetry(String timestamp, String eventId, String payload) {
        this.timestamp = timestamp;
        this.eventId = eventId;
        this.payload = payload;
    }

    /**
     * Instantiates a new Telemetry event.
     */
    public Telemetry() {
    }
}
