/*
 * Helpers that check UTF-8 sequences and write the resulting UTF-16 chars into a caller's array at
 * a given index. The caller classifies the lead byte and supplies the bytes that follow. Any
 * malformed, overlong or surrogate encoding throws InvalidProtocolBufferException.
 */
package o;

final class Utf8Decoder {
    static boolean isAscii(byte b) {
        // Bytes are signed, so 0x00–0x7F are the only non-negative values.
        return b >= 0;
    }

    static boolean isNotTrail(byte b) {
        // Trail bytes 0x80–0xBF are -128 to -65 signed, so anything above -65 cannot be a trail.
        return b > -65;
    }

    static void decodeTwoByte(byte b, byte b2, char[] chars, int i) throws InvalidProtocolBufferException {
        // Leads below -62 (0xC0, 0xC1) would be overlong. For example, 0xC3 0xA9 gives (3<<6)|41 =
        // 233.
        if (b < -62 || isNotTrail(b2)) {
            throw InvalidProtocolBufferException.setSplashScreenMessageColor();
        }
        chars[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    // Three-byte sequence, decoded into a single UTF-16 char.
    static void decodeThreeByte(byte b, byte b2, byte b3, char[] chars, int i) throws InvalidProtocolBufferException {
        if (!isNotTrail(b2)) {
            // After lead 0xE0, the second byte must be at least 0xA0 or the sequence is overlong.
            if (b == -32) {
                if (b2 < -96) {
                    throw InvalidProtocolBufferException.setSplashScreenMessageColor();
                }
                b = -32;
            }
            // After lead 0xED, the second byte must be below 0xA0, which keeps out surrogates
            // U+D800–U+DFFF.
            if (b == -19) {
                if (b2 >= -96) {
                    throw InvalidProtocolBufferException.setSplashScreenMessageColor();
                }
                b = -19;
            }
            if (!isNotTrail(b3)) {
                chars[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
                return;
            }
        }
        throw InvalidProtocolBufferException.setSplashScreenMessageColor();
    }

    // Four-byte sequence, decoded into a surrogate pair.
    static void decodeFourByte(byte b, byte b2, byte b3, byte b4, char[] chars, int i) throws InvalidProtocolBufferException {
        // The shift test rejects leads above 0xF4, overlong forms and code points beyond U+10FFFF
        // in one expression.
        if (isNotTrail(b2) || (((b << 28) + (b2 + 112)) >> 30) != 0 || isNotTrail(b3) || isNotTrail(b4)) {
            throw InvalidProtocolBufferException.setSplashScreenMessageColor();
        }
        int codePoint = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // For U+1F600: 0x1F600>>>10 is 125, plus 55232 is 0xD83D. Then (0x1F600&1023)+56320 is
        // 0xDE00. Index i+1 must exist.
        chars[i] = (char) ((codePoint >>> 10) + 55232);
        chars[i + 1] = (char) ((codePoint & 1023) + 56320);
    }
}
