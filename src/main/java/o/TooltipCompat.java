/*
 * Sets a view's tooltip, using the platform View API on Android 8.0 (API 26) and later.
 */
package o;

import android.os.Build;
import android.view.View;

public class TooltipCompat {
    public static void setTooltip(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26Impl.setTooltip(view, charSequence);
        } else {
            // Older versions have no View.setTooltipText, so LegacyTooltipHandler takes over
            // there.
            LegacyTooltipHandler.setTooltip(view, charSequence);
        }
    }

    static class Api26Impl {
        static void setTooltip(View view, CharSequence charSequence) {
            view.setTooltipText(charSequence);
        }
    }
}
