package app;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * Asks androidx BiometricManager whether the given authenticators can be used: 0 success,
 * 1 unavailable hardware, 11 none enrolled, 12 no hardware.
 */
public final class BiometricChecker {
    private final ContextSource source;

    public BiometricChecker(ContextSource source) {
        this.source = source;
    }

    public final int checkAvailability(int authenticators) {
        return BiometricManager.from(source.context).canAuthenticate(authenticators);
    }

    /** The same check, as the dashboard calls it. */
    public final int canAuthenticate(int authenticators) {
        return checkAvailability(authenticators);
    }

    /**
     * The context the check runs against.
     */
    public static class ContextSource {
        final Context context;

        public ContextSource(Context context) {
            this.context = context;
        }
    }

    /** The context source, as the dashboard names it. */
    public static final class Environment extends ContextSource {
        public Environment(Context context) {
            super(context);
        }
    }
}
