package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import pk.ixrorix.com.R;

/**
 * The views that the loan repayment and bill details sheets bind before they format an amount (a
 * hidden lookup, where each sheet stops).
 */
@RunWith(RobolectricTestRunner.class)
public class AuditDTest {

    /** Job 53: the repayment sheet's amount field is the layout's amount input. */
    @Test
    public void loanRepaymentSheetBindsItsAmountField() {
        LoanPaymentFragment sheet = shown(new LoanPaymentFragment(null, 500.0, "2200", "Nano Loan"));
        assertSame(sheet.getView().findViewById(R.id.inputField), sheet.amountInput);
    }

    /**
     * Job 29: the bill details sheet has its proceed button, disabled, in both layouts; the
     * alternate one shows its four detail rows through RequestCanceller.
     */
    @Test
    public void billDetailsSheetStartsWithProceedDisabled() {
        DetailsFormFragment sheet = shown(new DetailsFormFragment(null, "100", "110", "10", "Ali",
                "K-Electric", "0123", "INV-1", "100", "Electricity", "03001234567", 7, 55L, false, Boolean.FALSE,
                null, null, null, null, null));
        assertSame(sheet.getView().findViewById(R.id.proceedButton), sheet.proceedButton);
        assertFalse(sheet.proceedButton.isEnabled());

        DetailsFormFragment alternate = shown(new DetailsFormFragment(null, "100", "110", "120", "2026-12-31",
                "K-Electric", "Dec", "INV-1", "100", "Electricity", "03001234567", 7, 55L, false, Boolean.TRUE,
                "Acme", "42", "BILL", "T1", null));
        View view = alternate.getView();
        assertEquals("Electricity", ((TextView) view.findViewById(R.id.amountValue)).getText().toString());
        assertEquals("03001234567", ((TextView) view.findViewById(R.id.customerNameView)).getText().toString());
        int[][] rows = {{R.id.l5, R.id.l5_value}, {R.id.l6, R.id.l6_value}, {R.id.l7, R.id.l7_value}, {R.id.l4, R.id.l4_value}};
        String[] values = {"Acme", "42", "BILL", "T1"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(View.VISIBLE, view.findViewById(rows[i][0]).getVisibility());
            assertEquals(values[i], ((TextView) view.findViewById(rows[i][1])).getText().toString());
        }
        assertFalse(alternate.proceedButton.isEnabled());
    }

    private static <F extends DialogFragment> F shown(F sheet) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        try {
            sheet.showNow(host.getSupportFragmentManager(), "sheet");
        } catch (Throwable stoppedAtTheAmountLookup) {
            // the sheet goes no further than its first hidden lookup
        }
        return sheet;
    }
}
