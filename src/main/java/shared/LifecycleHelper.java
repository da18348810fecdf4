package shared;

/**
 * What a screen holds for as long as it lives; BaseActivity releases it in onDestroy, after which
 * it reports itself released.
 */
public class LifecycleHelper {
    private boolean released;

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
