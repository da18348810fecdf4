package app;

import java.util.List;

/**
 * What a 2-D decoder read: the raw bytes, the text, the byte segments and the error correction
 * level, and how many bits were read.
 */
public final class DecodeOutput {
    public final byte[] rawBytes;
    public final String text;
    public final List<byte[]> byteSegments;
    public final String errorCorrectionLevel;
    public int bitCount;

    public DecodeOutput(byte[] rawBytes, String text, List<byte[]> byteSegments, String errorCorrectionLevel) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.bitCount = rawBytes == null ? 0 : rawBytes.length * 8;
    }
}
