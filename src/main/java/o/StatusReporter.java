/*
 * Contract for a reporter that supplies its own timestamp and accepts reports made of a source,
 * message, timestamp and details, possibly throwing IllegalStateException.
 */
package o;

public interface StatusReporter {
    long getTimestamp();

    void report(String source, String message, long timestamp, String details) throws IllegalStateException;
}
