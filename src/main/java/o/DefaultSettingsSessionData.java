/*
 * Empty SettingsSessionData implementation that adds no state or members of its own.
 */
package o;

final class DefaultSettingsSessionData implements SettingsSessionData {
    public DefaultSettingsSessionData() {
    }
}
