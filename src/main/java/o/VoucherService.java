package o;

/**
 * The vouchers call of the rewards screen. An instance is reached only through the program's
 * hidden class lookups.
 */
public interface VoucherService {
    getNotification getVouchers(CustomerIdRequest request);
}
