package o;

/**
 * The payment calls. An instance is reached only through the program's hidden class lookups.
 */
public interface PaymentService {
    getNotification billInquiry(PaymentRequest request);

    getNotification createPayment(PaymentRequest request);

    getNotification fetchPayees(PayeeListRequest request);

    getNotification payAgent(AgentPaymentRequest request);

    getNotification payWallet(WalletPaymentRequest request);

    getNotification requestInvoice(PaymentRequest request);

    getNotification transferMoney(MoneyTransferRequest request);

    getNotification transferToBank(BankTransferRequest request);
}
