package o;

/**
 * Runs a subclass hook only when the given resource's current owner is, by reference, the owner
 * this guard was built with. The check and the hook both run while the resource's lock is held,
 * and the finally block releases that lock even if onOwned throws.
 */
abstract class LockOwnerGuard
{
    private final LockOwner owner;

    protected LockOwnerGuard(final LockOwner owner) {
        this.owner = owner;
    }

    protected abstract void onOwned();

    public final void runIfOwner(final GuardedResource auctionManager) {
        GuardedResource.lockOf(auctionManager).lock();
        try {
            if (GuardedResource.ownerOf(auctionManager) == this.owner) {
                this.onOwned();
            }
        }
        finally {
            GuardedResource.lockOf(auctionManager).unlock();
        }
    }
}
