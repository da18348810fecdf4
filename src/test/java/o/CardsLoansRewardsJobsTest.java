package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rewards (job 54): the invite list's rows, which run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class CardsLoansRewardsJobsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Job 54: accepted invitees ("2") show name and number; pending ones ("1") get the row with a resend button. */
    @Test
    public void inviteRowsFollowTheListType() {
        InviteeItem friend = new InviteeItem();
        friend.inviteeName = "Ali";
        friend.inviteeMobileNumber = "03001234567";
        FrameLayout parent = new FrameLayout(activity);
        InviteAdapter accepted = new InviteAdapter(Arrays.asList(friend), "2", activity);
        InviteAdapter.TwoTextViewHolder row = (InviteAdapter.TwoTextViewHolder) accepted.onCreateViewHolder(parent, accepted.getItemViewType(0));
        accepted.onBindViewHolder(row, 0);
        assertEquals("Ali", row.name.getText().toString());
        assertEquals("03001234567", row.mobileNumber.getText().toString());
        InviteAdapter pending = new InviteAdapter(Arrays.asList(friend), "1", activity);
        InviteAdapter.ButtonViewHolder pendingRow = (InviteAdapter.ButtonViewHolder) pending.onCreateViewHolder(parent, pending.getItemViewType(0));
        pending.onBindViewHolder(pendingRow, 0);
        assertEquals("Ali", pendingRow.name.getText().toString());
        assertTrue(pendingRow.resendButton.hasOnClickListeners());
    }
}
