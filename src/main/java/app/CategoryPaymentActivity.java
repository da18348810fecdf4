package app;

/**
 * A payment screen that hosts ConfirmPaymentFragment for a purchase within a network's category
 * (menu category "303", the network id sent along): CategoryPurchaseCallback reports the receipt on
 * it.
 */
public abstract class CategoryPaymentActivity extends PaymentActivity {
}
