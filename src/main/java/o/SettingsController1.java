/*
 * Runnable that, when run, calls dispatch on the owner's callback with the index it was built
 * with; the scheduler constructor argument is not stored.
 */
package o;

final class SettingsController1 implements Runnable {
    private final CastClientImpl owner;
    private final int index;

    SettingsController1(CallbackDispatcher scheduler, CastClientImpl services, int index) {
        super();
        this.owner = services;
        this.index = index;
    }

    @Override
    public final void run() {
        this.owner.callback.dispatch(this.index);
    }
}
