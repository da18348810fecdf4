/*
 * Reads screen and theme metrics through the held Context. It reports a size bucket built from the
 * configuration's dp dimensions and an action bar height taken from the theme's action bar style.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.drateria.sdk.fourf.R;

public final class ScreenSizeHelper {
    public Context context;

    public ScreenSizeHelper(Context context) {
        this.context = context;
    }

    public final int getSizeCategory() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        // Buckets run from 5 down to 2 and the first test that passes wins. For example, a 411x731
        // dp portrait screen with smallest width 411 fails the first two tests and gets 3, while a
        // width of 540 gets 4.
        if (configuration.smallestScreenWidthDp > 600 || widthDp > 600 || ((widthDp > 960 && heightDp > 720) || (widthDp > 720 && heightDp > 960))) {
            return 5;
        }
        if (widthDp >= 500 || ((widthDp > 640 && heightDp > 480) || (widthDp > 480 && heightDp > 640))) {
            return 4;
        }
        if (widthDp >= 360) {
            return 3;
        }
        return 2;
    }

    public final int getActionBarHeight() {
        TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(null, StyleableIds.ActionBarAttrs.ATTRS, R.attr.actionBarStyle, 0);
        // The height is 0 when the style leaves it unset.
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(StyleableIds.ActionBarAttrs.HEIGHT, 0);
        Resources resources = this.context.getResources();
        // When tabs are not embedded, the height is capped at the stacked maximum height, so it
        // never exceeds that dimension.
        if (!this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // The TypedArray is recycled only after all reads from it are done.
        obtainStyledAttributes.recycle();
        return layoutDimension;
    }
}
