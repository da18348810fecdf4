package o;

/**
 * A pool of reusable objects that an ObjectPoolFactory creates; its callers use no members of it.
 */
public interface ObjectPool<T> {
}
