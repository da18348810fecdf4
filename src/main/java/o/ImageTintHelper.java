/*
 * Static helpers that read and set an ImageView's image tint list and tint mode through a nested
 * class that calls the ImageView methods directly. On API 21 exactly, both setters also refresh
 * the drawable after the change. This happens only when the view has both a drawable and a tint
 * list: a stateful drawable gets the view's current drawable state, and the drawable is then set
 * on the view again.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public class ImageTintHelper {

    public static ColorStateList getImageTintList(ImageView imageView) {
        return ImageViewCompatImpl.getImageTintList(imageView);
    }

    public static void setImageTintList(ImageView imageView, ColorStateList colorStateList) {
        ImageViewCompatImpl.setImageTintList(imageView, colorStateList);
        // Only API 21 exactly takes this path; API 22 and above return after the plain setter
        // call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = imageView.getDrawable();
            // The tint list is read back after setting it, so passing null to clear the tint skips
            // the refresh.
            boolean hasTint = ImageViewCompatImpl.getImageTintList(imageView) != null;
            // On API 21, refresh the drawable state and set the drawable again after changing the tint
            if (drawable != null && hasTint) {
                if (drawable.isStateful()) {
                    drawable.setState(imageView.getDrawableState());
                }
                imageView.setImageDrawable(drawable);
            }
        }
    }

    public static PorterDuff.Mode getImageTintMode(ImageView imageView) {
        return ImageViewCompatImpl.getImageTintMode(imageView);
    }

    /**
     * Applies the given tint {@code mode} to the given {@link ImageView}'s drawable (see
     * {@link ImageView#setImageTintMode(PorterDuff.Mode)}).
     */
    public static void setImageTintMode(ImageView imageView, PorterDuff.Mode mode) {
        ImageViewCompatImpl.setImageTintMode(imageView, mode);

        // A mode change alone does not trigger the refresh; it runs only if the view already has a
        // tint list.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = imageView.getDrawable();
            boolean hasTint = ImageViewCompatImpl.getImageTintList(imageView) != null;
            // On API 21, refresh the drawable state and set the drawable again after changing the tint
            if (drawable != null && hasTint) {
                if (drawable.isStateful()) {
                    drawable.setState(imageView.getDrawableState());
                }
                imageView.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Each method forwards straight to the matching ImageView call, with no version check.
     */
    static class ImageViewCompatImpl {

        static ColorStateList getImageTintList(ImageView view) {
            return view.getImageTintList();
        }

        static void setImageTintList(ImageView view, ColorStateList tintList) {
            view.setImageTintList(tintList);
        }

        static PorterDuff.Mode getImageTintMode(ImageView view) {
            return view.getImageTintMode();
        }

        static void setImageTintMode(ImageView view, PorterDuff.Mode mode) {
            view.setImageTintMode(mode);
        }
    }
}
