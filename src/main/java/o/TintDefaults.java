package o;

import android.graphics.PorterDuff;

/**
 * Defaults of a tinted drawable.
 */
final class TintDefaults {
    /**
     * Tint mode used until another is set.
     */
    static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private TintDefaults() {
    }
}
