/*
 * Holds one public mutable GameTransactionResponseBean field and has no behavior.
 */
package o;

public final class GameTransactionResponse {
    public GameTransactionResponseBean gameTransactionResponseBean;
}
