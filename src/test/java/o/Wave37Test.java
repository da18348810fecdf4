package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pk.ixrorix.com.R;

/**
 * The bill details sheet that the bill lookup opens (BillPaymentCallback), in its alternate
 * layout: the four detail rows are shown through RequestCanceller, and proceed waits disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class Wave37Test {

    @Test
    public void alternateSheetShowsTheFourDetailRows() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        DetailsFormFragment sheet = new DetailsFormFragment(activity, "100", "110", "120", "2026-12-31",
                "K-Electric", "Dec", "INV-1", "100", "Electricity", "03001234567", 7, 55L, false, Boolean.TRUE,
                "Acme", "42", "BILL", "T1", null);
        sheet.showNow(activity.getSupportFragmentManager(), "details");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View view = sheet.getView();
        assertEquals("Electricity", ((TextView) view.findViewById(R.id.amountValue)).getText().toString());
        assertEquals("03001234567", ((TextView) view.findViewById(R.id.customerNameView)).getText().toString());
        int[][] rows = {{R.id.l5, R.id.l5_value}, {R.id.l6, R.id.l6_value}, {R.id.l7, R.id.l7_value}, {R.id.l4, R.id.l4_value}};
        String[] values = {"Acme", "42", "BILL", "T1"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(View.VISIBLE, view.findViewById(rows[i][0]).getVisibility());
            assertEquals(values[i], ((TextView) view.findViewById(rows[i][1])).getText().toString());
        }
        assertFalse(sheet.proceedButton.isEnabled());
    }
}
