/*
 * Stores an optional lifecycle observer adapter obtained from a provider, and only update and
 * clear change it here.
 */
package o;

public class LifecycleHolder {
    private DefaultLifecycleObserverAdapter adapter;

    public DefaultLifecycleObserverAdapter getAdapter() {
        return this.adapter;
    }

    public void clear() {
        this.adapter = null;
    }

    /**
     * A null provider clears the stored adapter rather than leaving the previous one in place.
     */
    public void update(ObserverProvider observerProvider) {
        if (observerProvider != null) {
            this.adapter = observerProvider.getObserverAdapter();
        } else {
            this.adapter = null;
        }
    }

    public void cancel() {
    }

    public void release() {
    }
}
