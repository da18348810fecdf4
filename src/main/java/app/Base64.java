/*
 * Converts bytes to Base64 text and back. Encoding adds padding; decoding drops trailing padding,
 * skips whitespace, and returns null for any other character or for a length that cannot be valid.
 */
package app;

import java.util.Arrays;

import kotlin.text.Charsets;

// Base64 encoding with the standard alphabet; decoding accepts both the standard and the URL-safe alphabet.
public final class Base64 {
    private static final byte[] ALPHABET;

    static {
        // ALPHABET is the bytes field of a ByteData built from this alphabet's UTF-8 bytes.
        byte[] bytes = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(Charsets.UTF_8);
        ByteData data = new ByteData(bytes);
        data.text = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        ALPHABET = data.bytes;
        byte[] urlSafeBytes = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"
                .getBytes(Charsets.UTF_8);
        ByteData urlSafeData = new ByteData(urlSafeBytes);
        urlSafeData.text = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        byte[] urlSafeAlphabet = urlSafeData.bytes;
    }

    public static String encode(final byte[] data) {
        final byte[] table = Base64.ALPHABET;
        // Four output characters are made for each started group of three bytes, so 4 input bytes
        // give (4+2)/3*4 = 8.
        final byte[] out = new byte[(data.length + 2) / 3 << 2];
        final int end = data.length - data.length % 3;
        int in = 0;
        int pos = 0;
        for (; in < end; in += 3) {
            final byte b = data[in];
            final byte b2 = data[in + 1];
            final byte b3 = data[in + 2];
            // Masking with 0xFF keeps negative bytes from sign-extending before the shift.
            out[pos] = table[(b & 0xFF) >> 2];
            out[pos + 1] = table[(b & 0x3) << 4 | (b2 & 0xFF) >> 4];
            out[pos + 2] = table[(b2 & 0xF) << 2 | (b3 & 0xFF) >> 6];
            out[pos + 3] = table[b3 & 0x3F];
            pos += 4;
        }
        final int rest = data.length - end;
        // With one byte left over, 0x4D gives indices 19 and 16, that is "TQ", followed by two '='
        // signs.
        if (rest == 1) {
            final byte b = data[in];
            out[pos] = table[(b & 0xFF) >> 2];
            out[pos + 1] = table[(b & 0x3) << 4];
            // 61 is '='
            out[pos + 2] = 61;
            out[pos + 3] = 61;
        } else if (rest == 2) {
            final byte b = data[in];
            final byte b2 = data[in + 1];
            out[pos] = table[(b & 0xFF) >> 2];
            out[pos + 1] = table[(b & 0x3) << 4 | (b2 & 0xFF) >> 4];
            out[pos + 2] = table[(b2 & 0xF) << 2];
            out[pos + 3] = 61;
        }
        return new String(out, Charsets.UTF_8);
    }

    public static final byte[] decode(final String s) {
        int n;
        // skip trailing padding and whitespace
        for (n = s.length(); n > 0; n--) {
            final char c = s.charAt(n - 1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
        }
        // Upper bound on the decoded size; long arithmetic keeps n*6 from overflowing, and
        // whitespace inside the text makes the bound larger than needed.
        final int capacity = (int) (n * 6L / 8L);
        final byte[] copy = new byte[capacity];
        int count = 0;
        int word = 0;
        int length = 0;
        for (int i = 0; i < n; i++) {
            final int c = s.charAt(i);
            int bits;
            // A-Z, a-z, 0-9, '+' or '-', '/' or '_'; tabs, newlines and spaces are skipped
            if (65 <= c && c < 91) {
                bits = c - 65;
            } else if (97 <= c && c < 123) {
                // 'a' (97) minus 71 gives 26 and '0' (48) plus 4 gives 52, matching the table
                // order.
                bits = c - 71;
            } else if (48 <= c && c < 58) {
                bits = c + 4;
            } else if (c == 43 || c == 45) {
                bits = 62;
            } else if (c == 47 || c == 95) {
                bits = 63;
            } else if (c == 10 || c == 13 || c == 32 || c == 9) {
                continue;
            } else {
                return null;
            }
            word = word << 6 | bits;
            count++;
            // Every fourth symbol completes 24 bits, which are written as three bytes; older bits
            // still held in word fall outside the byte casts.
            if (count % 4 == 0) {
                copy[length] = (byte) (word >> 16);
                copy[length + 1] = (byte) (word >> 8);
                copy[length + 2] = (byte) word;
                length += 3;
            }
        }
        final int tail = count % 4;
        // A single leftover symbol holds only 6 bits, too few for a byte, so the input is
        // rejected.
        if (tail == 1) {
            return null;
        }
        if (tail == 2) {
            // Two leftover symbols hold 12 bits; for "TQ" the word is 19*64+16 = 0x4D0, which
            // shifts left 12 to 0x4D0000 and right 16 to 0x4D.
            copy[length] = (byte) (word << 12 >> 16);
            length++;
        } else if (tail == 3) {
            // Three symbols hold 18 bits; shifting by 6 aligns them to 24 bits so the top two
            // bytes can be taken.
            final int shifted = word << 6;
            copy[length] = (byte) (shifted >> 16);
            copy[length + 1] = (byte) (shifted >> 8);
            length += 2;
        }
        // The array is returned as is when exactly filled, otherwise as a trimmed copy.
        if (length == capacity) {
            return copy;
        }
        return Arrays.copyOf(copy, length);
    }
}
