/*
 * Singleton ExecutorFactory subclass that answers integer operation codes in dispatchDisplayHint
 * and registers its instance with ExecutorFactory when the class loads.
 */
package o;

public final class LoggerCompanion extends ExecutorFactory {
    static final LoggerCompanion INSTANCE = new LoggerCompanion();
    private int kind;
    private String emptyLabel = "";
    private String emptyText = "";

    static {
        // This runs after INSTANCE is assigned, so the registered instance is never null.
        ExecutorFactory.dispatchDisplayHint(LoggerCompanion.class, INSTANCE);
    }

    private LoggerCompanion() {
    }

    @Override
    protected final Object dispatchDisplayHint(int operation, Object first, Object second) {
        // Codes are 1-based: 1 gives byte 1, 3 builds from INSTANCE, 4 gives a new instance, 5 a
        // setDropDownBackgroundTintList and 6 INSTANCE; 2 and any code outside 1–6 give null.
        int index = operation - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", ""};
            return dispatchDisplayHint(INSTANCE, "", objects);
        } else if (index == 3) {
            return new LoggerCompanion();
        } else {
            if (index == 4) {
                return new setDropDownBackgroundTintList(null);
            }
            if (index != 5) {
                return null;
            }
            return INSTANCE;
        }
    }
}
