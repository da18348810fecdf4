package o;

/**
 * Sends a channel's messages to the receiver and numbers the requests (the cast session's
 * adapter is one; app.MessageChannel sends through one).
 */
public interface MessageSender {
    long nextRequestId();

    void sendMessage(String channel, String message, long requestId, String target) throws IllegalStateException;
}
