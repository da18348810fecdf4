/*
 * Picks a charset name for raw bytes in one pass that runs three validity checks side by side, for
 * UTF-8, ISO-8859-1 and Shift_JIS, and gathers counts as it goes. Fixed priority rules then choose
 * among the candidates that survive. If none survive, the platform default charset name is
 * returned.
 */
package o;

import java.nio.charset.Charset;
import java.util.Map;

public final class CharsetDetector {
    private static final String DEFAULT_CHARSET = Charset.defaultCharset().name();
    /**
     * Computed once at class load. When the platform default is a Japanese encoding, any input
     * that is still valid as Shift_JIS is reported as SJIS.
     */
    private static final boolean IS_JAPANESE_DEFAULT =
            "SJIS".equalsIgnoreCase(DEFAULT_CHARSET) || "EUC_JP".equalsIgnoreCase(DEFAULT_CHARSET);

    /**
     * Guesses the character encoding of the given bytes, unless a charset hint is supplied.
     */
    public static String detect(byte[] data, Map<DecodeHintType, ?> hints) {
        // A hint wins outright and the bytes are never read, so data may even be null here.
        // Without a hint, a null array throws NullPointerException when its length is read.
        if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
            return hints.get(DecodeHintType.CHARACTER_SET).toString();
        }

        int length = data.length;
        int detectionLength = length;

        // The UTF-8 byte order mark is recognised only when at least four bytes are present, so a
        // lone three-byte BOM does not count.
        boolean hasBom = detectionLength > 3
                && data[0] == (byte) 0xEF
                && data[1] == (byte) 0xBB
                && data[2] == (byte) 0xBF;

        boolean canBeIso88591 = true;
        boolean canBeShiftJis = true;
        boolean canBeUtf8 = true;
        int utf8BytesLeft = 0;

        int utf2BytesChars = 0;
        int utf3BytesChars = 0;
        int utf4BytesChars = 0;
        int sjisBytesLeft = 0;
        int sjisKatakanaChars = 0;
        int consecutiveSjisKatakana = 0;
        int maxConsecutiveSjisKatakana = 0;
        int consecutiveSjis2Bytes = 0;
        int maxConsecutiveSjis2Bytes = 0;
        int catIIIChars = 0;
        int suspiciousForeignChars = 0;

        // The scan ends early once all three candidates are ruled out, because no later byte can
        // bring one back.
        for (int i = 0; i < detectionLength && (canBeIso88591 || canBeShiftJis || canBeUtf8); i++) {
            int value = data[i] & 0xFF;

            if (canBeUtf8) {
                if (utf8BytesLeft > 0) {
                    if ((value & 0x80) != 0) {
                        --utf8BytesLeft;
                    } else {
                        canBeUtf8 = false;
                    }
                } else if ((value & 0x80) != 0) {
                    // The high bits of a lead byte give the number of continuation bytes. For
                    // example, 0xE3 (1110 0011) adds two and counts one three-byte character,
                    // while 0xF8 and above are rejected.
                    if ((value & 0x40) != 0) {
                        utf8BytesLeft++;
                        if ((value & 0x20) == 0) {
                            utf2BytesChars++;
                        } else {
                            utf8BytesLeft++;
                            if ((value & 0x10) == 0) {
                                utf3BytesChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 0x08) == 0) {
                                    utf4BytesChars++;
                                } else {
                                    canBeUtf8 = false;
                                }
                            }
                        }
                    } else {
                        canBeUtf8 = false;
                    }
                }
            }

            if (canBeIso88591) {
                // Bytes 0x80 to 0x9F are C1 control codes, which rule out ISO-8859-1. Symbols in
                // 0xA0 to 0xBF and the multiply and divide signs only count as suspicious.
                if (value > 0x7F && value < 0xA0) {
                    canBeIso88591 = false;
                } else if (value > 0x9F && (value < 0xC0 || value == 0xD7 || value == 0xF7)) {
                    suspiciousForeignChars++;
                }
            }

            if (canBeShiftJis) {
                if (sjisBytesLeft > 0) {
                    if (value >= 0x40 && value != 0x7F && value <= 0xFC) {
                        sjisBytesLeft--;
                    } else {
                        canBeShiftJis = false;
                    }
                } else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
                    canBeShiftJis = false;
                } else if (value > 0xA0 && value < 0xE0) {
                    catIIIChars++;
                    consecutiveSjisKatakana++;
                    if (consecutiveSjisKatakana > maxConsecutiveSjisKatakana) {
                        maxConsecutiveSjisKatakana = consecutiveSjisKatakana;
                    }
                    consecutiveSjis2Bytes = 0;
                } else if (value > 0x7F) {
                    sjisBytesLeft++;
                    consecutiveSjis2Bytes++;
                    if (consecutiveSjis2Bytes > maxConsecutiveSjis2Bytes) {
                        maxConsecutiveSjis2Bytes = consecutiveSjis2Bytes;
                    }
                    consecutiveSjisKatakana = 0;
                } else {
                    consecutiveSjisKatakana = 0;
                    consecutiveSjis2Bytes = 0;
                }
            }
        }

        if (canBeUtf8 && utf8BytesLeft > 0) {
            canBeUtf8 = false;
        }
        if (canBeShiftJis && sjisBytesLeft > 0) {
            canBeShiftJis = false;
        }

        // Pure ASCII passes the UTF-8 check, but it is reported as UTF8 only if there is a BOM or
        // at least one multibyte character.
        if (canBeUtf8 && (hasBom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
            return "UTF8";
        }
        if (canBeShiftJis && (IS_JAPANESE_DEFAULT
                || maxConsecutiveSjisKatakana >= 3
                || maxConsecutiveSjis2Bytes >= 3)) {
            return "SJIS";
        }
        if (canBeIso88591 && canBeShiftJis) {
            // Tie-break when both single-byte readings remain: 20 bytes with 2 suspicious ones
            // gives 2 * 10 >= 20, so the result is SJIS. Empty input also gives SJIS here, because
            // 0 >= 0.
            return (maxConsecutiveSjisKatakana == 2 && catIIIChars == 2)
                    || suspiciousForeignChars * 10 >= detectionLength
                    ? "SJIS"
                    : "ISO8859_1";
        }
        if (canBeIso88591) {
            return "ISO8859_1";
        }
        if (canBeShiftJis) {
            return "SJIS";
        }
        if (canBeUtf8) {
            return "UTF8";
        }
        return DEFAULT_CHARSET;
    }
}
