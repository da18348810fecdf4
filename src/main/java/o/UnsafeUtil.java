/*
 * Reflection pulls the Unsafe singleton from its private theUnsafe field once, when the class
 * loads; object access goes straight to Unsafe, while byte and boolean access masks the offset
 * down to its enclosing four-byte word and shifts within it, with big- and little-endian variants
 * that the caller picks using the flag below.
 */
package o;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Field access at raw offsets through Unsafe. Bytes and booleans are read and written through the
 * aligned int that holds them, so getObbDir (whether memory is big-endian) decides where in that
 * int a byte sits.
 */
final class UnsafeUtil {
    private static final Unsafe UNSAFE = loadUnsafe();
    static final boolean getObbDir = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private UnsafeUtil() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an IllegalStateException, so the class fails to
            // initialize and none of its methods can be used.
            throw new IllegalStateException(e);
        }
    }

    static Object getObbDir(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    static void getDrawableState(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    private static byte getByteBigEndian(Object target, long offset) {
        // Big-endian puts the lowest address in the high bits: offset 6 reads the word at 4 with
        // shift ((~6)&3)<<3 = 8, giving bits 8 to 15.
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> (int) (((~offset) & 3L) << 3)) & 0xff);
    }

    private static byte getByteLittleEndian(Object target, long offset) {
        // Little-endian puts the lowest address in the low bits: offset 6 reads the word at 4 with
        // shift (6&3)<<3 = 16, giving bits 16 to 23.
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> (int) ((offset & 3L) << 3)) & 0xff);
    }

    private static void putByte(Object target, long offset, byte value, int shift) {
        long intOffset = offset & ~3L;
        int output = UNSAFE.getInt(target, intOffset);
        // Clears the eight bits at shift, then ORs in the value masked with 0xff so a negative
        // byte's sign bits cannot spill into the neighbouring bytes of the word.
        output = (output & ~(0xff << shift)) | ((value & 0xff) << shift);
        UNSAFE.putInt(target, intOffset, output);
    }

    static boolean access$3000(Object target, long offset) {
        // Any nonzero byte reads as true.
        return getByteBigEndian(target, offset) != 0;
    }

    static boolean access$3400(Object target, long offset) {
        return getByteLittleEndian(target, offset) != 0;
    }

    static void access$3300(Object target, long offset, boolean value) {
        // True is stored as 1 and false as 0.
        access$3600(target, offset, (byte) (value ? 1 : 0));
    }

    static void access$3100(Object target, long offset, boolean value) {
        access$3500(target, offset, (byte) (value ? 1 : 0));
    }

    static void access$3600(Object target, long offset, byte value) {
        putByte(target, offset, value, (int) (((~offset) & 3L) << 3));
    }

    static void access$3500(Object target, long offset, byte value) {
        putByte(target, offset, value, (int) ((offset & 3L) << 3));
    }
}
