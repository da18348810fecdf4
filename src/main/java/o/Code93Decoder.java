/*
 * Scans one row of a BitArray for a Code 93 symbol by sliding a window of six run lengths along
 * the row until it reads as the '*' start pattern. It then reads characters from that point until
 * a second '*' appears. patternValue turns each character's six runs into a bit pattern, which is
 * looked up in CHARACTER_ENCODINGS, and the index found picks the letter in ALPHABET. The two
 * trailing check characters are verified by verifyCheckCharacter and removed, the a–d shift pairs
 * are expanded, and the text is returned with two end points. The counters and builder fields are
 * reused state that is reset before each use.
 */
package o;

import java.util.Arrays;
import java.util.Map;

public final class Code93Decoder extends LocalCrossResultsMatchingHandler {
    /**
     * A position here matches the same position in CHARACTER_ENCODINGS, and verifyCheckCharacter
     * uses that position as the character's value. So '0' is 0, 'A' is 10, 'a' to 'd' are 43 to 46
     * and '*' is 47.
     */
    private static final char[] ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".toCharArray();
    /**
     * Holds one entry per ALPHABET character, compared with the values built by patternValue. A
     * pattern that matches no entry makes the decode throw NotFoundException.
     */
    private static int[] CHARACTER_ENCODINGS = {276, 328, 324, 322, 296, 292, 290, 336, 274, 266, 424, 420, 418, 404, 402, 394, 360, 356, 354, 308, 282, 344, 332, 326, 300, 278, 436, 434, 428, 422, 406, 410, 364, 358, 310, 314, 302, 468, 466, 458, 366, 374, 430, 294, 474, 470, 306, 350};
    /**
     * Entry 47 belongs to '*', which marks both the start and the stop of a symbol.
     */
    private static final int ASTERISK_PATTERN = CHARACTER_ENCODINGS[47];
    /**
     * Six runs alternating between set and clear bits, set first. The same array serves the start
     * search and then each character.
     */
    private final int[] counters = new int[6];
    /**
     * Collects the raw characters, including shift letters and check characters, and is cleared
     * once the start pattern is found.
     */
    private final StringBuilder resultBuilder = new StringBuilder(20);

    /**
     * Returns the decoded text for this row or throws. rowNumber is used only as the y coordinate
     * of both result points.
     */
    @Override
    public final setPointerIcon getDrawableState(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, setHttpAuthUsernamePassword {
        int width = row.getDrawableState;
        // Scanning begins at the position that row.getObbDir(0) returns rather than at 0, and
        // patternStart tracks the window's left edge from there.
        int rowOffset = row.getObbDir(0);
        int patternStart = rowOffset;
        // Zeroed so that counts from an earlier call do not carry into this row.
        Arrays.fill(this.counters, 0);
        int[] theCounters = this.counters;
        int patternLength = theCounters.length;
        // isWhite is 0 while set bits are counted and 1 while clear bits are counted.
        // counterPosition is the run currently being counted.
        int isWhite = 0;
        int counterPosition = 0;
        while (rowOffset < width) {
            // Tests the bit at rowOffset in the row's 32-bit words. XOR with isWhite makes the
            // test true while the pixel still continues the current run.
            int mask = 1 << (rowOffset & 31);
            if ((((row.setSplashScreenMessageColor[rowOffset / 32] & mask) != 0 ? 1 : 0) ^ isWhite) != 0) {
                theCounters[counterPosition] = theCounters[counterPosition] + 1;
            } else {
                // Only a full window of six runs is checked. Before that, a color change just
                // moves on to the next counter.
                int lastPosition = patternLength - 1;
                if (counterPosition == lastPosition) {
                    // On a mismatch, control falls through to slide the window forward by one
                    // set/clear pair.
                    if (patternValue(theCounters) == ASTERISK_PATTERN) {
                        // Start pattern found: decode the characters that follow it
                        int[] start = {patternStart, rowOffset};
                        // start holds the start pattern's first pixel and the pixel just after it.
                        // Reading resumes at the position that row.getObbDir returns for that end.
                        int nextStart = row.getObbDir(start[1]);
                        int end = row.getDrawableState;
                        // charCounters is the same array as theCounters. Reusing it works because
                        // the loop below never goes back to scanning: it always ends in a return
                        // or a throw.
                        int[] charCounters = this.counters;
                        Arrays.fill(charCounters, 0);
                        StringBuilder result = this.resultBuilder;
                        result.setLength(0);
                        while (true) {
                            // The inherited getObbDir is given charCounters to fill with the next
                            // character's runs, starting at nextStart.
                            getObbDir(row, nextStart, charCounters);
                            int pattern = patternValue(charCounters);
                            if (pattern >= 0) {
                                // Searches the 48 encodings one by one; the matching index selects
                                // the character.
                                int index = 0;
                                while (true) {
                                    int[] encodings = CHARACTER_ENCODINGS;
                                    if (index >= encodings.length) {
                                        throw NotFoundException.setSplashScreenMessageColor();
                                    } else if (encodings[index] == pattern) {
                                        char c = ALPHABET[index];
                                        result.append(c);
                                        // lastStart becomes nextStart plus the six runs, which is
                                        // the first pixel after this character. The next character
                                        // starts at row.getObbDir of that position.
                                        int lastStart = nextStart;
                                        for (int counter : charCounters) {
                                            lastStart += counter;
                                        }
                                        int next = row.getObbDir(lastStart);
                                        // A second '*' is the stop pattern, so it is removed from
                                        // the text. nextStart is not advanced here and still marks
                                        // where the stop pattern began, which the right result
                                        // point uses.
                                        if (c == '*') {
                                            result.deleteCharAt(result.length() - 1);
                                            int lastPatternSize = 0;
                                            for (int counter : charCounters) {
                                                lastPatternSize += counter;
                                            }
                                            // After the stop pattern the row must not end, and the
                                            // bit at next must be set. Otherwise the row reports
                                            // no barcode.
                                            if (next == end || (row.setSplashScreenMessageColor[next / 32] & (1 << (next & 31))) == 0) {
                                                throw NotFoundException.setSplashScreenMessageColor();
                                            } else if (result.length() >= 2) {
                                                int length2 = result.length();
                                                // The first check character is weighted with weights
                                                // cycling 1 to 20 over everything before it. The
                                                // second uses 1 to 15, so it also covers the first.
                                                // Both are removed only after both pass.
                                                verifyCheckCharacter(result, length2 - 2, 20);
                                                verifyCheckCharacter(result, length2 - 1, 15);
                                                result.setLength(result.length() - 2);
                                                int encodedLength = result.length();
                                                StringBuilder decoded = new StringBuilder(encodedLength);
                                                int position = 0;
                                                // Expands the shift letters a–d. Each pairs with the
                                                // following character to give one output char, so
                                                // position advances by two for a pair and by one
                                                // otherwise.
                                                while (position < encodedLength) {
                                                    char charAt = result.charAt(position);
                                                    if (charAt < 'a' || charAt > 'd') {
                                                        decoded.append(charAt);
                                                    } else if (position < encodedLength - 1) {
                                                        position++;
                                                        char nextChar = result.charAt(position);
                                                        char decodedChar;
                                                        switch (charAt) {
                                                            case 'a':
                                                                if (nextChar < 'A' || nextChar > 'Z') {
                                                                    throw setHttpAuthUsernamePassword.getDrawableState();
                                                                }
                                                                // 'a' followed by A to Z gives codes 1 to 26; for
                                                                // example 'a','A' gives 65 - 64 = 1.
                                                                decodedChar = (char) (nextChar - '@');
                                                                break;
                                                            case 'b':
                                                                if (nextChar >= 'A' && nextChar <= 'E') {
                                                                    // 'b' maps five ranges: A–E to 27–31, F–J to 59–63,
                                                                    // K–O to 91–95, P–S to 123–126 and T–Z to 127. For
                                                                    // example 'b','F' gives 70 - 11 = 59 (';').
                                                                    decodedChar = (char) (nextChar - 38);
                                                                    break;
                                                                } else if (nextChar >= 'F' && nextChar <= 'J') {
                                                                    decodedChar = (char) (nextChar - 11);
                                                                    break;
                                                                } else if (nextChar >= 'K' && nextChar <= 'O') {
                                                                    decodedChar = (char) (nextChar + 16);
                                                                    break;
                                                                } else if (nextChar >= 'P' && nextChar <= 'S') {
                                                                    decodedChar = (char) (nextChar + '+');
                                                                    break;
                                                                } else if (nextChar < 'T' || nextChar > 'Z') {
                                                                    throw setHttpAuthUsernamePassword.getDrawableState();
                                                                } else {
                                                                    decodedChar = 127;
                                                                    break;
                                                                }
                                                            case 'c':
                                                                // 'c' followed by A to O gives 33 to 47 ('A' gives
                                                                // 65 - 32 = 33, '!'). 'c','Z' gives 58 (':'), and
                                                                // any other partner throws.
                                                                if (nextChar >= 'A' && nextChar <= 'O') {
                                                                    decodedChar = (char) (nextChar - ' ');
                                                                    break;
                                                                } else if (nextChar == 'Z') {
                                                                    decodedChar = 58;
                                                                    break;
                                                                } else {
                                                                    throw setHttpAuthUsernamePassword.getDrawableState();
                                                                }
                                                            case 'd':
                                                                if (nextChar < 'A' || nextChar > 'Z') {
                                                                    throw setHttpAuthUsernamePassword.getDrawableState();
                                                                }
                                                                // 'd' followed by A to Z gives lowercase a to z; for
                                                                // example 'd','A' gives 65 + 32 = 97.
                                                                decodedChar = (char) (nextChar + 32);
                                                                break;
                                                            default:
                                                                decodedChar = 0;
                                                                break;
                                                        }
                                                        decoded.append(decodedChar);
                                                    } else {
                                                        // Reached when a shift letter is the last character,
                                                        // leaving it without a partner.
                                                        throw setHttpAuthUsernamePassword.getDrawableState();
                                                    }
                                                    position++;
                                                }
                                                String text = decoded.toString();
                                                // The left point is the midpoint of the start
                                                // pattern. The right point is the midpoint of the
                                                // stop pattern, which is nextStart plus half its
                                                // summed width. Both lie at y = rowNumber.
                                                float left = (float) (start[1] + start[0]) / 2.0f;
                                                float y = (float) rowNumber;
                                                ResultPoint[] points = {new ResultPoint(left, y), new ResultPoint(((float) nextStart) + (((float) lastPatternSize) / 2.0f), y)};
                                                return new setPointerIcon(text, null, points, BarcodeFormat.CODE_93);
                                            } else {
                                                throw NotFoundException.setSplashScreenMessageColor();
                                            }
                                        } else {
                                            nextStart = next;
                                            break;
                                        }
                                    } else {
                                        index++;
                                    }
                                }
                            } else {
                                throw NotFoundException.setSplashScreenMessageColor();
                            }
                        }
                    }
                    // Drops the first set run and clear run from the window: patternStart moves
                    // past them, runs 2 to 5 shift down to 0 to 3, and the last two are zeroed.
                    // counterPosition then falls from 5 to 4, so the new run is counted at index
                    // 4.
                    patternStart += theCounters[0] + theCounters[1];
                    System.arraycopy(theCounters, 2, theCounters, 0, lastPosition - 1);
                    theCounters[lastPosition - 1] = 0;
                    theCounters[lastPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // The pixel that ended the previous run is the first pixel of the new one, which
                // is why the count starts at 1. isWhite then flips to the other color.
                theCounters[counterPosition] = 1;
                isWhite ^= 1;
            }
            rowOffset++;
        }
        // Reaching the end of the row without a start pattern reports not found.
        throw NotFoundException.setSplashScreenMessageColor();
    }

    /**
     * Scales six run lengths to about nine modules and turns them into bits. Each run adds
     * round(count*9/sum) bits: 1s for set runs (even index) and 0s for clear runs. A run that
     * rounds to 0 or to more than 4 returns -1, which includes all-zero counters, since NaN rounds
     * to 0. For example, {2,2,2,2,2,2} has a sum of 12, so each 1.5 rounds up to 2 and the result
     * is 110011001100 = 3276.
     */
    private static int patternValue(int[] counters) {
        int sum = 0;
        for (int counter : counters) {
            sum += counter;
        }
        int length = counters.length;
        int index = 0;
        int pattern = 0;
        while (true) {
            boolean isBar = true;
            if (index < length) {
                int round = Math.round((((float) counters[index]) * 9.0f) / ((float) sum));
                if (round > 0) {
                    if (round <= 4) {
                        if ((index & 1) != 0) {
                            isBar = false;
                        }
                        for (int bit = 0; bit < round; bit++) {
                            pattern = isBar ? (pattern << 1) | 1 : pattern << 1;
                        }
                        index++;
                    } else {
                        return -1;
                    }
                } else {
                    return -1;
                }
            } else {
                return pattern;
            }
        }
    }

    /**
     * Recomputes the check character at checkPosition from the characters before it and throws
     * ChecksumException on a mismatch. Walking from right to left, each character's ALPHABET index
     * is multiplied by a weight that starts at 1 and wraps back to 1 after weightMax; the expected
     * character is ALPHABET[total % 47]. For example, for "AB" followed by its check, B (11) x 1 +
     * A (10) x 2 = 31, so the check must be 'V'.
     */
    private static void verifyCheckCharacter(CharSequence result, int checkPosition, int weightMax) throws ChecksumException {
        int position = checkPosition - 1;
        int weight = 1;
        int total = 0;
        while (position >= 0) {
            char charAt = result.charAt(position);
            total += weight * "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(charAt);
            weight++;
            if (weight > weightMax) {
                weight = 1;
            }
            position--;
        }
        if (result.charAt(checkPosition) != ALPHABET[total % 47]) {
            throw ChecksumException.cancel();
        }
    }
}
