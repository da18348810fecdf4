package app;

/**
 * The bill subscription reply: whether a bank account is linked, which the subscription form
 * receives as bankAccountLink.
 */
public class BillSubscriptionResponse {
    public boolean accountLinked;
}
