/*
 * Sends a conditional user property to a remote service, or logs an error and drops the data if no
 * service is available.
 */
package o;

import app.NullChecks;

final class SetUserPropertyTask implements Runnable {
    final boolean flag;
    final ConditionalUserProperty property;
    final MessagingKt owner;
    final ParcelableValue fallback;

    SetUserPropertyTask(final MessagingKt owner, final ConditionalUserProperty property, final boolean flag, final ParcelableValue fallback) {
        this.owner = owner;
        this.property = property;
        this.flag = flag;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        // The service is looked up on each run, so a service that goes away between scheduling and
        // running leads to the discard branch.
        final isEnrollment service = MessagingKt.getRemoteService(this.owner);
        if (service == null) {
            this.owner.analytics.getDateChangedListener().error().log("Discarding data. Failed to set user property");
            return;
        }
        NullChecks.requireNonNull(this.property);
        // The fallback is passed only when flag is false; when flag is true, null is passed in its
        // place. connect runs only after delivery.
        this.owner.deliverQueuedParcels(service, this.flag ? null : this.fallback, this.property);
        this.owner.connect();
    }
}
