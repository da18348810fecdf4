/*
 * Drives two transfer screens under Robolectric without taking them through their lifecycle. Each
 * test builds an activity with get(), sets by hand the fields the steps under test use, and then
 * runs the main looper so that posted work has run before the checks. The first test lets the OTP
 * dialog's countdown run out on the simulated clock. The second passes a success reply to the
 * transaction callback and checks the screen, the confirmation sheet, the spinner and the receipt
 * text.
 */
package app;

import static app.JobTestSupport.attached;
import static app.JobTestSupport.reply;
import static app.JobTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import java.time.Duration;

import o.CustomerTransactionResponse;
import o.CustomerToCustomerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pk.ixrorix.com.R;
import pk.ixrorix.com.receiver.SmsBroadcastReceiver;

/** Transfer jobs (38-46) of the app package: the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    /**
     * The Raast OTP dialog counts down while it waits for the SMS, then hides the countdown
     * and offers "Resend OTP".
     */
    @Test
    public void raastOtpDialogOffersResendWhenItsCountdownEnds() {
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class).get();
        // get() runs no onCreate, so the SMS receiver field is filled by hand before the dialog is
        // shown.
        activity.smsReceiver = new SmsBroadcastReceiver();
        activity.showOtpDialog("03001234567", Boolean.TRUE);
        // Runs the work already posted to the main looper, so the dialog and the first countdown
        // text are in place for the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.otpDialog.isShowing());
        assertTrue(activity.timerText.getText().toString().startsWith("Waiting for OTP: 0 : "));

        // Moves the paused main-looper clock six seconds ahead and runs each timer tick that falls
        // due in that span; the test expects the countdown to have ended by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, activity.timerText.getVisibility());
        assertEquals(View.VISIBLE, activity.resendText.getVisibility());
        assertEquals("Resend OTP", activity.resendText.getText().toString());
    }

    /**
     * The wallet transfer's reply shows the screen's content again, closes the
     * confirmation sheet, stops the spinner and shows the receipt.
     */
    @Test
    public void walletTransferReplyShowsTheReceipt() {
        CustomerTransferActivity screen = Robolectric.buildActivity(CustomerTransferActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.parentView = new View(screen);
        // Hidden first, so the VISIBLE check below can only pass if the reply showed the content
        // again.
        screen.parentView.setVisibility(View.GONE);
        // The progress bar's indeterminate drawable is used as an Animatable and started, so the
        // later isRunning check shows whether the reply stopped it.
        screen.requestMonitor = (android.graphics.drawable.Animatable) new ProgressBar(screen).getIndeterminateDrawable();
        screen.requestMonitor.start();
        // The sheet has to be attached here, because the isAdded check after the reply is
        // meaningful only if the sheet was added before it.
        ConfirmationFragment sheet = attached(new ConfirmationFragment(screen, null, null, null, "03001234567",
                "1500", "25", "7", null, "Ali", "Wallet Transfer", null, null, Boolean.FALSE, null, null, null, null, null));
        CustomerTransactionResponse answer = new CustomerTransactionResponse();
        answer.customerToCustomerBean = new CustomerToCustomerBean();
        answer.customerToCustomerBean.transactionId = 55L;
        answer.customerToCustomerBean.requestDate = "2026-12-15";

        new CustomerTransactionCallback(sheet, screen, screen).onSuccess(reply(answer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertFalse(sheet.isAdded());
        assertFalse(screen.requestMonitor.isRunning());
        assertEquals("Wallet Transfer", text(R.id.txtMerchantId));
        // Amount 1500 is expected as 1500.0 while the fee 25 stays as passed, and the id and date
        // are taken from the reply's bean.
        assertEquals("Transaction ID: 55\nAmount: 1500.0\nFee: 25\nDate: 2026-12-15", text(R.id.txtInformation));
    }
}
