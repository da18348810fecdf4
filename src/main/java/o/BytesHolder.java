package o;

import java.util.Arrays;

/**
 * Base of the byte-array holders. It keeps the hash of the bytes it is given; subclasses hand out
 * the full bytes through getBytes().
 */
abstract class BytesHolder {
    private final int hash;

    BytesHolder(byte[] bytes) {
        this.hash = Arrays.hashCode(bytes);
    }

    abstract byte[] getBytes();

    @Override
    public int hashCode() {
        return this.hash;
    }
}
