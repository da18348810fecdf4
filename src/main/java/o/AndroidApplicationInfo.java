/*
 * Reads the UPC-E format. The middle section decodes six digits and recovers the number system and
 * check digit from the parity of those digits. The closing guard is matched against six equal
 * widths, and the checksum test runs on the code expanded to twelve digits.
 */
package o;

public final class AndroidApplicationInfo extends UPCEANReader {
    private static final int[] getObbDir = new int[]{1, 1, 1, 1, 1, 1};
    private static final int[][] setSplashScreenMessageColor = new int[][]{{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    private final int[] checkTaskCompleted = new int[4];

    @Override
    protected final int getDrawableState(BitArray row, int[] startRange, StringBuilder stringBuilder) throws NotFoundException {
        int[] counters = this.checkTaskCompleted;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getDrawableState;
        int rowOffset = startRange[1];
        int parity = 0;
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            // Results from 10 up mark the other parity. Only digit % 10 is appended, as an ASCII
            // digit, and the parity is kept as a bit.
            int digit = cancel(row, counters, rowOffset, getDrawableState);
            stringBuilder.append((char) ((digit % 10) + 48));
            int nextOffset = rowOffset;
            for (int counter : counters) {
                nextOffset += counter;
            }
            if (digit >= 10) {
                // Bit 5 - x records digit x, so the first digit lands in the top bit of a six-bit
                // mask.
                parity |= 1 << (5 - x);
            }
            rowOffset = nextOffset;
        }
        // the parity pattern encodes the number system and the check digit
        for (int numberSystem = 0; numberSystem <= 1; numberSystem++) {
            for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
                // The row is the number system and the column is the check digit. Parity 56
                // (binary 111000, with the first three digits flagged) gives number system 0 and
                // check digit 0.
                if (parity == setSplashScreenMessageColor[numberSystem][checkDigit]) {
                    stringBuilder.insert(0, (char) (numberSystem + 48));
                    stringBuilder.append((char) (checkDigit + 48));
                    return rowOffset;
                }
            }
        }
        // If no row matches, the parity mask is invalid and the row is reported as not found.
        throw NotFoundException.setSplashScreenMessageColor();
    }

    @Override
    protected final int[] dispatchDisplayHint(BitArray row, int i) throws NotFoundException {
        return getDrawableState(row, i, true, getObbDir);
    }

    // Expands the short code to its full form before checking it.
    @Override
    protected final boolean getDrawableState(String code) throws setHttpAuthUsernamePassword {
        char[] digits = new char[6];
        code.getChars(1, 7, digits, 0);
        StringBuilder stringBuilder = new StringBuilder(12);
        stringBuilder.append(code.charAt(0));
        char c = digits[5];
        // The last of the six middle digits picks the layout. For example, code "04252614" has
        // middle digits 425261, ends in 1, and expands to "042100005264".
        switch (c) {
            case '0':
            case '1':
            case '2':
                stringBuilder.append(digits, 0, 2);
                stringBuilder.append(c);
                stringBuilder.append("0000");
                stringBuilder.append(digits, 2, 3);
                break;
            case '3':
                stringBuilder.append(digits, 0, 3);
                stringBuilder.append("00000");
                stringBuilder.append(digits, 3, 2);
                break;
            case '4':
                stringBuilder.append(digits, 0, 4);
                stringBuilder.append("00000");
                stringBuilder.append(digits[4]);
                break;
            default:
                stringBuilder.append(digits, 0, 5);
                stringBuilder.append("0000");
                stringBuilder.append(c);
                break;
        }
        // The check digit at index 7 is carried over unchanged, so code must hold at least eight
        // characters.
        stringBuilder.append(code.charAt(7));
        return super.getDrawableState(stringBuilder.toString());
    }

    @Override
    final BarcodeFormat getDrawableState() {
        return BarcodeFormat.UPC_E;
    }
}
