/*
 * Tests a byte range by calling the abstract transform with a first argument of 0, and counts it
 * as a match only when the result is 0.
 */
package o;

abstract class AutoSessionEventEncoderDataCollectionStatusEncoder {
    abstract int transform(int i, byte[] bArr, int i2, int i3);

    final boolean matches(byte[] bArr, int i, int i2) {
        return transform(0, bArr, i, i2) == 0;
    }
}
