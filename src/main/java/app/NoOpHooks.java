/*
 * Static report and clear hooks that both do nothing.
 */
package app;

public final class NoOpHooks {
    private static volatile SettingsSessionData defaultSettings = new DefaultSettingsSessionData();

    public static void report(int i) {
    }

    public static void clear() {
    }
}
