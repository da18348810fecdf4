package o;

/**
 * One choice of the card's validity period: the day count sent as the expiry and its label.
 */
public class captureAnrEventData {
    public final String Key;
    public final String Value;

    public captureAnrEventData(String key, String value) {
        this.Key = key;
        this.Value = value;
    }

    @Override
    public String toString() {
        return Value;
    }
}
