package o;

/**
 * One campaign: its name, prize and picture, the ticket price, who takes part, the draw date, the
 * two teams of a prediction and the last winners.
 */
public class CampaignManagementBean {
    public int campaignId;
    public String campaignName;
    public String rewardDescription;
    public String imagePath;
    public String transactionAmount;
    public String totalParticipants;
    public String prizeName;
    public String luckyDrawDate;
    public String voteTeam1;
    public String voteTeam2;
    public String winnerDetails;
}
