/*
 * Receives typed events with payloads, or cancellations, keyed by id.
 */
package o;

public interface EventCallback {
    void onCancel(long id);

    void onEvent(long id, int type, Object payload);
}
