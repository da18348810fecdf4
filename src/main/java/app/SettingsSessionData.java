package app;

/** The settings of a session that NoOpHooks keeps; its callers read nothing from it. */
public interface SettingsSessionData {
}
