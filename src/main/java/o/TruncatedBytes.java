package o;

import java.util.Arrays;

final class TruncatedBytes extends BytesHolder {
    private final byte[] data;

    TruncatedBytes(byte[] bytes) {
        // The base class only receives the first 25 bytes.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.data = bytes;
    }

    @Override
    final byte[] getBytes() {
        return this.data;
    }
}
