package o;

/**
 * The transfer-in/out part of the transferInAndOutTransaction reply ({@link TransferInOutTransactionResponse}): the
 * transaction id and the request date that the receipt shows.
 */
public class TransferInAndOutBean {
    public String transactionId;
    public String requestDate;
}
