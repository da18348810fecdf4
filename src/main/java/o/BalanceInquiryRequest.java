package o;

/** The balanceInquiry request: which balance is asked for, the wallet's or the linked bank account's. */
public class BalanceInquiryRequest extends BaseRequest {
    public Boolean bankAccount;
    public Boolean wallet;
}
