package o;

/**
 * Body of the bill inquiry: the biller, the consumer and the amount to look up. It is the
 * request that BillPaymentCallback reads as BillRequest, so it holds that class's fields.
 */
public class PaymentRequest extends BillRequest {
}
