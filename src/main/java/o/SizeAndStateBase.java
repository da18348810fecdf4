/*
 * Adds a public no-argument constructor over PersistedInstallationEntry, nothing else.
 */
package o;

class SizeAndStateBase extends PersistedInstallationEntry {
    public SizeAndStateBase() {
    }
}
