package app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import o.RemittanceDetails;
import pk.ixrorix.com.R;

/** The remittance review list: each row shows its own beneficiary's details. */
@RunWith(RobolectricTestRunner.class)
public class Wave5Test {

    @Test
    public void eachReviewRowShowsItsOwnEntry() {
        Context context = RuntimeEnvironment.getApplication();
        List<RemittanceDetails> entries = new ArrayList<>();
        entries.add(new RemittanceDetails("Ali Khan", "Dubai", "Brother"));
        RemittanceDetails second = new RemittanceDetails("Sara Ahmed", "London", "Sister");
        second.sourceOfIncome = "Salary";
        entries.add(second);
        RemittanceInfoAdapter adapter = new RemittanceInfoAdapter(entries);
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(context);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Sara Ahmed", text(holder, R.id.view_name));
        assertEquals("Sister", text(holder, R.id.view_email));
        assertEquals("London", text(holder, R.id.view_phone_number));
        assertEquals("Salary", text(holder, R.id.view_dob));

        // The list is held, not copied: an entry added later is counted.
        entries.add(new RemittanceDetails("Omar", "Riyadh", "Father"));
        assertEquals(3, adapter.getItemCount());
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
