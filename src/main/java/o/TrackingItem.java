package o;

/**
 * Element message of TrackingConfig's list. Its callers name only its class; it has no fields of
 * its own.
 */
public final class TrackingItem extends ExecutorFactory {
    static final TrackingItem DEFAULT_INSTANCE = new TrackingItem();

    static {
        dispatchDisplayHint(TrackingItem.class, DEFAULT_INSTANCE);
    }

    private TrackingItem() {
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new TrackingItem();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
