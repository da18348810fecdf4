package o;

/**
 * A purpose of the account for the KYC form: its id and name.
 */
public class Purpose {
    public String purposeId;
    public String purposeName;
}
