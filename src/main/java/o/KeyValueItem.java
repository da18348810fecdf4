/*
 * A mutable pair of a string key and a string value.
 */
package o;

public final class KeyValueItem {
    public String key;
    public String value;
}
