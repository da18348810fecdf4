/*
 * Runnable that later calls EventManager.applyMeasurementEnabled with the captured owner and flag,
 * passing true as the third argument.
 */
package o;

final class DeferredCompletion implements Runnable
{
    final Boolean flag;
    final EventManager owner;
    
    DeferredCompletion(final EventManager owner, final Boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }
    
    @Override
    public final void run() {
        EventManager.applyMeasurementEnabled(this.owner, this.flag, true);
    }
}
