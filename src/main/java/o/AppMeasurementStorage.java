package o;

import app.NullChecks;

import android.content.Context;

/**
 * The state-sync hook of the measurement runtime: bound to the app's context, which the runtime
 * publishes for the components that read stored flags.
 */
final class AppMeasurementStorage implements StateSync {
    final Context context;

    AppMeasurementStorage(Context context) {
        NullChecks.requireNonNull(context);
        this.context = context;
    }
}
