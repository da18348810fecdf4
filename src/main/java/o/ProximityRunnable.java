package o;

/**
 * Hands one reading change of a ProximitySensorListener to its listener on the handler's thread.
 */
final class ProximityRunnable implements Runnable {
    private final ProximitySensorListener owner;
    private final boolean dark;

    ProximityRunnable(ProximitySensorListener owner, boolean dark) {
        this.owner = owner;
        this.dark = dark;
    }

    @Override
    public final void run() {
        ProximityListener listener = this.owner.listener;
        if (listener != null) {
            listener.onDarkChanged(this.dark);
        }
    }
}
