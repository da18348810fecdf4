/*
 * Singleton holder of an ordered list of onActionModeStarted entries, built on ExecutorFactory.
 * The static block creates INSTANCE and registers it with the class through dispatchDisplayHint
 * before any builder is handed out by cancel. Entries are added through access$3000, which
 * replaces a list that is not modifiable with a modifiable copy before appending. The int-keyed
 * dispatchDisplayHint maps operation codes to a flag byte, argument descriptors, fresh instances,
 * a new builder or the shared INSTANCE.
 */
package o;

import java.util.List;

public final class UICustomization extends ExecutorFactory {
    static final UICustomization INSTANCE;

    ProtobufList listeners;

    private UICustomization() {
        // Every instance starts with the list returned by setRowOrderPreserved, so access$3000 may
        // have to copy it before the first append.
        this.listeners = setRowOrderPreserved();
    }

    static {
        UICustomization uICustomization = new UICustomization();
        INSTANCE = uICustomization;
        dispatchDisplayHint(UICustomization.class, uICustomization);
    }

    public static onVisibilityAggregated cancel() {
        return (onVisibilityAggregated) INSTANCE.createBuilder();
    }

    // Appends an entry, copying the list first if it is not modifiable.
    static void access$3000(UICustomization customization, onActionModeStarted listener) {
        // Calling getClass on a null listener throws NullPointerException, so null is rejected
        // before the list is touched.
        listener.getClass();
        ProtobufList current = customization.listeners;
        if (!current.dispatchDisplayHint()) {
            customization.listeners = ExecutorFactory.setSplashScreenMessageColor(current);
        }
        customization.listeners.add(listener);
    }

    @Override // o.ExecutorFactory
    protected final Object dispatchDisplayHint(int p, Object p2, Object p3) {
        // The code is shifted by one: p 1 gives byte 1, p 3 the descriptor array, p 4 a new
        // instance, p 5 a new builder, p 6 INSTANCE, and p 2 or any other value gives null.
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] args = {"", onActionModeStarted.class};
                return ExecutorFactory.dispatchDisplayHint(INSTANCE, "", args);
            case 3:
                return new UICustomization();
            case 4:
                return new onVisibilityAggregated(null);
            case 5:
                return INSTANCE;
        }
    }

    public final onActionModeStarted getObbDir(int p) {
        return (onActionModeStarted) this.listeners.get(p);
    }

    /**
     * Returns the held list object itself, so later appends through access$3000 may or may not
     * show up in it, depending on whether a copy replaced it.
     */
    public final List getObbDir() {
        return this.listeners;
    }
}
