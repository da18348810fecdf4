/*
 * Provides static helpers for hex conversion and UTF-8 handling that share no state beyond a
 * lowercase digit table. One helper copies the leading bytes of a ByteString into a Buffer.
 * utf8Size walks the bytes once and decodes each sequence by its lead byte, rejecting malformed or
 * control input. It stops after 64 code points, so bytes past that point are never checked.
 */
package o;

public final class Utf8Codec {
    /**
     * Indexed by nibble value: HEX_DIGITS[11] is 'b', so formatted output is lowercase.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final char[] hexDigits() {
        // Returns the field itself rather than a copy.
        return HEX_DIGITS;
    }

    public static final void write(ByteString source, Buffer output, int reserved, int byteCount) {
        // Copies byteCount bytes of source.getObbDir, starting at offset 0, into output.
        output.write(source.getObbDir, 0, byteCount);
    }

    // Returns the UTF-16 length of the first 64 code points, or -1 for malformed bytes or control characters
    public static final int utf8Size(byte[] input) {
        int inputLength = input.length;
        int byteCount = 0;
        int codePointCount = 0;
        int charCount = 0;
        // byteCount indexes the next unread byte, codePointCount counts accepted code points and
        // charCount sums their UTF-16 units.
        while (byteCount < inputLength) {
            byte first = input[byteCount];
            // Non-negative bytes are single-byte ASCII code points.
            if (first >= 0) {
                int nextCodePointCount = codePointCount + 1;
                // Once 64 code points are accepted the rest is ignored: this branch falls through
                // to the final break and returns charCount.
                if (codePointCount != 64) {
                    // Rejects controls 0–31 other than LF (10) and CR (13), the range 127–159, and
                    // the replacement character U+FFFD.
                    if (first != 10 && first != 13 && (first >= 0 && first < 32 || 127 <= first && first < 160) || first == 65533) {
                        return -1;
                    }
                    charCount += first < 65536 ? 1 : 2;
                    byteCount++;
                    // A tight loop consumes a run of further ASCII bytes; it exits on the first
                    // byte with the high bit set or at end of input, leaving codePointCount
                    // updated.
                    while (true) {
                        codePointCount = nextCodePointCount;
                        if (byteCount >= inputLength) {
                            break;
                        }
                        byte next = input[byteCount];
                        if (next < 0) {
                            break;
                        }
                        byteCount++;
                        nextCodePointCount = codePointCount + 1;
                        // The 65th code point is not counted: e.g. 70 ASCII bytes return 64.
                        if (codePointCount == 64) {
                            return charCount;
                        }
                        if (next != 10 && next != 13 && (next >= 0 && next < 32 || 127 <= next && next < 160) || next == 65533) {
                            return -1;
                        }
                        charCount += next < 65536 ? 1 : 2;
                    }
                    continue;
                }
            } else {
                // Lead bytes are told apart by arithmetic shifts of the sign-extended byte: >>5
                // gives -2 for 110xxxxx (two bytes), >>4 for 1110xxxx (three) and >>3 for 11110xxx
                // (four).
                if (first >> 5 != -2) {
                    int nextCodePointCount;
                    if (first >> 4 == -2) {
                        int lastIndex = byteCount + 2;
                        // Each malformed case below returns -1 before the limit; if 64 code points
                        // were already accepted, the bad tail lies outside the window and
                        // charCount is returned.
                        if (inputLength <= lastIndex) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte second = input[byteCount + 1];
                        // (b & 0xc0) == 128 checks for the 10xxxxxx continuation pattern.
                        if ((second & 0xc0) != 128) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte third = input[lastIndex];
                        if ((third & 0xc0) != 128) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        // XOR with the constant cancels the sign-extension and marker bits of all
                        // three bytes, leaving the code point.
                        int codePoint2 = first << 12 ^ (third ^ 0xfffe1f80 ^ second << 6);
                        // Values below 2048 are overlong encodings, and surrogates 55296–57343
                        // (U+D800–U+DFFF) are not scalar values; both count as malformed.
                        if (codePoint2 < 2048) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        if (55296 <= codePoint2 && codePoint2 < 57344) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        nextCodePointCount = codePointCount + 1;
                        if (codePointCount == 64) {
                            return charCount;
                        }
                        if (codePoint2 != 10 && codePoint2 != 13 && (codePoint2 >= 0 && codePoint2 < 32 || 127 <= codePoint2 && codePoint2 < 160) || codePoint2 == 65533) {
                            return -1;
                        }
                        charCount += codePoint2 < 65536 ? 1 : 2;
                        // Advances past the three-byte sequence; each accepted code point below
                        // 65536 adds one UTF-16 unit.
                        byteCount += 3;
                    } else {
                        if (first >> 3 != -2) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        int lastIndex = byteCount + 3;
                        if (inputLength <= lastIndex) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte second = input[byteCount + 1];
                        if ((second & 0xc0) != 128) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte third = input[byteCount + 2];
                        if ((third & 0xc0) != 128) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte fourth = input[lastIndex];
                        if ((fourth & 0xc0) != 128) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        int codePoint3 = first << 18 ^ (fourth ^ 0x381f80 ^ third << 6 ^ second << 12);
                        // Rejects values above U+10FFFF, surrogates and overlong forms below
                        // 65536; a valid four-byte code point such as U+1F600 adds two UTF-16
                        // units.
                        if (codePoint3 > 1114111) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        if (55296 <= codePoint3 && codePoint3 < 57344) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        if (codePoint3 < 65536) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        nextCodePointCount = codePointCount + 1;
                        if (codePointCount == 64) {
                            return charCount;
                        }
                        if (codePoint3 != 10 && codePoint3 != 13 && (codePoint3 >= 0 && codePoint3 < 32 || 127 <= codePoint3 && codePoint3 < 160) || codePoint3 == 65533) {
                            return -1;
                        }
                        charCount += codePoint3 < 65536 ? 1 : 2;
                        byteCount += 4;
                    }
                    codePointCount = nextCodePointCount;
                    continue;
                }
                // Two-byte lead: the sequence needs one continuation byte inside the input.
                int secondIndex = byteCount + 1;
                if (inputLength <= secondIndex) {
                    if (codePointCount != 64) {
                        return -1;
                    }
                } else {
                    byte second = input[secondIndex];
                    if ((second & 0xc0) == 128) {
                        // Worked example: C3 A9 gives first = -61 and second = -87, and (-61 << 6)
                        // ^ (-87 ^ 0xf80) = 233, U+00E9, which passes the checks and adds one
                        // unit.
                        int codePoint = first << 6 ^ (second ^ 0xf80);
                        // Below 128 is an overlong form of ASCII.
                        if (codePoint < 128) {
                            if (codePointCount != 64) {
                                return -1;
                            }
                        } else {
                            int nextCount = codePointCount + 1;
                            if (codePointCount != 64) {
                                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint < 32 || 127 <= codePoint && codePoint < 160) || codePoint == 65533) {
                                    return -1;
                                }
                                charCount += codePoint < 65536 ? 1 : 2;
                                byteCount += 2;
                                codePointCount = nextCount;
                                continue;
                            }
                        }
                    } else if (codePointCount != 64) {
                        return -1;
                    }
                }
            }
            // Reached only at the 64-code-point limit, so charCount is the length of that prefix.
            break;
        }
        // Also reached when the whole input is consumed with fewer than 64 code points; empty
        // input returns 0.
        return charCount;
    }

    public static final int hexValue(char c) {
        // ':' follows '9' and 'g' follows 'f', so the ranges are '0'–'9', 'a'–'f' and 'A'–'F';
        // e.g. 'B' gives 11.
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        }
        if ('A' <= c && c < 'G') {
            return (c - 'A') + 10;
        }
        // Any other character, including whitespace, throws IllegalArgumentException naming it.
        StringBuilder sb = new StringBuilder();
        sb.append("Unexpected hex digit: ");
        sb.append(c);
        throw new IllegalArgumentException(sb.toString());
    }
}
