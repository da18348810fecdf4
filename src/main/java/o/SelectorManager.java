package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the route selector callbacks that started SelectorDialogs register, one manager for the
 * application. A callback registered again replaces its earlier config and flags.
 */
public final class SelectorManager {
    private static SelectorManager instance;

    private final List<Registration> registrations = new ArrayList<>();

    private SelectorManager() {
    }

    public static synchronized SelectorManager getInstance(Context context) {
        if (instance == null) {
            instance = new SelectorManager();
        }
        return instance;
    }

    public synchronized void register(SelectorConfig config, SelectorCallback callback, int flags) {
        unregister(callback);
        registrations.add(new Registration(config, callback, flags));
    }

    public synchronized void unregister(SelectorCallback callback) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).callback == callback) {
                registrations.remove(i);
            }
        }
    }

    /** Told about the routes that match the config it was registered with. */
    public abstract static class SelectorCallback {
    }

    private static final class Registration {
        final SelectorConfig config;
        final SelectorCallback callback;
        final int flags;

        Registration(SelectorConfig config, SelectorCallback callback, int flags) {
            this.config = config;
            this.callback = callback;
            this.flags = flags;
        }
    }
}
