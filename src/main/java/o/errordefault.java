/*
 * Handles clicks by ignoring the view and calling getRandomDelayForSyncPrevention.access$3900()
 * each time.
 */
package o;

import android.view.View;

public final class errordefault implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        getRandomDelayForSyncPrevention.access$3900();
    }
}
