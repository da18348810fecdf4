/*
 * Generated message with no fields and one shared default instance, registered with the base class
 * when the class loads.
 */
package o;

/**
 * Generated message built by HelpRequest. Its callers read no fields, so it holds none.
 */
public final class HelpMessage extends ExecutorFactory {
    static final HelpMessage defaultInstance = new HelpMessage();

    static {
        dispatchDisplayHint(HelpMessage.class, defaultInstance);
    }

    private HelpMessage() {
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        // The base class asks by number. 1 returns byte 1, 3 builds info from the default instance
        // with an empty field string, 4 gives a fresh instance, 5 a HelpRequest builder and 6 the
        // shared default. Any other number gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(defaultInstance, "", new Object[0]);
            case 4:
                return new HelpMessage();
            case 5:
                return new HelpRequest((CaptureDate) null);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
