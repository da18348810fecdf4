/*
 * Implements floating-point, byte and boolean field access on the Unsafe held by MemoryAccessor,
 * referenced here as cancel. Doubles and floats are stored as their raw long and int bits, so
 * every non-NaN value round-trips bit for bit, while NaN is written in canonical form.
 */
package o;

import sun.misc.Unsafe;

final class UnsafeFieldAccessor extends MemoryAccessor {
  UnsafeFieldAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final double getDouble(Object target, long offset) {
    // Reads 8 bytes at offset as a long and reinterprets them, so bits 0x3FF0000000000000 read
    // back as 1.0.
    return Double.longBitsToDouble(cancel.getLong(target, offset));
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    // Byte and boolean access goes through UnsafeUtil. Its getObbDir flag chooses
    // between two routines.
    if (UnsafeUtil.getObbDir) {
      UnsafeUtil.access$3600(target, offset, value);
    } else {
      UnsafeUtil.access$3500(target, offset, value);
    }
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    // floatToIntBits maps every NaN to one bit pattern, so NaN payloads are not kept.
    cancel.putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    if (UnsafeUtil.getObbDir) {
      return UnsafeUtil.access$3000(target, offset);
    } else {
      return UnsafeUtil.access$3400(target, offset);
    }
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return Float.intBitsToFloat(cancel.getInt(target, offset));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    // doubleToLongBits likewise collapses NaNs, while all other values, including -0.0, are kept
    // exactly.
    cancel.putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeUtil.getObbDir) {
      UnsafeUtil.access$3300(target, offset, value);
    } else {
      UnsafeUtil.access$3100(target, offset, value);
    }
  }

}
