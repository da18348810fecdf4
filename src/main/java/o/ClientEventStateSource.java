package o;

/**
 * The connection state of one ApiClientImpl, as its event manager asks for it.
 */
final class ClientEventStateSource implements EventStateSource {
    private final ApiClientImpl client;

    ClientEventStateSource(ApiClientImpl client) {
        this.client = client;
    }

    @Override
    public final boolean isConnected() {
        return this.client.isConnected();
    }
}
