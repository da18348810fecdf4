/*
 * Decodes the supplement barcode that follows a UPC/EAN symbol on one row of a bit array. After
 * locating the start guard it reads five digits, derives a check digit from their parity pattern
 * and verifies it with a weighted checksum. When that path throws ReaderException, it rereads the
 * same position as two digits. A five-digit result may carry a suggested-price string in its
 * metadata, and a two-digit result carries an issue number. Two buffer objects held in fields keep
 * the digit text and counters, so all calls on one instance share that mutable state.
 */
package o;

import java.util.EnumMap;
import java.util.Map;

final class UPCEANExtensionSupport {
    private static final int[] GUARD_PATTERN = new int[]{1, 1, 2};
    private final TwoDigitExtensionBuffers fallbackState = new TwoDigitExtensionBuffers();
    private final FiveDigitExtensionBuffers rowState = new FiveDigitExtensionBuffers();

    /**
     * Tries five digits first; if that throws ReaderException, the two-digit form is read from the
     * same guard range.
     */
    final setPointerIcon decodeRow(int rowNumber, BitArray row, int rowOffset) throws NotFoundException {
        // The guard search sits outside the try, so a failure here propagates with no two-digit
        // fallback; digit reading starts at guardRange[1].
        int[] guardRange = UPCEANReader.getDrawableState(row, rowOffset, false, GUARD_PATTERN);
        try {
            FiveDigitExtensionBuffers state = this.rowState;
            StringBuilder digits = state.setSplashScreenMessageColor;
            digits.setLength(0);
            // The shared buffer's counters still hold the previous call's values, so they are
            // zeroed before each read.
            int[] counters = state.getObbDir;
            counters[0] = 0;
            counters[1] = 0;
            counters[2] = 0;
            counters[3] = 0;
            int end = row.getDrawableState;
            int offset = guardRange[1];
            int parityPattern = 0;
            // Each pass decodes one digit, and digit % 10 + 48 gives its ASCII character. A
            // returned value of 10 or more sets bit 4 - x of parityPattern; for example, if only x
            // = 1 and x = 2 return such values, the pattern is 0b01100 = 12.
            for (int x = 0; x < 5 && offset < end; x++) {
                int digit = UPCEANReader.cancel(row, counters, offset, UPCEANReader.getDrawableState);
                digits.append((char) (digit % 10 + 48));
                for (int counter : counters) {
                    offset += counter;
                }
                if (digit >= 10) {
                    parityPattern |= 1 << 4 - x;
                }
                // Between digits, offset is advanced by two row lookups. After the last digit it
                // stays at that digit's end, which becomes the second result point.
                if (x != 4) {
                    offset = row.getDrawableState(row.getObbDir(offset));
                }
            }
            // Fewer than five digits means offset reached the row end first.
            if (digits.length() != 5) {
                throw NotFoundException.setSplashScreenMessageColor();
            }
            // The check digit is the index whose table entry equals parityPattern; if no entry
            // matches, the loop ends and NotFoundException is thrown.
            for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
                if (parityPattern == FiveDigitExtensionBuffers.getDrawableState[checkDigit]) {
                    CharSequence sequence = digits.toString();
                    int length = sequence.length();
                    int sum = 0;
                    // Indices 3 and 1 are summed and tripled, then indices 4, 2 and 0 are added,
                    // and three times the total mod 10 must equal the check digit. For "51234":
                    // (3+1)*3 = 12, plus 4+2+5 gives 23, and 23*3 = 69, so the check digit must be
                    // 9.
                    for (int pos = length - 2; pos >= 0; pos -= 2) {
                        sum += sequence.charAt(pos) - 48;
                    }
                    int checksum = sum * 3;
                    for (int pos = length - 1; pos >= 0; pos -= 2) {
                        checksum += sequence.charAt(pos) - 48;
                    }
                    if (checksum * 3 % 10 != checkDigit) {
                        throw NotFoundException.setSplashScreenMessageColor();
                    }
                    String text = digits.toString();
                    Map<ResultMetadataType, Object> map;
                    if (text.length() == 5) {
                        char currencyCode = text.charAt(0);
                        String price;
                        // First digit selects the currency, the rest is the amount in hundredths
                        parse: {
                            String currency;
                            if (currencyCode != '0') {
                                if (currencyCode != '5') {
                                    currency = "";
                                    // A leading '9' has three special codes: 90000 gives no price
                                    // and so no metadata, 99991 gives "0.00" and 99990 gives
                                    // "Used". Other 9xxxx values, and leading digits other than 0,
                                    // 5 or 9, fall through with an empty currency string.
                                    if (currencyCode == '9') {
                                        if ("90000".equals(text)) {
                                            price = null;
                                            break parse;
                                        }
                                        if ("99991".equals(text)) {
                                            price = "0.00";
                                            break parse;
                                        }
                                        if ("99990".equals(text)) {
                                            price = "Used";
                                            break parse;
                                        }
                                    }
                                } else {
                                    currency = "$";
                                }
                            } else {
                                currency = "\u00a3";
                            }
                            // For 51234, rawAmount is 1234, giving "$12.34". For 00105, rawAmount
                            // is 105, giving units 1 and hundredths "05", so "£1.05".
                            int rawAmount = Integer.parseInt(text.substring(1));
                            int units = rawAmount / 100;
                            int hundredths = rawAmount % 100;
                            String hundredthsText = hundredths < 10 ? new StringBuilder("0").append(hundredths).toString() : String.valueOf(hundredths);
                            price = new StringBuilder().append(currency).append(String.valueOf(units)).append('.').append(hundredthsText)
                                    .toString();
                        }
                        if (price != null) {
                            map = new EnumMap<>(ResultMetadataType.class);
                            map.put(ResultMetadataType.SUGGESTED_PRICE, price);
                        } else {
                            map = null;
                        }
                    } else {
                        map = null;
                    }
                    ResultPoint[] points = new ResultPoint[2];
                    // The two result points run from the guard's midpoint to the offset after the
                    // last digit, both at y = rowNumber.
                    float centerX = (guardRange[0] + guardRange[1]) / 2.0F;
                    float y = rowNumber;
                    points[0] = new ResultPoint(centerX, y);
                    points[1] = new ResultPoint(offset, y);
                    setPointerIcon result = new setPointerIcon(text, null, points, BarcodeFormat.UPC_EAN_EXTENSION);
                    // Metadata becomes the result's map when it has none; otherwise it is merged
                    // into the existing map.
                    if (map != null && map != null) {
                        Map<ResultMetadataType, Object> existing = result.getObbDir;
                        if (existing == null) {
                            result.getObbDir = map;
                        } else {
                            existing.putAll(map);
                        }
                    }
                    return result;
                }
            }
            throw NotFoundException.setSplashScreenMessageColor();
        } catch (ReaderException e) {
            // Not a five-digit extension; try the two-digit form
            TwoDigitExtensionBuffers state = this.fallbackState;
            // Same scan limited to two digits, using the second buffer object so the five-digit
            // buffers are left as they are.
            StringBuilder digits = state.getObbDir;
            digits.setLength(0);
            int[] counters = state.setSplashScreenMessageColor;
            counters[0] = 0;
            counters[1] = 0;
            counters[2] = 0;
            counters[3] = 0;
            int end = row.getDrawableState;
            int offset = guardRange[1];
            int parityPattern = 0;
            for (int x = 0; x < 2 && offset < end; x++) {
                int digit = UPCEANReader.cancel(row, counters, offset, UPCEANReader.getDrawableState);
                digits.append((char) (digit % 10 + 48));
                for (int counter : counters) {
                    offset += counter;
                }
                // Here the first digit sets bit 1 and the second sets bit 0.
                if (digit >= 10) {
                    parityPattern = 1 << 1 - x | parityPattern;
                }
                if (x != 1) {
                    offset = row.getDrawableState(row.getObbDir(offset));
                }
            }
            if (digits.length() != 2) {
                throw NotFoundException.setSplashScreenMessageColor();
            }
            // The two-digit value mod 4 must equal the parity pattern. For example, 13 % 4 = 1, so
            // only the second digit may return 10 or more.
            if (Integer.parseInt(digits.toString()) % 4 != parityPattern) {
                throw NotFoundException.setSplashScreenMessageColor();
            }
            String text = digits.toString();
            Map<ResultMetadataType, Object> map;
            if (text.length() != 2) {
                map = null;
            } else {
                map = new EnumMap<>(ResultMetadataType.class);
                // The issue number is stored as an Integer, so "05" becomes 5.
                map.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(text));
            }
            float centerX = (guardRange[0] + guardRange[1]) / 2.0F;
            float y = rowNumber;
            ResultPoint[] points = {new ResultPoint(centerX, y), new ResultPoint(offset, y)};
            setPointerIcon result = new setPointerIcon(text, null, points, BarcodeFormat.UPC_EAN_EXTENSION);
            if (map != null && map != null) {
                Map<ResultMetadataType, Object> existing = result.getObbDir;
                if (existing == null) {
                    result.getObbDir = map;
                } else {
                    existing.putAll(map);
                }
            }
            return result;
        }
    }
}
