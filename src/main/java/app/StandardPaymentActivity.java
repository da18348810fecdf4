package app;

/**
 * A payment screen that hosts ConfirmPaymentFragment for a plain purchase (menu category "400"):
 * the confirm button buys directly and StandardPurchaseCallback reports the receipt on it.
 */
public abstract class StandardPaymentActivity extends PaymentActivity {
}
