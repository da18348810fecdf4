/*
 * Holds one shared instance, registered with ExecutorFactory when the class loads. Its
 * dispatchDisplayHint answers numbered requests, and its list of entries is exposed both as a
 * count and as the list itself.
 */
package o;

import java.util.List;

public final class parseEventExecution extends ExecutorFactory {
    static final parseEventExecution INSTANCE;
    private ProtobufList entries = setRowOrderPreserved();

    private parseEventExecution() {
    }

    static {
        parseEventExecution instance = new parseEventExecution();
        INSTANCE = instance;
        ExecutorFactory.dispatchDisplayHint(parseEventExecution.class, instance);
    }

    @Override
    protected final Object dispatchDisplayHint(int i, Object input, Object extra) {
        // Codes are shifted down by one: for example i = 4 becomes case 3 and yields a fresh
        // instance, while i = 2 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return dispatchDisplayHint(INSTANCE, "", new Object[]{"", setGaTrackingId.class});
            case 3:
                return new parseEventExecution();
            case 4:
                return new getImportantForContentCapture(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    public final int getObbDir() {
        return this.entries.size();
    }

    public final List setSplashScreenMessageColor() {
        // Returns the field itself, so changes made through this list show in getObbDir.
        return this.entries;
    }

    public static parseEventExecution dispatchDisplayHint() {
        return INSTANCE;
    }
}
