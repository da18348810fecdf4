/*
 * Forwards each click to the owning IconSizeScreen's onIconSizeClick, whichever view was clicked.
 */
package o;

import android.view.View;

public final class IconSizeClickListener implements View.OnClickListener {
    private IconSizeScreen owner;

    public IconSizeClickListener(IconSizeScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onIconSizeClick();
    }
}
