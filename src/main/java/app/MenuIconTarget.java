/*
 * Sets the icon of one options-menu item of a DashboardActivity to a bitmap once an ImageTarget
 * load delivers it.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Menu;

final class MenuIconTarget extends ImageTarget {
    private Menu menu;
    private int position;
    private DashboardActivity owner;

    MenuIconTarget(DashboardActivity activity, Menu menu, int position) {
        super();
        this.owner = activity;
        this.menu = menu;
        this.position = position;
    }

    @Override
    public final void onImageReady(Object obj) {
        // The delivered object must be a Bitmap or the cast throws; position indexes the menu's
        // items as Menu.getItem reads them.
        this.menu.getItem(this.position).setIcon(new BitmapDrawable(this.owner.getResources(), (Bitmap) obj));
    }

    /**
     * A cleared image leaves the item's current icon in place.
     */
    @Override
    public final void onImageCleared(Drawable drawable) {
    }
}
