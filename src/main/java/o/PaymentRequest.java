package o;

/**
 * Body of the bill inquiry: the biller, the consumer and the amount to look up. It is the
 * request that the first commit names nextRequestCode (BillPaymentCallback reads it under that
 * name), so it holds that class's fields.
 */
public class PaymentRequest extends nextRequestCode {
}
