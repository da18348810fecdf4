/*
 * Loads a drawable resource and resolves any theme attributes against the given context's theme.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableHelper {

    public static Drawable getDrawable(Context context, int id) {
        return context.getResources().getDrawable(id, context.getTheme());
    }
}
