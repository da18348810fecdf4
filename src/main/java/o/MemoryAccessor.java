package o;

import sun.misc.Unsafe;

/**
 * Reads and writes fields at raw offsets through cancel. The value kinds that the platform's
 * Unsafe may lack are left to the subclass.
 */
abstract class MemoryAccessor {
    protected final Unsafe cancel;

    MemoryAccessor(Unsafe unsafe) {
        this.cancel = unsafe;
    }

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);
}
