package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help and support lists (jobs 57-63): rows and hand-offs that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class HelpSupportListsTest {

    /** Job 62: a complaint row shows its ticket, and its reply opens the detail with the status. */
    @Test
    public void aComplaintRowShowsItsTicketAndItsReplyOpensTheDetailWithTheStatus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Complaint complaint = new Complaint();
        complaint.complaintId = "77";
        complaint.ticketNumber = "CMP-7";
        complaint.category = "Transfers";
        complaint.subCategory = "IBFT";
        complaint.tempCategory = "Amount not received";
        complaint.complaintDate = "12-03-2024";
        complaint.comments = "Sent twice";
        ComplaintAdapter adapter = new ComplaintAdapter(activity, Arrays.asList(complaint));

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Ticket # CMP-7", ((TextView) row.itemView.findViewById(2131363691)).getText().toString());
        assertEquals("Transfers", ((TextView) row.itemView.findViewById(2131363693)).getText().toString());

        CloseComplaintResponse reply = new CloseComplaintResponse();
        reply.closeComplaintResponseBean = new IFourFCamera();
        reply.closeComplaintResponseBean.responseStatus = "Closed";
        new ComplaintDetailCallback(adapter, activity, 0).onSuccess(reply, "");

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComplaintDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CMP-7", detail.getStringExtra("TicketNo"));
        assertEquals("77", detail.getStringExtra("Complaint Id"));
        assertEquals("Amount not received", detail.getStringExtra("TempCategory"));
        assertEquals("Closed", detail.getStringExtra("Status"));
    }
}
