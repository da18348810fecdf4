package app;

import android.content.Context;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A context with a theme overlay applied; themeResId says which one, so the same overlay is not
 * applied twice.
 */
public class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
