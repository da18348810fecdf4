/*
 * Handles a checked-state callback by telling the owner's indexOfChild target which button was
 * checked: 1 for rb_details and 0 for any other id.
 */
package o;

import pk.ixrorix.com.R;

public final class CheckedStateListener implements computeVerticalScrollExtent.dispatchDisplayHint {
    private readAutoDataCollectionEnabled owner;

    @Override // o.computeVerticalScrollExtent.dispatchDisplayHint
    public final void getObbDir(int i, boolean z) {
        readAutoDataCollectionEnabled owner = this.owner;
        // Unchecked events are ignored, as is any event while the owner has no target.
        if (z && owner.indexOfChild != null) {
            int selected = i == R.id.rb_details ? 1 : 0;
            owner.indexOfChild.setSplashScreenMessageColor(selected);
        }
    }

    public CheckedStateListener(readAutoDataCollectionEnabled owner) {
        this.owner = owner;
    }
}
