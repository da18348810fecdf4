package o;

public final class ObjectUtils {
    /**
     * Two nulls are equal; null against a non-null value is false.
     */
    public static boolean equal(Object obj, Object other) {
        return (obj == other || (obj != null && obj.equals(other)));
    }

    /**
     * Hash over all the values in order, as Arrays.hashCode gives it.
     */
    public static int hash(Object... values) {
        return java.util.Arrays.hashCode(values);
    }
}
