package o;

/**
 * The owner that a GuardedResource records.
 */
interface LockOwner {
}
