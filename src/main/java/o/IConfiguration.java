package o;

/**
 * Field holder with no methods; only transferInAndOutBean is reachable from outside.
 */
public final class IConfiguration
{

    private capitalize mobileAppTransactionsBean;
    public onSuccessTask transferInAndOutBean;
}
