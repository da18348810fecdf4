/*
 * Contract for a component that a host prepares with a listener, then starts, stops, restores and
 * queries for readiness.
 */
package o;

import android.os.Bundle;

public interface LifecycleComponent {
    ComponentSpec.Entry dispatch(ComponentSpec.Entry keyParts);

    boolean isReady();

    void onRestoreState(Bundle bundle);

    void onStart();

    void onStop();

    void prepare(HostComponent host, ComponentListener listener, boolean enabled);

    void setState(int state);
}
