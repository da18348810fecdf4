/*
 * Runnable that sets the owner's default data collection flag to a target value, logs when it was
 * already set or when the actual state looks off, then refreshes collection state.
 */
package o;

public final class DataCollectionRunnable implements Runnable {
    final CollectionController owner;
    final boolean targetState;

    public DataCollectionRunnable(CollectionController owner, boolean enabled) {
        this.owner = owner;
        this.targetState = enabled;
    }

    public final void run() {
        // Both values are read before the write so the checks below can compare old with new.
        boolean wasEnabled = this.owner.state.isCollectionEnabled();
        boolean previousDefault = this.owner.state.isDefaultCollectionEnabled();
        this.owner.state.setDefaultCollectionEnabled(this.targetState);
        if (previousDefault == this.targetState) {
            this.owner.state.getLog().debug().log("Default data collection state already set to", Boolean.valueOf(this.targetState));
        }
        // Warns when the actual state is unchanged, or differs from the new default; e.g. target
        // true, was false, still false warns.
        if (this.owner.state.isCollectionEnabled() == wasEnabled
                || this.owner.state.isCollectionEnabled() != this.owner.state.isDefaultCollectionEnabled()) {
            this.owner.state.getLog().warning().logPair("Default data collection is different than actual status", Boolean.valueOf(this.targetState), Boolean.valueOf(wasEnabled));
        }
        this.owner.refreshCollectionState();
    }
}
