package o;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A resource whose current owner is read and changed under its lock.
 */
class GuardedResource {
    final ReentrantLock lock = new ReentrantLock();
    LockOwner owner;

    static ReentrantLock lockOf(GuardedResource resource) {
        return resource.lock;
    }

    static LockOwner ownerOf(GuardedResource resource) {
        return resource.owner;
    }
}
