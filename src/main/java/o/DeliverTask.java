/*
 * Runnable that calls prepare and then deliver with the stored zzZ value on DeliveryHandler's
 * target for the stored mode; the target is looked up again for each of the two calls.
 */
package o;

final class DeliverTask
implements Runnable {
    final DeliveryHandler mode;
    final zzZ property;

    DeliverTask(DeliveryHandler mode, zzZ property) {
        this.mode = mode;
        this.property = property;
    }

    @Override
    public final void run() {
        DeliveryHandler.getTarget(this.mode).prepare();
        DeliveryHandler.getTarget(this.mode).deliver(this.property);
    }
}
