/*
 * Plain field holder with no behaviour, carrying an account's and a customer's details plus two
 * AccountLimits lists that start as null.
 */
package o;

import java.util.List;

public final class UiThread {
    public String IBAN;
    public String accountType;
    private String balance;
    public boolean biometricVerified;
    private long customerId;
    public String emailAddress;
    private String mailingAddress;
    public String mobileNumber;
    public String name;
    public List<AccountLimits> remainingLimits = null;
    private List<AccountLimits> remainingLimitsSubAccount = null;
}
