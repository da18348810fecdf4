/*
 * Sends a value with category and text, can cancel, and exposes a SendResult.
 */
package app;

public interface Sender {
    void cancel();

    void send(long value, HeartBeatResult.Category category, String text);

    SendResult getResult();
}
