/*
 * Implements the UnsafeAccessor operations on the sun.misc.Unsafe instance held by the superclass.
 * Boolean and byte calls go to one of two UnsafeHelper static methods, chosen by the shared
 * UnsafeHelper.bigEndian flag. Float and double values are read and written as their raw int or
 * long bit patterns through Unsafe.
 */
package app;

import sun.misc.Unsafe;

final class AndroidUnsafeAccessor extends UnsafeAccessor {
    AndroidUnsafeAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // app.UnsafeAccessor
    public final void putBoolean(Object obj, long offset, boolean value) {
        // The flag is read again on every call, and both branches pass the same arguments, so only
        // the helper that performs the write changes.
        if (UnsafeHelper.bigEndian) {
            UnsafeHelper.access$3300(obj, offset, value);
        } else {
            UnsafeHelper.access$3100(obj, offset, value);
        }
    }

    @Override // app.UnsafeAccessor
    public final void putByte(Object obj, long offset, byte value) {
        if (UnsafeHelper.bigEndian) {
            UnsafeHelper.access$3600(obj, offset, value);
        } else {
            UnsafeHelper.access$3500(obj, offset, value);
        }
    }

    @Override // app.UnsafeAccessor
    public final boolean getBoolean(Object obj, long offset) {
        if (UnsafeHelper.bigEndian) {
            return UnsafeHelper.access$3000(obj, offset);
        }
        return UnsafeHelper.access$3400(obj, offset);
    }

    @Override // app.UnsafeAccessor
    public final float getFloat(Object obj, long offset) {
        // Reads the raw 32 bits as an int and reinterprets them, so a float stored by putFloat as
        // 0x3FC00000 reads back as 1.5f.
        return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
    }

    @Override // app.UnsafeAccessor
    public final double getDouble(Object obj, long offset) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
    }

    @Override // app.UnsafeAccessor
    public final void putFloat(Object obj, long offset, float value) {
        // floatToIntBits maps every NaN to one canonical bit pattern before the write, so distinct
        // NaN payloads are not kept.
        this.unsafe.putInt(obj, offset, Float.floatToIntBits(value));
    }

    @Override // app.UnsafeAccessor
    public final void putDouble(Object obj, long offset, double value) {
        this.unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
    }
}
