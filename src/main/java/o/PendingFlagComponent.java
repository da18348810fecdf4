/*
 * Analytics component with a pending flag that can be read and cleared as one step, and a last id
 * that starts at -1. Its zzd hook does nothing.
 */
package o;

final class PendingFlagComponent extends com.google.android.gms.internal.gtm.zzbs {
    private boolean pendingFlag;
    final TrackerOwner owner;
    private long lastId;

    protected PendingFlagComponent(TrackerOwner owner, com.google.android.gms.internal.gtm.zzbv service) {
        super(service);
        this.owner = owner;
        // -1 stands for no id recorded yet.
        this.lastId = -1L;
    }

    // Returns the flag and clears it in one step.
    public final boolean consumePending() {
        boolean pending = true;
        // The lock makes the test and the clear one step, so two callers cannot both see true.
        synchronized(this) {
            if(this.pendingFlag) {
                this.pendingFlag = false;
                return pending;
            }

            pending = false;
            return pending;
        }
    }

    @Override
    public final void zzd() {
    }
}
