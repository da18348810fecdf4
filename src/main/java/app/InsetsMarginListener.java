/*
 * Keeps a view's horizontal margins clear of the system window insets by setting each margin to a
 * fixed base value plus the matching inset.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsMarginListener implements o.InsetsListener {
    private ViewGroup.MarginLayoutParams marginParams;
    private int startMargin, endMargin;

    public InsetsMarginListener(final ViewGroup.MarginLayoutParams marginParams, final int startMargin, final int endMargin) {
        this.marginParams = marginParams;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
    }

    @Override
    public final  WindowInsetsCompat onApplyInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        // The base margins are kept apart from the params, so repeated inset passes don't stack:
        // start 16 with a left inset of 24 gives leftMargin 40 each time. startMargin goes to the
        // left side and endMargin to the right, and the insets are returned unconsumed.
        final ViewGroup.MarginLayoutParams marginParams = this.marginParams;
        final int startMargin = this.startMargin;
        final int endMargin = this.endMargin;
        marginParams.leftMargin = startMargin + windowInsetsCompat.getSystemWindowInsetLeft();
        marginParams.rightMargin = endMargin + windowInsetsCompat.getSystemWindowInsetRight();
        return windowInsetsCompat;
    }
}
