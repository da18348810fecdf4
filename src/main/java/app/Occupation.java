package app;

/** An occupation for the KYC form: its id and name. */
public class Occupation {
    public String occupationId;
    public String occupationName;
}
