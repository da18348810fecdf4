/*
 * Sets whether window content is laid out inside or behind the system bars, choosing the mechanism
 * by SDK level. From API R on it calls Window.setDecorFitsSystemWindows; on earlier releases it
 * edits the decor view's system UI visibility flags. getImmersiveController builds a new
 * WindowInsetsControllerCompat for the given window and view on each call.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public final class SystemBars {
    public static void setSystemBarsVisible(Window window, boolean decorFitsSystemWindows) {
        // Keeps older releases off setDecorFitsSystemWindows, which exists only from API R.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DecorFitsHelper.applyDecorFitsSystemWindows(window, decorFitsSystemWindows);
        } else {
            LegacyHelper.applyLegacyVisibility(window, decorFitsSystemWindows);
        }
    }

    public static WindowInsetsControllerCompat getImmersiveController(Window window, View view) {
        return new WindowInsetsControllerCompat(window, view);
    }

    static class LegacyHelper {
        // Clears or sets the layout flags 0x700 (1792) on the decor view
        static void applyLegacyVisibility(Window window, boolean decorFitsSystemWindows) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // 1792 is SYSTEM_UI_FLAG_LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION and LAYOUT_FULLSCREEN,
            // and -1793 is ~1792. So true clears them and content fits inside the bars, false sets
            // them, and all other flags stay as they were.
            decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & -1793 : systemUiVisibility | 1792);
        }
    }

    static class DecorFitsHelper {
        static void applyDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
