/*
 * Decodes a CODE_39 barcode from one row of pixels. decodeRow slides a nine-element window of bar
 * and space widths along the row until wideBarMask classifies it as the '*' start pattern with a
 * quiet zone before it. It then reads nine runs at a time and finds each resulting mask in
 * encodingTable, whose index selects the character in the alphabet string. At the next '*' it
 * checks the stop quiet zone, the optional check character and that the text is not empty. The
 * counters and StringBuilder are reused across calls, so one instance should decode one row at a
 * time.
 */
package o;

import app.BarcodeType;
import app.BitRow;
import app.CodeNotFoundException;
import app.DecodeFormatException;
import app.DecodeHint;
import app.DecodeResult;
import app.ImagePoint;

import java.util.Arrays;
import java.util.Map;

public final class LicenseReportRequest extends LinearCodeReader {
    /**
     * Each entry is compared with the wide-element bit mask from wideBarMask, and its index picks
     * the character at the same position in the alphabet string in decodeRow.
     */
    private static int[] encodingTable;
    private static int starCode;
    private final StringBuilder decoded;
    private final int[] counters;
    private final boolean extended;
    /**
     * When true, the last character before the stop pattern is checked as a modulo-43 check
     * character and then removed.
     */
    private final boolean useChecksum;

    static {
        int[] table = new int[]{52, 289, 97, 352, 49, 304, 112, 37, 292, 100, 265, 73, 328, 25, 280, 88, 13, 268, 76, 28, 259, 67, 322, 19, 274, 82, 7, 262, 70, 22, 385, 193, 448, 145, 400, 208, 133, 388, 196, 148, 168, 162, 138, 42};
        encodingTable = table;
        // encoding of the '*' start/stop character
        starCode = table[39];
    }

    public LicenseReportRequest() {
        this(false);
    }

    public LicenseReportRequest(boolean useChecksum) {
        this(useChecksum, (byte) 0);
    }

    private LicenseReportRequest(boolean useChecksum, byte ignored) {
        this.useChecksum = useChecksum;
        this.extended = false;
        this.decoded = new StringBuilder(20);
        this.counters = new int[9];
    }

    @Override
    public final DecodeResult decodeRow(int rowNumber, BitRow row, Map<DecodeHint, ?> hints) throws CodeNotFoundException, BarcodeChecksumException, DecodeFormatException {
        int[] counters = this.counters;
        Arrays.fill(counters, 0);
        StringBuilder decoded = this.decoded;
        decoded.setLength(0);
        int width = row.size;
        // Scanning starts at the first set bit, so the first run counted is always a bar.
        int offset = row.nextSetBit(0);
        int patternLength = counters.length;
        int patternStart = offset;
        boolean isWhite = false;
        int counterPosition = 0;
        for (; offset < width; offset++) {
            // The bit for pixel offset sits at position offset mod 32 in word offset / 32.
            boolean isSet = ((1 << (offset & 0x1f)) & row.bits[offset / 32]) != 0;
            // A pixel of the colour being counted extends the current run; a change of colour
            // closes it.
            if (isSet ^ isWhite) {
                counters[counterPosition]++;
            } else {
                int lastCounter = patternLength - 1;
                if (counterPosition == lastCounter) {
                    // A window counts as the start pattern only if the white space before it is
                    // clear for half the pattern's width, e.g. a pattern from 40 to 160 needs
                    // pixels max(0, 40 - 60) = 0 up to 40 clear.
                    if (wideBarMask(counters) == starCode
                            && row.isRangeClear(Math.max(0, patternStart - (offset - patternStart) / 2), patternStart)) {
                        int[] startRange = {patternStart, offset};
                        int nextStart = row.nextSetBit(startRange[1]);
                        int end = row.size;
                        while (true) {
                            // Refills counters with the nine run widths that begin at nextStart.
                            recordRuns(row, nextStart, counters);
                            int pattern = wideBarMask(counters);
                            if (pattern < 0) {
                                throw CodeNotFoundException.getInstance();
                            }
                            int index = 0;
                            while (true) {
                                if (index >= encodingTable.length) {
                                    throw CodeNotFoundException.getInstance();
                                }
                                if (encodingTable[index] == pattern) {
                                    break;
                                }
                                index++;
                            }
                            // Index 39 of this alphabet is '*', the same index starCode was taken
                            // from.
                            char decodedChar = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%".charAt(index);
                            decoded.append(decodedChar);
                            // lastStart keeps where the current character began, needed for the
                            // stop pattern's quiet zone and end point.
                            int lastStart = nextStart;
                            int afterPattern = nextStart;
                            for (int counter : counters) {
                                afterPattern += counter;
                            }
                            nextStart = row.nextSetBit(afterPattern);
                            if (decodedChar == '*') {
                                // The stop '*' itself is not part of the decoded text.
                                decoded.setLength(decoded.length() - 1);
                                int lastPatternSize = 0;
                                for (int counter : counters) {
                                    lastPatternSize += counter;
                                }
                                // the stop character needs a quiet zone of at least half its width
                                if (nextStart != end && ((nextStart - lastStart - lastPatternSize) << 1) < lastPatternSize) {
                                    throw CodeNotFoundException.getInstance();
                                }
                                if (this.useChecksum) {
                                    int checkPosition = decoded.length() - 1;
                                    int total = 0;
                                    for (int i = 0; i < checkPosition; i++) {
                                        // Each character's value is its index in this 43-character
                                        // alphabet without '*', e.g. "AB" gives 10 + 11 = 21, so
                                        // the check character must be 'L'.
                                        total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(this.decoded.charAt(i));
                                    }
                                    if (decoded.charAt(checkPosition) != "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                                        throw BarcodeChecksumException.getInstance();
                                    }
                                    decoded.setLength(checkPosition);
                                }
                                if (decoded.length() == 0) {
                                    throw CodeNotFoundException.getInstance();
                                }
                                String text = decoded.toString();
                                // The result points are the middle of the start pattern and the
                                // middle of the stop pattern on this row.
                                float left = (startRange[1] + startRange[0]) / 2.0f;
                                float y = (float) rowNumber;
                                return new DecodeResult(text, null, new ImagePoint[]{new ImagePoint(left, y), new ImagePoint(lastStart + lastPatternSize / 2.0f, y)}, BarcodeType.CODE_39);
                            }
                        }
                    }
                    // The window moves on by one bar and one space, so it always starts on a bar;
                    // the two freed slots are cleared and the position steps back to the eighth
                    // slot.
                    patternStart += counters[0] + counters[1];
                    int shifted = patternLength - 2;
                    System.arraycopy(counters, 2, counters, 0, shifted);
                    counters[shifted] = 0;
                    counters[lastCounter] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // Reached when the row ends without a start pattern followed by a complete stop pattern.
        throw CodeNotFoundException.getInstance();
    }

    // Returns a bit mask of the wide elements, or -1 unless exactly three of them are wide.
    private static int wideBarMask(int[] counters) {
        int numCounters = counters.length;
        int maxNarrowCounter = 0;
        while (true) {
            // Takes the smallest width above the current threshold as the narrow width; every
            // element wider than that counts as wide.
            int minCounter = Integer.MAX_VALUE;
            for (int counter : counters) {
                if (counter < minCounter && counter > maxNarrowCounter) {
                    minCounter = counter;
                }
            }
            int wideCounters = 0;
            int pattern = 0;
            int totalWideWidth = 0;
            for (int i = 0; i < numCounters; i++) {
                int counter = counters[i];
                if (counter > minCounter) {
                    // The first element maps to the highest bit, bit 8 for nine counters.
                    pattern |= 1 << ((numCounters - 1) - i);
                    wideCounters++;
                    totalWideWidth += counter;
                }
            }
            if (wideCounters == 3) {
                for (int i = 0; i < numCounters && wideCounters > 0; i++) {
                    int counter = counters[i];
                    if (counter > minCounter) {
                        wideCounters--;
                        // One wide element taking half or more of the total wide width rejects the
                        // pattern, e.g. widths 10, 3 and 3 give 20 >= 16.
                        if ((counter << 1) >= totalWideWidth) {
                            return -1;
                        }
                    }
                }
                return pattern;
            } else if (wideCounters <= 3) {
                return -1;
            } else {
                // More than three wide elements: the threshold is raised and the narrow width is
                // taken again.
                maxNarrowCounter = minCounter;
            }
        }
    }
}
