/*
 * Decodes the middle of an EAN-13 row: six left digits, then the middle guard, then six right
 * digits. The leading digit is inferred from which left digits used the alternate parity.
 * decodeMiddle appends the digits to sb and returns the row offset just past the last right digit.
 */
package o;

import app.BarcodeType;
import app.BitRow;
import app.CodeNotFoundException;

public final class Ean13Decoder extends UpcEanDecoderBase {
    private final int[] counters = new int[4];
    /**
     * Indexed by leading digit; each value is a parity mask in the form decodeMiddle builds.
     */
    private static int[] FIRST_DIGIT_PARITY = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};

    @Override
    protected final int decodeMiddle(BitRow row, int[] startRange, StringBuilder sb) throws CodeNotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int rowOffset = startRange[1];
        int parityPattern = 0;
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, PARITY_PATTERNS);
            // Matches of 10 or more are alternate-parity forms, so modulo 10 gives the digit. For
            // example, match 13 appends '3' and sets this position's parity bit.
            sb.append((char) ((bestMatch % 10) + 48));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // The first digit sets bit 5 and the sixth sets bit 0; if only the second digit is
                // alternate, the mask is 16.
                parityPattern |= 1 << (5 - x);
            }
        }
        // the parity of the first six digits encodes the leading digit
        for (int digit = 0; digit < 10; digit++) {
            if (parityPattern == FIRST_DIGIT_PARITY[digit]) {
                sb.insert(0, (char) (digit + 48));
                int offset = findGuardPattern(row, rowOffset, true, MIDDLE_GUARD)[1];
                for (int x = 0; x < 6 && offset < end; x++) {
                    sb.append((char) (decodeDigit(row, counters, offset, DIGIT_PATTERNS) + 48));
                    for (int counter : counters) {
                        offset += counter;
                    }
                }
                return offset;
            }
        }
        // No leading digit fits the mask, so the row is rejected.
        throw CodeNotFoundException.getInstance();
    }

    @Override
    final BarcodeType getFormat() {
        return BarcodeType.EAN_13;
    }
}
