/*
 * Holds one DebitCardLinkingBean in a public field for callers.
 */
package o;

public final class GenerateCardResponse {
    public DebitCardLinkingBean debitCardLinkingBean;

    public GenerateCardResponse() {
    }
}
