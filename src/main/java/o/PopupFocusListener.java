/*
 * Watches focus on a view. On any focus change, gained or lost, it dismisses the owner's active
 * popup if one is showing, then clears the reference so the popup is not dismissed a second time.
 */
package o;

import android.view.View;

public final class PopupFocusListener implements View.OnFocusChangeListener {
    private PopupHost owner;

    public PopupFocusListener(PopupHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PopupHost host = owner;
        if (host.activePopup != null) {
            host.activePopup.dismiss();
            // Clearing the field makes the null check above skip later focus changes until a new
            // popup is set.
            host.activePopup = null;
        }
    }
}
