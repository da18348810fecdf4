package o;

/**
 * A service that reacts to a fired hook (see ServiceDelegate).
 */
interface HookedService {
    void onHookTriggered();
}
