/*
 * On a click, copies four holder fields into keyed tags on the holder's setChipIconTintResource
 * view. It then calls getRandomDelayForSyncPrevention.alU_ with the holder, that view and two
 * false flags.
 */
package o;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {
    private accessgetSessionInitiateListenerp holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        accessgetSessionInitiateListenerp boundHolder = this.holder;
        // All four tags are set before alU_ is called, so the view carries them by the time it
        // runs.
        boundHolder.setChipIconTintResource.setTag(2131363278, boundHolder.checkTaskCompleted);
        this.holder.setChipIconTintResource.setTag(2131363280, this.holder.OptionalProviderExternalSyntheticLambda1);
        this.holder.setChipIconTintResource.setTag(2131363279, this.holder.setJailbroken);
        this.holder.setChipIconTintResource.setTag(2131363291, this.holder.loadFinalizedReports);
        ordinal tagView = this.holder.setChipIconTintResource;
        // The same Boolean.FALSE is passed for both flags.
        Boolean bool = Boolean.FALSE;
        getRandomDelayForSyncPrevention.alU_(boundHolder, tagView, bool, bool);
    }

    public TagClickListener(accessgetSessionInitiateListenerp holder) {
        this.holder = holder;
    }
}
