package o;

/**
 * Reply of the cash-pickup reference check.
 */
public class VerifyTransactionResponse {
    public app.RemittanceDetails verifyTransactionResponseBean;
}
