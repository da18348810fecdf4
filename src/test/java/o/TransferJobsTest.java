package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import pk.ixrorix.com.ui.common.BaseActivity;

/** Transfer jobs (38-46): the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    /**
     * Job 46: a picked contact's number goes back to the form under "phone_no" in local form
     * (+92, spaces and dashes removed), and the picker closes.
     */
    @Test
    public void pickedContactReturnsItsLocalNumber() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).get();
        ContactsAdapter adapter = new ContactsAdapter(activity, Arrays.asList(contact("Ali", "+92 300-1234567")), "RaastTransferActivity");
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("A", ((ContactsAdapter.ContactViewHolder) row).initialsView.getText().toString());
        assertEquals(View.GONE, ((ContactsAdapter.ContactViewHolder) row).resendButton.getVisibility());

        // Clicks within 500 ms of the screen's last event are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ContactsAdapter.ContactViewHolder) row).contactLayout.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(5, shadow.getResultCode());
        assertEquals("03001234567", shadow.getResultIntent().getStringExtra("phone_no"));
        assertTrue(activity.isFinishing());
    }

    /** Job 46: for the invite screen each row offers "resend", which marks the invite as sent. */
    @Test
    public void inviteRowsResendInPlaceOfPicking() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).get();
        ContactsAdapter adapter = new ContactsAdapter(activity, Arrays.asList(contact("sara", "03451112223")), "InviteFriendActivity");
        ContactsAdapter.ContactViewHolder row = (ContactsAdapter.ContactViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.resendButton.getVisibility());

        row.resendButton.performClick();
        assertEquals("03451112223", adapter.lastNumber);
        assertEquals(View.GONE, row.resendButton.getVisibility());
        assertEquals(View.VISIBLE, row.inviteSentButton.getVisibility());
        assertTrue(!activity.isFinishing());
    }

    /**
     * Job 46: typing in the picker's search box keeps the contacts whose name holds the text, in
     * any case; with no match the list is hidden and the empty image shown.
     */
    @Test
    public void searchFiltersContactsByNameIgnoringCase() {
        Intent intent = new Intent().putExtra("sender_activity", "RaastTransferActivity");
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class, intent).get();
        activity.intent = intent;
        activity.recyclerView = new RecyclerView(activity);
        activity.emptyView = new ImageView(activity);
        activity.searchView = new SearchEditText(activity);
        activity.contacts = Arrays.asList(contact("Ali Khan", "03001234567"), contact("Sara", "03451112223"));
        activity.searchView.addTextChangedListener(new SearchTextWatcher(activity));

        activity.searchView.setText("aLI");
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());

        activity.searchView.setText("zz");
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    private static ContactItem contact(String name, String number) {
        ContactItem item = new ContactItem();
        item.displayName = name;
        item.phoneNumber = number;
        item.randomBakcgroundColor = 0xFF3366CC;
        return item;
    }
}
