/*
 * Answers its base class's numbered requests with fixed results for this field-less message; a
 * single shared default instance is created and handed to the base when the class loads.
 */
package o;

/**
 * Generated message built by CancelRequest. Its callers read no fields, so it holds none.
 */
public final class FourFUIFinish extends ExecutorFactory {
    static final FourFUIFinish defaultInstance = new FourFUIFinish();

    static {
        dispatchDisplayHint(FourFUIFinish.class, defaultInstance);
    }

    private FourFUIFinish() {
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        // Codes 1, 3, 4, 5 and 6 get answers; any other code, such as 2, returns null.
        switch (method) {
            case 1:
                // Returned boxed as a Byte object.
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(defaultInstance, "", new Object[0]);
            case 4:
                return new FourFUIFinish();
            case 5:
                return new CancelRequest((AccessMarker) null);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
