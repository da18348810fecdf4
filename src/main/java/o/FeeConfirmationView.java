package o;

/**
 * A screen that shows the fee sheet once the payment check returns: the fee alone, or the fee and
 * the discounted fee.
 */
public interface FeeConfirmationView {
    void getDrawableState(long fee, long discountedFee);

    void cancel(long fee);
}
