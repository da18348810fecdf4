package o;

import android.os.Bundle;

/**
 * What the measurement service calls back for each logged event on behalf of one registered
 * AnalyticsEventListener (AnalyticsManager keeps the pair and hands the proxy to the service when
 * registering and unregistering): each event goes on to the listener unchanged, and the handler id
 * is the listener's identity hash.
 */
public class EventListenerProxy extends EventHandlerStub {
    final AnalyticsEventListener listener;

    public EventListenerProxy(AnalyticsEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        this.listener.onEvent(origin, name, params, timestamp);
    }

    @Override
    public int getHandlerId() {
        return System.identityHashCode(this.listener);
    }
}
