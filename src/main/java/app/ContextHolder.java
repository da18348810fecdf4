/*
 * Wraps a Context in an immutable holder obtained through the static create factory.
 */
package app;

import android.content.Context;

public final class ContextHolder {
    private final Context context;

    private ContextHolder(Context context) {
        this.context = context;
    }

    public static ContextHolder create(Context context) {
        return new ContextHolder(context);
    }
}
