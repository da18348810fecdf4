package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home, navigation, account and profile jobs (15-28): the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountJobsTest {
    private Locale saved;

    @Before
    public void useEnglishLocale() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /** Job 15: the drawer shows the server's last login and last MPIN reset in a short form. */
    @Test
    public void drawerDatesDropTheZoneAndKeepUnparseableTextAsItCame() {
        assertEquals("02 Jan 2023 02:05 PM", DateFormatter.format("Mon Jan 02 14:05:09 PKT 2023"));
        assertEquals("2023-01-02 14:05 ", DateFormatter.format("2023-01-02 14:05 PKT"));
    }

    /**
     * Job 26: each row of today's history shows the type, the date and the bold transaction id;
     * debits and credits colour the amount, and a missing type or amount shows as blank.
     */
    @Test
    public void historyRowsShowTheTransactionAndColourItsNature() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TransactionItem credit = item("Money Received", "TX-1", "15 Dec 2026", "CREDIT");
        TransactionItem debit = item(null, "TX-2", null, "debit");
        HeartBeatInfoStorage adapter = new HeartBeatInfoStorage(activity, Arrays.asList(credit, debit));
        assertEquals(2, adapter.getItemCount());

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Money Received", text(row, 2131363586));
        assertEquals("15 Dec 2026", text(row, 2131363449));
        assertEquals("Txn ID: TX-1", text(row, 2131363481));
        assertEquals("", text(row, 2131363596));
        assertEquals(-12076493, ((TextView) row.itemView.findViewById(2131363596)).getCurrentTextColor());

        adapter.onBindViewHolder(row, 1);
        assertEquals("", text(row, 2131363586));
        assertEquals("", text(row, 2131363449));
        assertEquals("Txn ID: TX-2", text(row, 2131363481));
        assertEquals(-2029817, ((TextView) row.itemView.findViewById(2131363596)).getCurrentTextColor());
    }

    private static TransactionItem item(String type, String id, String date, String nature) {
        TransactionItem item = new TransactionItem();
        item.transType = type;
        item.transactionID = id;
        item.formattedDate = date;
        item.nature = nature;
        return item;
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
