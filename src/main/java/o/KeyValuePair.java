package o;

public final class KeyValuePair {
    public String key;
    public String value;
}
