package o;

/**
 * Stand-in for the Cast multizone client, which controls the devices of a Cast speaker group
 * through the Play services Cast service. No Cast device or Cast service can be had on this
 * machine, so this client is never connected and holds nothing to disconnect.
 */
final class MultizoneClient implements ApiSpec.Client {
    @Override
    public void disconnect() {
    }
}
