package o;

/**
 * A gender for the KYC form: its id and name.
 */
public class Gender {
    public String genderId;
    public String genderName;
}
