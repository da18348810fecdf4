/*
 * Works on a segmented Buffer. One helper reads a line whose newline offset is already known,
 * dropping a carriage return before it. Another matches the buffer's leading bytes against a trie
 * of options, reading without consuming. The class also keeps a shared table of the lowercase
 * hexadecimal digit bytes.
 */
package o;

import app.NullChecks;

import java.io.EOFException;

public final class FragmentStateAdapter4 {
    /**
     * newline is the offset of the line feed. For "ab\r\n" with newline 3, byte 2 is 13, so the
     * text comes from the first 2 bytes and 2 is passed to setIpadBundleId. Without the 13,
     * newline bytes are read and 1 is passed.
     */
    public final static String readLine(Buffer buffer, long newline) throws EOFException {
        NullChecks.checkNotNullParameter(buffer, "");
        // An offset of 0 has no byte before it, so the check skips reading index -1.
        if (newline > 0) {
            long beforeNewline = newline - 1;
            // A carriage return before the newline is dropped together with it.
            if (buffer.getObbDir(beforeNewline) == 13) {
                String line = buffer.dispatchDisplayHint(beforeNewline, AppMeasurement.UTF_8);
                buffer.setIpadBundleId(2);
                return line;
            }
        }
        String line = buffer.dispatchDisplayHint(newline, AppMeasurement.UTF_8);
        buffer.setIpadBundleId(1);
        return line;
    }

    /**
     * A buffer that ends partway through a match gives the best prefix instead of -2.
     */
    public static int match(Buffer buffer, invalidateOptionsMenu options) {
        return find(buffer, options, false);
    }

    /**
     * Each trie node has two ints: a count and the index of an option ending there, or -1. A count
     * of -n marks a scan of n bytes followed by one step. A count of n marks a select with n bytes
     * followed by n steps. A step of 0 or more is an option index, and a negative step is minus
     * the next node's position. On a mismatch the last option seen as a prefix is returned, or -1
     * if there is none.
     */
    public final static int find(Buffer buffer, invalidateOptionsMenu options, boolean selectTruncated) {
        NullChecks.checkNotNullParameter(buffer, "");
        NullChecks.checkNotNullParameter(options, "");
        ByteSegment head = buffer.cancel;
        // Holds the most recent option whose bytes are a complete prefix of the bytes matched so
        // far.
        int prefixIndex = -1;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.setSplashScreenMessageColor;
        int pos = head.getObbDir;
        int limit = head.cancel;
        int[] trie = options.dispatchDisplayHint;
        int triePos = 0;
        ByteSegment segment = head;
        navigateTrie:
        while (true) {
            int scanOrSelect = trie[triePos];
            int possiblePrefixIndex = trie[triePos + 1];
            triePos += 2;
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means the data ran out exactly at a node boundary.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: every byte has to match the trie in sequence.
                int scanEnd = triePos - scanOrSelect;
                // For count -3 at triePos 2, bytes are compared against trie[2..4] and the step is
                // read from trie[5].
                int index = triePos;
                while (true) {
                    nextPos = pos + 1;
                    byte b = data[pos];
                    int next = index + 1;
                    if ((b & 255) != trie[index]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = next == scanEnd;
                    // Segments form a ring, so coming back to head means no bytes remain. A scan
                    // that is still incomplete then leaves the whole search as truncated.
                    if (nextPos == limit) {
                        NullChecks.requireNonNull(segment);
                        segment = segment.getDrawableState;
                        NullChecks.requireNonNull(segment);
                        nextPos = segment.getObbDir;
                        data = segment.setSplashScreenMessageColor;
                        limit = segment.cancel;
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigateTrie;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[next];
                        break;
                    }
                    pos = nextPos;
                    index = next;
                }
            } else {
                // Select: take the branch whose byte matches the next byte.
                nextPos = pos + 1;
                byte b = data[pos];
                int index = triePos;
                while (true) {
                    // Passing all the branch bytes without a match ends the search with the best
                    // prefix.
                    if (index == triePos + scanOrSelect) {
                        return prefixIndex;
                    }
                    if ((b & 255) == trie[index]) {
                        // The step lies count entries after the matched byte. For a select of 2 at
                        // triePos 4, a byte equal to trie[5] takes trie[7].
                        nextStep = trie[index + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.getDrawableState;
                            NullChecks.requireNonNull(segment);
                            nextPos = segment.getObbDir;
                            data = segment.setSplashScreenMessageColor;
                            limit = segment.cancel;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    index++;
                }
            }
            // A non-negative step is a final option index, returned at once.
            if (nextStep >= 0) {
                return nextStep;
            }
            // A negative step holds the next node's position with its sign flipped.
            triePos = -nextStep;
            pos = nextPos;
        }
        // Reached when the data ran out; -2 is given only when the caller asked for truncation to
        // show.
        return selectTruncated ? -2 : prefixIndex;
    }

    /**
     * The same array instance is returned on every call, so a change to it is seen by all callers.
     */
    public final static byte[] hexDigits() {
        return hexDigits;
    }

    static {
        byte[] bytes = "0123456789abcdef".getBytes(AppMeasurement.UTF_8);
        NullChecks.checkNotNullExpressionValue(bytes, "");
        hexDigits = bytes;
    }

    private static final byte[] hexDigits;
}
