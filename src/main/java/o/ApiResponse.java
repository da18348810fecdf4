/*
 * Holds a response's meta block and typed data payload, plus two bean fields tagged with
 * ResponseData dispatch hints.
 */
package o;

public final class ApiResponse<T> {
    public ResponseMeta meta;
    public T data;
    @ResponseData(dispatchDisplayHint = "customerToCustomerBean")
    public CustomerToCustomerBean customerToCustomerBean;
    @ResponseData(dispatchDisplayHint = "mobileAppTransactionsBean")
    private MobileAppTransactions mobileAppTransactionsBean;
}
