package o;

/**
 * The reply to a wallet-to-wallet transfer (payCustomerTransaction): its transaction, whose id and
 * date the receipt shows.
 */
public class CustomerTransactionResponse {
    public CustomerToCustomerBean customerToCustomerBean;
}
