package o;

/** The flag value sources of the measurement settings. */
final class FlagSources {
    /** No per-app values: every flag falls back to its default. */
    static final FlagValueSource DEFAULT = new FlagValueSource() {
        @Override
        public String getValue(String packageName, String flagName) {
            return null;
        }
    };

    private FlagSources() {
    }
}
