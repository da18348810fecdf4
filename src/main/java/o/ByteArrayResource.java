/*
 * Wraps a non-null byte array as a HeldResource whose size is the array length and whose data is
 * that same array.
 */
package o;

public final class ByteArrayResource implements HeldResource<byte[]> {
    private final byte[] data;

    public ByteArrayResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.data = bytes;
    }

    @Override
    public final Class<byte[]> getDataClass() {
        return byte[].class;
    }

    @Override
    public final int getSize() {
        return this.data.length;
    }

    /**
     * Does nothing; the wrapper holds no other resource to free.
     */
    @Override
    public final void release() {
    }

    @Override
    public final Object getData() {
        return this.data;
    }
}
