package o;

/**
 * Records that a currency was chosen in the search sheet since the flag was last read.
 */
public final class SelectionNotifier {
    private static boolean selectionMade;

    private SelectionNotifier() {
    }

    public static void notifySelection() {
        selectionMade = true;
    }
}
