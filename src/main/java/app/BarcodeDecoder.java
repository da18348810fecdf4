/*
 * Turns a detected symbol into decoded bytes and text in three stages: buildMatrix reads grid bits
 * layer by layer into one flat array, correctBits splits that array into codewords, runs error
 * correction over a Galois field and strips stuffed bits, and toText walks the result through the
 * mode tables. The symbol is kept in the input field, which buildMatrix and correctBits read for
 * its compact flag, layer count and data word count, so decode must store it before either runs.
 * One instance therefore decodes one symbol at a time.
 */
package app;

import java.util.Arrays;

public final class BarcodeDecoder {
    private static final String[] UPPER_TABLE = {"", " ", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private static final String[] LOWER_TABLE = {"", " ", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private static final String[] MIXED_TABLE = {"", " ", "", "", "", "", "", "", "", "", "\t", "\n", "", "\f", "\r", "", "", "", "", "", "@", "\\", "^", "_", "`", "|", "~", "", "", "", "", ""};
    private static final String[] PUNCT_TABLE = {"", "\r", "\r\n", ". ", ", ", ": ", "!", "\"", "#", "$", "%", "&", "'", "(", ")", "*", "+", ",", "-", ".", "/", ":", ";", "<", "=", ">", "?", "[", "]", "{", "}", ""};
    private static final String[] DIGIT_TABLE = {"", " ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ",", ".", "", ""};
    private DetectedSymbol input;

    enum Mode {
        UPPER,
        LOWER,
        MIXED,
        DIGIT,
        PUNCT,
        BINARY
    }

    /**
     * The same corrected bit array feeds both outputs, and bitCount records its length after
     * stuffed bits were removed.
     */
    public final DecodeOutput decode(DetectedSymbol detectedSymbol) throws DecodeFormatException {
        this.input = detectedSymbol;
        boolean[] correctBits = correctBits(buildMatrix(detectedSymbol.bits));
        DecodeOutput decodeOutput = new DecodeOutput(toBytes(correctBits), toText(correctBits), null, null);
        decodeOutput.bitCount = correctBits.length;
        return decodeOutput;
    }

    /**
     * Bits are consumed from the front; whenever too few bits remain for the next code or length
     * field, the text built so far is returned, so trailing padding is dropped.
     */
    private static String toText(boolean[] zArr) {
        int length = zArr.length;
        Mode mode = Mode.UPPER;
        Mode mode2 = Mode.UPPER;
        StringBuilder sb = new StringBuilder(20);
        int i = 0;
        while (true) {
            // At the top of the outer loop mode and mode2 swap. After a one-code shift the inner
            // loop breaks before mode = mode2, so the swap puts the shifted table in mode and the
            // previous one in mode2; that single code is read, and mode = mode2 then restores the
            // previous table. When both hold the same table, as at the start, the swap changes
            // nothing.
            Mode mode3 = mode;
            mode = mode2;
            mode2 = mode3;
            while (true) {
                if (i >= length) {
                    return sb.toString();
                }
                if (mode == Mode.BINARY) {
                    if (length - i < 5) {
                        return sb.toString();
                    }
                    // A 5-bit byte count follows; zero means an 11-bit count plus 31 comes next,
                    // so 00000 followed by 11 bits of value 4 gives 35 bytes.
                    int readInt = readInt(zArr, i, 5);
                    int i2 = i + 5;
                    int i3 = 0;
                    if (readInt == 0) {
                        if (length - i2 < 11) {
                            return sb.toString();
                        }
                        readInt = readInt(zArr, i2, 11) + 31;
                        i2 += 11;
                    }
                    while (true) {
                        if (i3 >= readInt) {
                            i = i2;
                            break;
                        } else if (length - i2 < 8) {
                            // If the data ends partway through a run of bytes, i is set to the end
                            // so the next check returns the text.
                            i = length;
                            break;
                        } else {
                            sb.append((char) readInt(zArr, i2, 8));
                            i2 += 8;
                            i3++;
                        }
                    }
                } else {
                    // Digit codes are 4 bits wide, which matches the 16-entry digit table; the
                    // other tables have 32 entries for 5-bit codes.
                    int i4 = mode == Mode.DIGIT ? 4 : 5;
                    if (length - i < i4) {
                        return sb.toString();
                    }
                    int readInt2 = readInt(zArr, i, i4);
                    i += i4;
                    String str;
                    switch (mode) {
                        case UPPER:
                            str = UPPER_TABLE[readInt2];
                            break;
                        case LOWER:
                            str = LOWER_TABLE[readInt2];
                            break;
                        case MIXED:
                            str = MIXED_TABLE[readInt2];
                            break;
                        case PUNCT:
                            str = PUNCT_TABLE[readInt2];
                            break;
                        case DIGIT:
                            str = DIGIT_TABLE[readInt2];
                            break;
                        default:
                            throw new IllegalStateException("Bad table");
                    }
                    if (str.startsWith("")) {
                        // picks the next table; unless the code is marked 'L', the change lasts for one code only
                        char charAt = str.charAt(5);
                        if (charAt == 'B') {
                            mode2 = Mode.BINARY;
                        } else if (charAt == 'D') {
                            mode2 = Mode.DIGIT;
                        } else if (charAt == 'P') {
                            mode2 = Mode.PUNCT;
                        } else if (charAt == 'L') {
                            mode2 = Mode.LOWER;
                        } else if (charAt == 'M') {
                            mode2 = Mode.MIXED;
                        } else {
                            mode2 = Mode.UPPER;
                        }
                        if (str.charAt(6) != 'L') {
                            break;
                        }
                    } else {
                        sb.append(str);
                    }
                }
                // Also reached after a binary run, which returns to the table in mode2, that is,
                // the one in use before the run.
                mode = mode2;
            }
        }
    }

    /**
     * Codeword width grows with layer count: up to 2 layers gives 6 bits, up to 8 gives 8, up to
     * 22 gives 10, and more gives 12.
     */
    private boolean[] correctBits(boolean[] zArr) throws DecodeFormatException {
        GaloisField galoisField;
        int i;
        if (this.input.layers <= 2) {
            galoisField = GaloisField.GF_64;
            i = 6;
        } else if (this.input.layers <= 8) {
            galoisField = GaloisField.GF_256;
            i = 8;
        } else if (this.input.layers <= 22) {
            galoisField = GaloisField.GF_1024;
            i = 10;
        } else {
            galoisField = GaloisField.GF_4096;
            i = 12;
        }
        int i3 = this.input.dataWords;
        // Leftover bits that do not fill a whole word are skipped at the front: 100 bits with
        // 6-bit words make 16 words, and reading starts at bit 4.
        int length = zArr.length / i;
        if (length < i3) {
            throw DecodeFormatException.instance();
        }
        int length2 = zArr.length % i;
        int[] iArr = new int[length];
        for (int i4 = 0; i4 < length; i4++) {
            iArr[i4] = readInt(zArr, length2, i);
            length2 += i;
        }
        try {
            // Every word after the data words is passed as check data, and the data words are then
            // read back from iArr.
            new ErrorCorrector(galoisField).correct(iArr, length - i3);
            int i5 = (1 << i) - 1;
            int i6 = 0;
            // all-zero and all-one words are invalid; 1 and the largest value but one carry stuffed bits
            for (int i7 = 0; i7 < i3; i7++) {
                int i8 = iArr[i7];
                if (i8 == 0 || i8 == i5) {
                    throw DecodeFormatException.instance();
                }
                if (i8 == 1 || i8 == i5 - 1) {
                    i6++;
                }
            }
            // Each stuffed word loses one bit, so the output size is the data words times the
            // width, less one bit per stuffed word.
            boolean[] zArr2 = new boolean[(i3 * i) - i6];
            int i9 = 0;
            for (int i10 = 0; i10 < i3; i10++) {
                int i11 = iArr[i10];
                if (i11 == 1 || i11 == i5 - 1) {
                    // A stuffed word becomes width minus one copies of one bit: with 6-bit words,
                    // 1 (000001) gives five zeros and 62 (111110) gives five ones.
                    Arrays.fill(zArr2, i9, (i9 + i) - 1, i11 > 1);
                    i9 += i - 1;
                } else {
                    for (int i12 = i - 1; i12 >= 0; i12--) {
                        zArr2[i9] = ((1 << i12) & i11) != 0;
                        i9++;
                    }
                }
            }
            return zArr2;
        } catch (CorrectionException e) {
            throw DecodeFormatException.withCause(e);
        }
    }

    /**
     * A compact symbol is 11 + 4 × layers positions wide and a full one 14 + 4 × layers, before
     * skipped positions, and the output holds ((88 or 112) + 16 × layers) × layers bits; one
     * compact layer gives 15 positions and 104 bits.
     */
    private boolean[] buildMatrix(BitGrid grid) {
        boolean z = this.input.compact;
        int i = this.input.layers;
        int i2 = (z ? 11 : 14) + (i << 2);
        int[] iArr = new int[i2];
        boolean[] zArr = new boolean[((z ? 88 : 112) + (i << 4)) * i];
        if (z) {
            for (int i3 = 0; i3 < i2; i3++) {
                iArr[i3] = i3;
            }
        } else {
            // full-size symbols skip one position after every 15 around the center
            int i4 = i2 / 2;
            // iArr maps each logical position to a grid coordinate. For 5 full-size layers, 34
            // logical positions span a grid 37 wide, and coordinates 2, 18 and 34 are skipped.
            int i5 = ((i2 + 1) + (((i4 - 1) / 15) * 2)) / 2;
            for (int i6 = 0; i6 < i4; i6++) {
                int i7 = (i6 / 15) + i6;
                iArr[(i4 - i6) - 1] = (i5 - i7) - 1;
                iArr[i4 + i6] = i7 + i5 + 1;
            }
        }
        int i9 = 0;
        for (int i10 = 0; i10 < i; i10++) {
            // Layers run from outermost inward, each two bits deep; a layer holds i11 two-bit
            // pairs per side, and each side's bits are stored as a contiguous block, so a layer
            // takes 8 × i11 bits.
            int i11 = ((i - i10) << 2) + (z ? 9 : 12);
            int i12 = i10 << 1;
            int i13 = (i2 - 1) - i12;
            for (int i14 = 0; i14 < i11; i14++) {
                int i15 = i14 << 1;
                int i16 = 0;
                while (i16 < 2) {
                    zArr[i9 + i15 + i16] = grid.get(iArr[i12 + i16], iArr[i12 + i14]);
                    zArr[i9 + (i11 << 1) + i15 + i16] = grid.get(iArr[i12 + i14], iArr[i13 - i16]);
                    zArr[i9 + (i11 << 2) + i15 + i16] = grid.get(iArr[i13 - i16], iArr[i13 - i14]);
                    zArr[i9 + (i11 * 6) + i15 + i16] = grid.get(iArr[i13 - i14], iArr[i12 + i16]);
                    i16++;
                }
            }
            i9 += i11 << 3;
        }
        return zArr;
    }

    /**
     * Reads i2 bits starting at i, most significant first: bits 1, 0, 1 give 5.
     */
    private static int readInt(boolean[] zArr, int i, int i2) {
        int i3 = 0;
        for (int i4 = i; i4 < i + i2; i4++) {
            i3 <<= 1;
            if (zArr[i4]) {
                i3 |= 1;
            }
        }
        return i3;
    }

    /**
     * A final partial byte is padded with zero low bits, so three leftover bits 101 become 0xA0.
     */
    private static byte[] toBytes(boolean[] zArr) {
        int length = (zArr.length + 7) / 8;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 8;
            int length2 = zArr.length - i2;
            bArr[i] = (byte) (length2 >= 8 ? readInt(zArr, i2, 8) : readInt(zArr, i2, length2) << (8 - length2));
        }
        return bArr;
    }
}
