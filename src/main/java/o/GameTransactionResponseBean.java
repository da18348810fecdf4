/*
 * Reply to a game transaction holding campaign, amount, fees, date, transaction id and attempt
 * counts; toString shows all seven fields.
 */
package o;

public class GameTransactionResponseBean {
    private String campaignId;
    public String date;
    public Long fees;
    private Long amount;
    private String totalAttemptsAvailed;
    private String totalAttemptsRemaining;
    public Long transactionId;

    public GameTransactionResponseBean() {
    }

    @Override
    public String toString() {
        // Only date and fees are wrapped in quotes; any null field prints as null.
        return "GameTransactionResponseBean{" +
                "totalAttemptsRemaining=" + totalAttemptsRemaining +
                ", date='" + date + '\'' +
                ", totalAttemptsAvailed=" + totalAttemptsAvailed +
                ", amount=" + amount +
                ", fees='" + fees +'\'' +
                ", campaignId=" + campaignId +
                ", transactionId=" + transactionId +
                '}';
    }
}
