package o;

/**
 * The flags that the measurement settings read. The bounded int flags default to their lower
 * bound, the others to off or zero.
 */
final class FlagDefinitions {
    static final FlagParser intFlagA = new FlagParser("measurement.int_flag_a", Integer.valueOf(500));
    static final FlagParser intFlagB = new FlagParser("measurement.int_flag_b", Integer.valueOf(25));
    static final FlagParser longFlagA = new FlagParser("measurement.long_flag_a", Long.valueOf(0L));
    static final FlagParser longFlagB = new FlagParser("measurement.long_flag_b", Long.valueOf(0L));
    static final FlagParser REMOTE_CONFIG = new FlagParser("measurement.remote_config", Boolean.FALSE);

    private FlagDefinitions() {
    }
}
