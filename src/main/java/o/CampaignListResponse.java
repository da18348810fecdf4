package o;

import java.util.List;

/**
 * The campaigns of the lucky-draw / predict-and-win category (getAvailableGames).
 */
public class CampaignListResponse {
    public List<CampaignManagementBean> campaignManagementBean;
}
