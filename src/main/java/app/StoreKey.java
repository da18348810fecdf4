package app;

/** An occupation for the KYC form: its id and name. */
public class StoreKey {
    public String occupationId;
    public String occupationName;
}
