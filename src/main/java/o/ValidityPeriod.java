package o;

/**
 * One choice of the card's validity period: the day count sent as the expiry and its label.
 */
public class ValidityPeriod {
    public final String Key;
    public final String Value;

    public ValidityPeriod(String key, String value) {
        this.Key = key;
        this.Value = value;
    }

    @Override
    public String toString() {
        return Value;
    }
}
