/*
 * Callbacks implementation whose cancel, complete and start hooks all do nothing.
 */
package o;

final class NoOpCallbacks implements Callbacks {
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onStart() {
    }
}
