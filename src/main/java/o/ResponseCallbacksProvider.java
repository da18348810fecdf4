/*
 * A singleton provider whose getDrawableState calls ResponseCallbacks.getObbDir() on every call
 * rather than caching the result.
 */
package o;

public final class ResponseCallbacksProvider implements onProvideContentCaptureStructure {
    public static final ResponseCallbacksProvider INSTANCE = new ResponseCallbacksProvider();

    private ResponseCallbacksProvider() {
    }

    @Override
    public final Object getDrawableState() {
        return ResponseCallbacks.getObbDir();
    }
}
