/*
 * Sends an invite for one contact row when it is clicked. The adapter, row item and profile are
 * captured at construction. onClick applies the activity's 500 ms debounce and asks the adapter
 * whether the item may be invited. Only then does it pass the contact name, phone number,
 * activity, invite config and profile display name to InviteHelper.sendInvite.
 */
package app;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.SystemClock;
import android.view.View;

public final class InviteClickListener implements View.OnClickListener {
    private InviteAdapter result;
    private InviteAdapter.Item item;
    private Profile profile;

    public InviteClickListener(InviteAdapter result, InviteAdapter.Item item, Profile profile) {
        this.result = result;
        this.item = item;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        InviteAdapter adapter = this.result;
        InviteAdapter.Item item = this.item;
        Profile profile = this.profile;
        // Ignores clicks that follow the previous one within 500 ms
        if (SystemClock.elapsedRealtime() - ((BaseActivity) adapter.activity)
                .lastEventTime >= 500L) {
            ((BaseActivity) adapter.activity).lastEventTime = SystemClock.elapsedRealtime();
            // The debounce time has already been updated here, so a refused item still blocks
            // clicks for 500 ms.
            if (adapter.canInvite(item)) {
                InviteHelper.sendInvite(item.contactName, item.phoneNumber,
                        adapter.activity, adapter.inviteConfig, profile.displayName);
            }
        }
    }
}
