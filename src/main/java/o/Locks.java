/*
 * Factory for lock handles, plus the shared NO_OWNER symbol.
 */
package o;

public final class Locks {
    private static final NamedSymbol noOwner = new NamedSymbol("NO_OWNER");

    static {
        new NamedSymbol("ALREADY_LOCKED_BY_OWNER");
    }

    public static final NamedSymbol getNoOwner() {
        return noOwner;
    }

    /**
     * The flag sets the initial state; unlocked() is the same as create(false).
     */
    public static final LockHandle create(boolean locked) {
        return new LockHandleImpl(locked);
    }

    public static LockHandle unlocked() {
        return new LockHandleImpl(false);
    }
}
