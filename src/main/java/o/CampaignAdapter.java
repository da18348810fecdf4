/*
 * Shows one text row per campaign, each opening that campaign through app.CampaignClickListener
 * with its position, and one last row with winnerDetails. getItemCount and onBindViewHolder use
 * the same list size, so the extra row is always the last position.
 */
package o;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The campaigns of the lucky-draw category in a grid, then one full-width row with the winners.
 * A campaign opens its detail screen.
 */
public class CampaignAdapter extends RecyclerView.Adapter<CampaignAdapter.ViewHolder> {
    public final Activity activity;
    public final CampaignListResponse campaignData;
    /** The same campaigns, as the grid's span lookup reads them. */
    public final CampaignListResponse spanCampaignData;
    public final String categoryId;
    public final String categoryName;
    private final String winnerDetails;

    public CampaignAdapter(Activity activity, CampaignListResponse campaignData, String categoryId,
            String categoryName, String winnerDetails) {
        this.activity = activity;
        this.campaignData = campaignData;
        // Both fields refer to the same response object, so a change to its list is seen through
        // either.
        this.spanCampaignData = campaignData;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.winnerDetails = winnerDetails;
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position just past the last campaign is the winners row; with three campaigns,
        // positions 0 to 2 are campaigns and position 3 is this row.
        if (position == campaignData.campaignManagementBean.size()) {
            holder.text.setText(winnerDetails);
            // Holders are recycled, so a listener set on a campaign row must be removed here.
            holder.text.setOnClickListener(null);
            return;
        }
        holder.text.setText(campaignData.campaignManagementBean.get(position).campaignName);
        holder.text.setOnClickListener(new app.CampaignClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // One more than the number of campaigns, for the winners row; an empty list still gives
        // one row.
        return campaignData.campaignManagementBean.size() + 1;
    }
}
