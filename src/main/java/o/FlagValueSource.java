package o;

/** Where the measurement settings read per-app flag values; null when a flag has no value. */
interface FlagValueSource {
    String getValue(String packageName, String flagName);
}
