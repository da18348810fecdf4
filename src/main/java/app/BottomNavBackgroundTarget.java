/*
 * Once its image has loaded, wraps the bitmap in a drawable, sets it as the background of the
 * dashboard's bottom navigation view, and then notifies MainApplication. Clearing the image leaves
 * the background as it is.
 */
package app;

import android.widget.ImageView;

import app.MainApplication;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class BottomNavBackgroundTarget extends ImageTarget {
    private ImageView bottomNav;
    private DashboardActivity owner;

    BottomNavBackgroundTarget(DashboardActivity activity, ImageView bottomNav) {
        super();
        this.owner = activity;
        this.bottomNav = bottomNav;
    }

    @Override
    public final void onImageReady(Object obj) {
        // The loaded object is cast straight to Bitmap, so this target only works with a bitmap
        // load.
        Bitmap bitmap = (Bitmap) obj;
        // Built with the application's resources rather than the activity's.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(MainApplication.getInstance().getResources(), bitmap);
        this.bottomNav.setBackground(bitmapDrawable);
        // Called only after the background has been applied.
        MainApplication.onBottomNavBackgroundSet();
    }

    @Override
    public final void onImageCleared(Drawable drawable) {
    }
}
