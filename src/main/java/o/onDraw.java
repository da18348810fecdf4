package o;

import java.util.Arrays;

/**
 * Finds the piece of a segmented byte sequence that holds a position.
 */
public final class onDraw {
    private onDraw() {
    }

    public static int dispatchDisplayHint(SegmentedByteString bytes, int pos) {
        // The directory starts with the cumulative end of each piece; the piece holding pos is the
        // first whose end is past it.
        int i = Arrays.binarySearch(bytes.getDrawableState, 0, bytes.indexOfChild.length, pos + 1);
        return i >= 0 ? i : ~i;
    }
}
