/*
 * Loads a drawable by resource id. It prefers AppCompat's resolver on the context, wrapped in the
 * given theme when there is one. It falls back to ResourcesCompat with the given theme, or the
 * context's own theme, when that resolver is missing or cannot find the resource.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * Shared by all calls. Once it is cleared after a NoClassDefFoundError it is never set again,
     * so later calls go straight to the fallback.
     */
    private static volatile boolean isResolverAvailable = true;

    public static Drawable loadDrawable(Context appContext, Context context, int i, Resources.Theme theme) {
        try {
            if (isResolverAvailable) {
                Context context2;
                if (theme != null) {
                    ContextThemeWrapper themedContext = new ContextThemeWrapper(context, theme);
                    context2 = themedContext;
                    // Applying the theme's resource configuration keeps the wrapper's lookups
                    // consistent with the resources the theme came from.
                    themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
                } else {
                    context2 = context;
                }
                return AppCompatResources.getDrawable(context2, i);
            }
        } catch (NoClassDefFoundError e) {
            isResolverAvailable = false;
        } catch (IllegalStateException e2) {
            // For a context of the app's own package the error is rethrown. A drawable from
            // another package is instead loaded without a theme through ContextCompat.
            if (appContext.getPackageName().equals(context.getPackageName())) {
                throw e2;
            }
            return ContextCompat.getDrawable(context, i);
        } catch (Resources.NotFoundException e3) {
        }
        // Fall back to plain resource loading with the given or the context's theme.
        Resources.Theme theme1 = theme == null ? context.getTheme() : theme;
        return ResourcesCompat.getDrawable(context.getResources(), i, theme1);
    }
}
