package o;

/** The balanceInquiry reply. */
public final class AccountDetailsResponse {
    public long balance;
}
