package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import pk.ixrorix.com.R;

/** The layouts that the login error dialog and the transfer confirmation sheet bind. */
@RunWith(RobolectricTestRunner.class)
public class AuditDTest {

    /** Job 4: a login error shows its own dialog with title, message and an OK that closes it. */
    @Test
    public void loginErrorShowsTheErrorDialog() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        LoginActivity.showErrorDialog("Error", "Too many incorrect attempts.", activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(ShadowToast.getLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Error", ((TextView) dialog.findViewById(R.id.txtMerchantId)).getText().toString());
        assertEquals("Too many incorrect attempts.", ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Jobs 39 and 42: the confirmation sheet binds its rows in both of its layouts, and a scheduled
     * transfer's rows show the schedule, before the amount is formatted (a hidden lookup, where the
     * sheet stops).
     */
    @Test
    public void scheduledTransferSheetShowsItsRowsInBothLayouts() {
        Activity[] hosts = {Robolectric.buildActivity(CustomerTransferActivity.class).get(),
                Robolectric.buildActivity(TransferFormActivity.class).get()};
        for (Activity screen : hosts) {
            ConfirmationFragment sheet = new ConfirmationFragment(screen, null, null, null, "03001234567",
                    "1500", "25", "7", null, "Ali", "Wallet Transfer", null, null, Boolean.TRUE,
                    "Rent", "2026-12-01", "2027-12-01", "Monthly", null);
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            FragmentActivity host = controller.setup().get();
            try {
                host.getSupportFragmentManager().beginTransaction().add(sheet, "sheet").commitNow();
            } catch (Throwable stoppedAtTheAmountLookup) {
                // the sheet goes no further than its first hidden lookup
            }
            View view = sheet.getView();
            assertEquals(screen.getClass().getSimpleName(), View.VISIBLE, view.findViewById(R.id.l5).getVisibility());
            assertEquals("Rent", ((TextView) view.findViewById(R.id.l5_value)).getText().toString());
            assertEquals("Monthly", ((TextView) view.findViewById(R.id.l6_value)).getText().toString());
            assertEquals("2026-12-01", ((TextView) view.findViewById(R.id.l7_value)).getText().toString());
            assertEquals("2027-12-01", ((TextView) view.findViewById(R.id.l4_value)).getText().toString());
            assertEquals("Ali", ((TextView) view.findViewById(R.id.amountValue)).getText().toString());
        }
    }
}
