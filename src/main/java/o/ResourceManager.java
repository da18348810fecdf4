package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatDrawableManager;

/**
 * Loads drawables the way AppCompat widgets do (tinted where AppCompat knows the resource),
 * handed on to AppCompatDrawableManager.
 */
public final class ResourceManager {
    private static ResourceManager instance;

    private ResourceManager() {
    }

    public static synchronized ResourceManager getInstance() {
        if (instance == null) {
            instance = new ResourceManager();
        }
        return instance;
    }

    public final Drawable getDrawable(Context context, int resourceId, boolean failIfNotKnown) {
        return AppCompatDrawableManager.get().getDrawable(context, resourceId);
    }
}
