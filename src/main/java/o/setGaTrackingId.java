package o;

/**
 * Generated message held in the repeated field of parseEventExecution; the callers read none of
 * its fields, so it declares none.
 */
public final class setGaTrackingId extends ExecutorFactory {
    static final setGaTrackingId DEFAULT_INSTANCE = new setGaTrackingId();

    static {
        dispatchDisplayHint(setGaTrackingId.class, DEFAULT_INSTANCE);
    }

    private setGaTrackingId() {
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new setGaTrackingId();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
