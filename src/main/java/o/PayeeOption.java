package o;

/**
 * One use case of the own-account transfer screen: its key, sent as the use case id, and the text
 * the spinner shows.
 */
public class PayeeOption {
    public String Key;
    public String Value;

    @Override
    public String toString() {
        return Value;
    }
}
