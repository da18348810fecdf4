package app;

/**
 * The listener a TypedEntry starts with: it ignores both events.
 */
public class DefaultStateListener implements StateListener {
    @Override
    public void onBundle(android.os.Bundle bundle) {
    }

    @Override
    public void onSuspended(int i) {
    }
}
