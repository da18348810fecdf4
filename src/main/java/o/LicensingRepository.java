/*
 * Runnable that updates the host manager's registry only when the registry already has an entry
 * for the stored name.
 */
package o;

public final class LicensingRepository implements Runnable {
    public final String name;

    public final Host host;

    public LicensingRepository(Host host, String name) {
        this.host = host;
        this.name = name;
    }

    @Override
    public final void run() {
        BaseHost host = this.host;
        String name = this.name;
        // The registry is fetched again for the update, so the check and the update may see
        // different registry objects.
        if (host.manager.getRegistry().hasEntry(name)) {
            host.manager.getRegistry().update();
        }
    }
}
