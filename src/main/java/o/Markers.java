/*
 * Holds the shared NULL Symbol; the static block builds two more Symbols but keeps no reference to
 * them.
 */
package o;

public final class Markers {
    public static final Symbol NULL = new Symbol("NULL");

    static {
        new Symbol("UNINITIALIZED");
        new Symbol("DONE");
    }
}
