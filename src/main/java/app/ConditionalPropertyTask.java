/*
 * A task that hands a conditional user property to the remote service obtained from a
 * ServiceClient. It logs an error and drops the data if no service is available.
 */
package app;

final class ConditionalPropertyTask implements Runnable {
    final ServiceClient messaging;
    final ConditionalUserProperty conditionalUserProperty;
    final boolean sendNull;
    final PropertyData bias1;
    final PropertyData bias;

    @Override
    public final void run() {
        Object service = ServiceClient.getService(this.messaging);
        if (service == null) {
            this.messaging.host.getDateChangedListener().error().log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        // The property must be non-null before anything is sent.
        NullChecks.requireNonNull(this.conditionalUserProperty);
        // When sendNull is set, null is passed in place of the bias data.
        this.messaging.send((RemoteService) service, sendNull ? null : this.bias, this.conditionalUserProperty);
        // Runs only after a send; the discard path above returns before this line.
        this.messaging.onServiceUsed();
    }

    ConditionalPropertyTask(ServiceClient serviceClient, boolean z, ConditionalUserProperty conditionalUserProperty, boolean z2, PropertyData propertyData, PropertyData propertyData2) {
        this.messaging = serviceClient;
        this.conditionalUserProperty = conditionalUserProperty;
        this.sendNull = z2;
        this.bias = propertyData;
        this.bias1 = propertyData2;
    }
}
