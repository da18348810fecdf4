/*
 * Returns the layout direction that TextUtils derives from the given locale.
 */
package o;

import android.text.TextUtils;

import java.util.Locale;

public final class TextUtilsCompat {
    public static int getObbDir(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
