package o;

/**
 * Whether the motion layout runs inside a layout editor; keys then read a target given as a
 * resource id first.
 */
public final class LayoutFlags {
    public static boolean editMode;

    private LayoutFlags() {
    }
}
