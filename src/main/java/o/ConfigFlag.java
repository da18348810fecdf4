package o;

/**
 * A named configuration flag with a default. Its value is the raw value its factory received,
 * parsed by the subclass, or the default when there is none or it does not parse.
 */
public abstract class ConfigFlag implements FlagValue {
    final ConfigFlagFactory factory;
    public final String name;
    final Object defaultValue;

    protected ConfigFlag(ConfigFlagFactory factory, String name, Object defaultValue, boolean cacheable, Object extra) {
        if (factory == null) {
            throw new IllegalArgumentException("Must pass a valid flag source");
        }
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The value of a raw string, or null when it does not parse. */
    protected abstract Object parseValue(Object value);

    public final Object get() {
        String raw = factory.rawValue(name);
        if (raw != null) {
            Object parsed = parseValue(raw);
            if (parsed != null) {
                return parsed;
            }
        }
        return defaultValue;
    }

    @Override
    public final Object getValue() {
        return get();
    }
}
