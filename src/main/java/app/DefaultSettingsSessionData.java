package app;

/** The settings that NoOpHooks starts with: a session with no settings of its own. */
public class DefaultSettingsSessionData implements SettingsSessionData {
}
