/*
 * Keeps only the alpha channel of a packed ARGB constant.
 */
package o;

import android.graphics.Color;

public final class ShortDynamicLinkSuffix {
    static final int SCRIM_ALPHA = Color.alpha(-1728053248);
}
