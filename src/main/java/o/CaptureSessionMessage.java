/*
 * Holds one default instance, registered with ExecutorFactory when the class loads, and answers
 * dispatchDisplayHint by method number.
 */
package o;

/**
 * Generated message built by CaptureSession. Its callers read no fields, so it holds none.
 */
public final class CaptureSessionMessage extends ExecutorFactory {
    static final CaptureSessionMessage defaultInstance = new CaptureSessionMessage();

    static {
        dispatchDisplayHint(CaptureSessionMessage.class, defaultInstance);
    }

    private CaptureSessionMessage() {
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        // Number 4 gives a new empty message, 5 a new CaptureSession and 6 the shared default
        // instance; any number not listed returns null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(defaultInstance, "", new Object[0]);
            case 4:
                return new CaptureSessionMessage();
            case 5:
                return new CaptureSession((SyntheticAccess) null);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
