/*
 * A static helper whose one method returns the colour state list for a resource id by handing the
 * context and id straight to AppCompatResources.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads colour resources, handed on to AppCompatResources.
 */
final class ResourceColors {
    private ResourceColors() {
    }

    static ColorStateList getColorStateList(Context context, int resourceId) {
        return AppCompatResources.getColorStateList(context, resourceId);
    }
}
