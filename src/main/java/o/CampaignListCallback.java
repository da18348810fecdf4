/*
 * Handles the reply to a campaign-list request for the category screen held in sessionInfo. It
 * closes the progress dialog, keeps the reply, shows or hides the empty-state image, and fills the
 * list with a two-column grid of campaigns.
 */
package o;

import app.MainApplication;
import android.app.Activity;
import android.view.View;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class CampaignListCallback extends ApiResponseObserver {
    private SessionInfo sessionInfo;

    CampaignListCallback(SessionInfo categoryItemsActivity, Activity activity) {
        super(activity);
        this.sessionInfo = categoryItemsActivity;
    }

    @Override
    public final void onSuccess(Object response, String cardIndex) {
        BaseActivity.dismissProgressDialog();
        // A reply of another type throws ClassCastException here, while a null reply takes the
        // else branch and shows the empty image.
        sessionInfo.categoryResponse = (CampaignListResponse) response;
        if (sessionInfo.categoryResponse != null) {
            // campaignManagementBean must be non-null, or size() throws. Only the first campaign's
            // winnerDetails is kept and passed to the adapter.
            if (sessionInfo.categoryResponse.campaignManagementBean.size() > 0) {
                sessionInfo.winnerDetails = sessionInfo.categoryResponse.campaignManagementBean.get(0).winnerDetails;
                sessionInfo.emptyImageView.setVisibility(View.GONE);
            } else {
                sessionInfo.emptyImageView.setVisibility(View.VISIBLE);
            }
            MainApplication.getInstance();
            var adapter = new CampaignAdapter(sessionInfo, sessionInfo.categoryResponse, sessionInfo.categoryId, sessionInfo.categoryName, sessionInfo.winnerDetails);
            sessionInfo.recyclerView.setAdapter(adapter);
            var manager = new androidx.recyclerview.widget.GridLayoutManager(sessionInfo, 2);
            // CategorySpanLookup is given the adapter and sets how many of the two columns each
            // item spans.
            manager.setSpanSizeLookup(new CategorySpanLookup(sessionInfo, adapter));
            sessionInfo.recyclerView.setLayoutManager(manager);
        } else {
            sessionInfo.emptyImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(ResponseMeta exception) {
        // On error only the dialog is closed, and the list and empty image keep their previous
        // state.
        BaseActivity.dismissProgressDialog();
    }


}
