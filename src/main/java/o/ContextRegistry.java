package o;

import android.content.Context;

/** Keeps the application context of the first runtime for the parts that read flags from it. */
final class ContextRegistry {
    static volatile Context context;

    private ContextRegistry() {
    }

    static void register(Context context) {
        if (ContextRegistry.context == null && context != null) {
            ContextRegistry.context = context.getApplicationContext();
        }
    }
}
