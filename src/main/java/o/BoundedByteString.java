/*
 * Byte string that limits a LiteralByteString's array to a given length, starting at offset 0.
 * getDrawableState checks the index against that length and throws ArrayIndexOutOfBoundsException
 * when it is out of range. setSplashScreenMessageColor(int) reads the array without any check.
 */
package o;

final class BoundedByteString extends LiteralByteString {
    private final int length;

    BoundedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        cancel(0, length, bytes.length);
        this.length = length;
    }

    @Override // o.LiteralByteString
    public final byte getDrawableState(int i) {
        int length = this.length;
        // One test covers both bounds: the OR is negative when i is below 0 or when i is at least
        // length. For example, with length 4 and i 4, 4 - 5 = -1, so the code throws "Index >
        // length: 4, 4".
        if ((length - (i + 1) | i) >= 0) {
            return ((LiteralByteString) this).dispatchDisplayHint[i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException("Index < 0: ".concat(String.valueOf(i)));
        }
        StringBuilder sb = new StringBuilder("Index > length: ");
        sb.append(i);
        sb.append(", ");
        sb.append(length);
        throw new ArrayIndexOutOfBoundsException(sb.toString());
    }

    @Override // o.LiteralByteString
    final byte setSplashScreenMessageColor(int i) {
        return ((LiteralByteString) this).dispatchDisplayHint[i];
    }

    @Override // o.LiteralByteString
    public final int setSplashScreenMessageColor() {
        return this.length;
    }

    @Override // o.LiteralByteString
    protected final int dispatchDisplayHint() {
        // Offset into the shared array.
        return 0;
    }
}
