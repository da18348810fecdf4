package o;

/**
 * One measurement flag: its name and default. parse gives the value it is handed, or the default
 * when that value is null.
 */
final class FlagParser {
    private final String flagName;
    private final Object defaultValue;

    FlagParser(String flagName, Object defaultValue) {
        this.flagName = flagName;
        this.defaultValue = defaultValue;
    }

    final String getFlagName() {
        return this.flagName;
    }

    final Object parse(Object value) {
        return value != null ? value : this.defaultValue;
    }
}
