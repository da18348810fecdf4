package o;

/**
 * Answer of the UnionPay QR details call: the merchant details under cupQRCodeResponseBean.
 */
public class QrCodeResponse {
    public TransactionDetails cupQRCodeResponseBean;
}
