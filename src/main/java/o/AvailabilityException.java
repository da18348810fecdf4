package o;

import java.util.Map;

/**
 * Failure of a batch of availability checks: carries the connection result of every API key
 * checked, so a caller can see which ones failed.
 */
public final class AvailabilityException extends Exception {
    private final Map results;

    public AvailabilityException(Map results) {
        this.results = results;
    }

    @Override
    public final String getMessage() {
        return "Availability check failed: " + results;
    }
}
