package app;

/** The stored values that the script function getValue reads: the string stored for a selector, or null. */
public interface ScriptValueStore {
    String getValue(String selector);
}
