/*
 * Handles the reply to a request made for one complaint row, closing the shared progress dialog
 * whether the request succeeds or fails. On success it opens ComplaintDetailActivity from the
 * adapter's activity. The extras are read from that row in the adapter's public complaints list at
 * the moment the response arrives.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

public final class ComplaintDetailCallback extends ApiResponseObserver {
    private ComplaintAdapter adapter;
    private int position;

    public ComplaintDetailCallback(ComplaintAdapter complaintAdapter, Activity activity, int i) {
        super(activity);
        this.adapter = complaintAdapter;
        this.position = i;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        BaseActivity.dismissProgressDialog();
        // The success payload must be a CloseComplaintResponse, and its responseStatus is passed
        // on as the Status extra.
        CloseComplaintResponse genericResponse = (CloseComplaintResponse) obj;
        Intent intent = new Intent(this.adapter.activity, ComplaintDetailActivity.class);
        // The stored position is looked up in the list as it stands when the reply arrives, so it
        // must still refer to the same complaint by then.
        intent.putExtra("Category", this.adapter.complaints.get(this.position).category).putExtra("category_name", "View Complaint").putExtra("SubCategory", this.adapter.complaints.get(this.position).subCategory).putExtra("ComplaintDate", this.adapter.complaints.get(this.position).complaintDate).putExtra("TicketNo", this.adapter.complaints.get(this.position).ticketNumber).putExtra("Complaint Id", this.adapter.complaints.get(this.position).complaintId).putExtra("TempCategory", this.adapter.complaints.get(this.position).tempCategory).putExtra("Comment", this.adapter.complaints.get(this.position).comments).putExtra("category_id", 1305).putExtra("Status", genericResponse.closeComplaintResponseBean.responseStatus);
        this.adapter.activity.startActivity(intent);
    }

    @Override
    public final void onError(ResponseMeta apiError) {
        BaseActivity.dismissProgressDialog();
    }
}
