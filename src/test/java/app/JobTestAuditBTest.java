package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Arrays;

import o.ApiResponse;
import o.CustomerTransactionResponse;
import o.ResponseMeta;
import o.WithinAppServiceConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pk.ixrorix.com.R;
import shared.AppAlertDialog;

/** Audit of jobs 23-46 (app package): the reply handlers of the jobs that had no test. */
@RunWith(RobolectricTestRunner.class)
public class JobTestAuditBTest {

    /**
     * Job 32: the CUP payment's reply closes the OTP dialog, locks the pay button against a second
     * payment and shows the receipt, its fee the merchant's percentage of the amount.
     */
    @Test
    public void cupPaymentReplyShowsTheReceiptAndLocksPay() throws Exception {
        QrPaymentActivity screen = qrScreen();
        Button pay = (Button) field(screen, "payButton");

        new QrPaymentActivity$8(screen, screen).onSuccess(reply(cupPayment(77L)));
        assertFalse(screen.otpDialog.isShowing());
        assertFalse(pay.isEnabled());
        assertEquals("CUP", text(R.id.txtMerchantId));
        assertEquals("Transaction ID: 77\nAmount: 500.0\nFee: 10.0\nDate: 2026-12-15", text(R.id.txtInformation));
    }

    /**
     * Job 35: the donation's reply closes the payment sheet and shows the receipt (no fee shows as
     * 0), with the charity's title and subtitle as its company lines.
     */
    @Test
    public void donationReplyClosesTheSheetAndShowsTheReceipt() {
        DonationActivity screen = Robolectric.buildActivity(DonationActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.trxType = "Donation";
        screen.progressView = new androidx.core.widget.ContentLoadingProgressBar(screen);
        PaymentConfirmFragment sheet = attached(new PaymentConfirmFragment(screen, "250", "Edhi", "Zakat",
                600, Boolean.FALSE, null, "Donation", null, null, null));
        ArrayList<Object> companies = new ArrayList<>();
        DonationResponse answer = new DonationResponse();
        answer.donationTransactionDetailsBean = new DonationTransaction();
        answer.donationTransactionDetailsBean.transactionId = 31L;
        answer.donationTransactionDetailsBean.requestDate = "2026-12-15";

        new DonationReceiptCallback(sheet, screen, screen, companies).onSuccess(reply(answer));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        assertEquals(Arrays.asList("Edhi", "Zakat"), companies);
        assertEquals("Donation", text(R.id.txtMerchantId));
        assertEquals("Transaction ID: 31\nAmount: 250.0\nFee: 0\nDate: 2026-12-15", text(R.id.txtInformation));
    }

    /**
     * Job 39: the wallet transfer's reply shows the screen's content again, closes the
     * confirmation sheet, stops the spinner and shows the receipt.
     */
    @Test
    public void walletTransferReplyShowsTheReceipt() {
        CustomerTransferActivity screen = Robolectric.buildActivity(CustomerTransferActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.parentView = new View(screen);
        screen.parentView.setVisibility(View.GONE);
        screen.requestMonitor = (android.graphics.drawable.Animatable) new ProgressBar(screen).getIndeterminateDrawable();
        screen.requestMonitor.start();
        ConfirmationFragment sheet = attached(new ConfirmationFragment(screen, null, null, null, "03001234567",
                "1500", "25", "7", null, "Ali", "Wallet Transfer", null, null, Boolean.FALSE, null, null, null, null, null));
        CustomerTransactionResponse answer = new CustomerTransactionResponse();
        answer.customerToCustomerBean = new WithinAppServiceConnection();
        answer.customerToCustomerBean.transactionId = 55L;
        answer.customerToCustomerBean.requestDate = "2026-12-15";

        new ExecutionClickTask(sheet, screen, screen).onSuccess(reply(answer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertFalse(sheet.isAdded());
        assertFalse(screen.requestMonitor.isRunning());
        assertEquals("Wallet Transfer", text(R.id.txtMerchantId));
        assertEquals("Transaction ID: 55\nAmount: 1500.0\nFee: 25\nDate: 2026-12-15", text(R.id.txtInformation));
    }

    /**
     * Every reply handler: a reply that arrives while a screen is paused waits for the next resume,
     * and only the latest of them is shown then.
     */
    @Test
    public void aReplyWhilePausedWaitsForResumeAndOnlyTheLatestShows() throws Exception {
        QrPaymentActivity screen = qrScreen();
        QrPaymentActivity$8 observer = new QrPaymentActivity$8(screen, screen);

        observer.onActivityPaused(screen);
        observer.onSuccess(reply(cupPayment(1L)));
        observer.onSuccess(reply(cupPayment(2L)));
        assertTrue(screen.otpDialog.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        observer.onActivityResumed(screen);
        assertFalse(screen.otpDialog.isShowing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(text(R.id.txtInformation).startsWith("Transaction ID: 2\n"));
    }

    private static QrPaymentActivity qrScreen() throws Exception {
        QrPaymentActivity screen = Robolectric.buildActivity(QrPaymentActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.trxType = "CUP";
        screen.transactionAmount = "500";
        screen.conveniencePercentage = "2";
        screen.tipView = new TextInputEditText(screen);
        java.lang.reflect.Field pay = QrPaymentActivity.class.getDeclaredField("payButton");
        pay.setAccessible(true);
        pay.set(screen, new Button(screen));
        screen.otpDialog = new AppAlertDialog.Builder(screen).create();
        screen.otpDialog.show();
        return screen;
    }

    private static CupPaymentResponse cupPayment(long txnId) {
        CupPaymentResponse answer = new CupPaymentResponse();
        answer.cupPayment = new CupPayment();
        answer.cupPayment.txnId = txnId;
        answer.cupPayment.dateTime = "2026-12-15";
        return answer;
    }

    /** The server's answer as the network call hands it on: code 10000 with the data. */
    private static ApiResponse reply(Object data) {
        ApiResponse response = new ApiResponse();
        response.meta = new ResponseMeta();
        response.meta.code = 10000;
        response.meta.message = "Success";
        response.data = data;
        return response;
    }

    /** The sheet, added to a created screen: its view, built only once the screen starts, is not made. */
    private static <F extends Fragment> F attached(F sheet) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        host.getSupportFragmentManager().beginTransaction().add(sheet, "sheet").commitNow();
        return sheet;
    }

    private static Object field(Object target, String name) throws Exception {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static String text(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
