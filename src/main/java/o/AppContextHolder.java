/*
 * Keeps the application-wide Context derived from the given Context, null-checking both the
 * argument and the result of getApplicationContext before storing it.
 */
package o;

import app.NullChecks;

import android.content.Context;

public final class AppContextHolder {
    final Context appContext;

    public AppContextHolder(Context context) {
        NullChecks.requireNonNull(context);
        context = context.getApplicationContext();
        NullChecks.requireNonNull(context);
        this.appContext = context;
    }
}
