package o;

/**
 * One city choice: the key sent with the card order and the value shown.
 */
public class AddressData {
    public String Key;
    public String Value;
}
