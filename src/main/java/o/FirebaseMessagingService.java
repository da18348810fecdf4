/*
 * Singleton Transformer whose then method reads Events.postStarted into a local, ignores its
 * listener and always returns null.
 */
package o;

final class FirebaseMessagingService implements Transformer {
    static final FirebaseMessagingService INSTANCE = new FirebaseMessagingService();

    @Override
    public final Object then(ISamplingReadyListener listener) {
        EventEntry event = Events.postStarted;
        return null;
    }

    private FirebaseMessagingService() {
    }
}
