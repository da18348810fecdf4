package app;

/**
 * A named configuration flag with a default. Its value is the raw value its source received,
 * parsed by the subclass, or the default when there is none or it does not parse.
 */
public abstract class ConfigFlag implements Flag {
    final FlagSource source;
    public final String name;
    final Object defaultValue;

    ConfigFlag(FlagSource source, String name, Object defaultValue, boolean cacheable, Object extra) {
        if (source == null) {
            throw new IllegalArgumentException("Must pass a valid flag source");
        }
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The value of a raw string, or null when it does not parse. */
    abstract Object parseValue(Object value);

    @Override
    public final Object get() {
        String raw = source.rawValue(name);
        if (raw != null) {
            Object parsed = parseValue(raw);
            if (parsed != null) {
                return parsed;
            }
        }
        return defaultValue;
    }
}
