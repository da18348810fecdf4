/*
 * Runs Reed-Solomon correction over a packet held in a byte array, either whole or as one of two
 * interleaved halves, and writes the corrected bytes back in place.
 */
package o;

public final class InterleavedReedSolomonDecoder {
    private final ErrorCorrector decoder = new ErrorCorrector(GaloisField.DEFAULT_FIELD);

    public final void decode(byte[] received, int receivedOffset, int receivedLen, int dataLen, int interleavePart) throws DecodeException {
        int i = receivedOffset;
        int packet = receivedLen + dataLen;
        // 0 uses every byte, 1 the even-indexed and 2 the odd-indexed ones
        int step;
        if (interleavePart == 0) {
            step = 1;
        } else {
            step = 2;
        }
        // For part 2 and a 10-byte packet, step is 2, so the bytes at packet indices 1, 3, 5, 7
        // and 9 fill output[0] through output[4].
        int[] output = new int[(packet / step)];
        for (int packetIndex = 0; packetIndex < packet; packetIndex++) {
            if (interleavePart == 0 || packetIndex % 2 == interleavePart - 1) {
                output[packetIndex / step] = received[receivedOffset + packetIndex] & 255;
            }
        }
        try {
            // The data length passed to correction is divided by step as well. Only the first
            // receivedLen positions are written back, and a correction failure becomes the shared
            // DecodeException instance.
            this.decoder.correct(output, dataLen / step);
            for (packet = 0; packet < receivedLen; packet++) {
                if (interleavePart == 0 || packet % 2 == interleavePart - 1) {
                    received[i + packet] = (byte) output[packet / step];
                }
            }
        } catch (ErrorCorrectionException unused) {
            throw DecodeException.getInstance();
        }
    }
}
