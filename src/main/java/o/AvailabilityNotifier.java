/*
 * Holds one LocationAvailability value and, when the listener registry invokes it, hands that
 * value to a listener's onLocationAvailability.
 */
package o;

final class AvailabilityNotifier implements ListenerRegistry.Notifier {
    final com.google.android.gms.location.LocationAvailability availability;

    /**
     * The registry passes each listener as Object and it is cast here, so a listener that is not
     * an AvailabilityListener throws ClassCastException.
     */
    @Override // o.ListenerRegistry.Notifier
    public final void notifyListener(Object obj) {
        ((AvailabilityListener) obj).onLocationAvailability(this.availability);
    }

    @Override // o.ListenerRegistry.Notifier
    public final void onNotifyFailed() {
    }

    AvailabilityNotifier(LocationCallbackBridge bridge, com.google.android.gms.location.LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }
}
