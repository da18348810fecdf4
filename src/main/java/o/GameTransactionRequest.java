package o;

/**
 * A lucky-draw ticket or a prediction: the campaign, and the team voted for when it is a
 * prediction.
 */
public class GameTransactionRequest extends BaseRequest {
    public int campaignId;
    public String voteFor;
}
