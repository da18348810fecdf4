package o;

/**
 * Holds one debit card choice: a private type code and a public value.
 */
public final class DebitCardOption {
    private int debitCardType;
    public String debitCardValue;
}
