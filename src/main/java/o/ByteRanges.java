/*
 * Copies a slice of a byte array, rejecting a toIndex beyond the array length with its own message
 * before delegating to Arrays.copyOfRange.
 */
package o;

import app.NullChecks;

import java.util.Arrays;

public class ByteRanges extends RangesBase {
    public static final byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        NullChecks.checkNotNullParameter(array, "");
        int length = array.length;
        // Arrays.copyOfRange would zero-pad when toIndex exceeds the length, so this check blocks
        // that; with length 4 and toIndex 5 it throws "toIndex (5) is greater than size (4).".
        if (toIndex <= length) {
            byte[] copyOfRange = Arrays.copyOfRange(array, fromIndex, toIndex);
            NullChecks.checkNotNullExpressionValue(copyOfRange, "");
            return copyOfRange;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("toIndex (").append(toIndex).append(") is greater than size (").append(length).append(").");
        throw new IndexOutOfBoundsException(sb.toString());
    }
}
