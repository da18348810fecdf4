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

    /**
     * My cards (job 48): the card details open masked, so the show/hide toggle offers "Show Card"
     * (the masked state's own label) with a picture that shows, before it is first tapped.
     */
    @Test
    public void cardDetailsOpenWithTheShowCardToggleVisible() {
        CardInfo card = new CardInfo();
        card.maskCardNumber = "4123 **** **** 1234";
        card.cardTitle = "Debit";
        card.cardTypeName = "Physical";
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        CardDetailsFragment details = new CardDetailsFragment(card);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();

        android.view.View root = details.getView();
        assertEquals("Show Card", ((android.widget.TextView) root.findViewById(2131363445)).getText().toString());
        org.junit.Assert.assertNotNull(((android.widget.ImageView) root.findViewById(2131362150)).getDrawable());
    }
}
