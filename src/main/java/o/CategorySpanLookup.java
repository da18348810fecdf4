/*
 * Gives the position right after the last campaign item two grid spans and every other position
 * one, so with 5 items position 5 spans 2.
 */
package o;

final class CategorySpanLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    private SessionInfo sessionInfo;
    private CampaignAdapter adapter;

    CategorySpanLookup(SessionInfo categoryItemsActivity, CampaignAdapter adapter) {
        super();
        this.sessionInfo = categoryItemsActivity;
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        return (position == adapter.spanCampaignData.campaignManagementBean.size()) ? 2 : 1;
    }
}
