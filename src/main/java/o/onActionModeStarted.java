package o;

/**
 * Element message of UICustomization's list, built by setHorizontalSpacing. Only the members that
 * compiled callers use are here: its default instance and the requests every message answers.
 */
public final class onActionModeStarted extends ExecutorFactory {
    static final onActionModeStarted DEFAULT_INSTANCE = new onActionModeStarted();

    static {
        dispatchDisplayHint(onActionModeStarted.class, DEFAULT_INSTANCE);
    }

    private onActionModeStarted() {
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new onActionModeStarted();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
