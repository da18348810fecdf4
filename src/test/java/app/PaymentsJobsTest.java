/*
 * Robolectric tests drive the payment screens and their reply handlers directly: each test builds
 * an activity, often without running its lifecycle, plants by hand the views and fields a handler
 * reads, calls the handler, then checks dialogs, started intents and receipt text. Started
 * activities and dialogs are read back through Robolectric's shadows rather than a real window.
 * Helpers at the end set and read private fields by reflection, build a QR screen with an OTP
 * dialog already showing, and build card payment replies that differ only in their transaction id.
 */
package app;

import static app.JobTestSupport.attached;
import static app.JobTestSupport.reply;
import static app.JobTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import o.ApiResponse;
import o.PositionLongClickListener;
import o.TelcoItem;
import o.TelcoListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;

import shared.AppAlertDialog;

/** Payment jobs (29-37) of the app package: the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobsTest {

    /**
     * The company bill form opens submit only with an 03 mobile number and an
     * alphanumeric payment code together, and closes it again when the number is cut short.
     */
    @Test
    public void billFormNeedsMobileNumberAndCode() throws Exception {
        // get() without setup() returns an activity whose onCreate never ran, so none of its views
        // exist; the lines after this one build every field the text watcher touches.
        BillPaymentFormActivity screen = Robolectric.buildActivity(BillPaymentFormActivity.class).get();
        // The theme must be set before any material widget is built, because TextInputEditText and
        // TextInputLayout need a material theme on their context.
        screen.setTheme(R.style.AppTheme);
        screen.phoneField = new TextInputEditText(screen);
        screen.codeField = new TextInputEditText(screen);
        screen.submitButton = new Button(screen);
        // Starting disabled means only the later enabled assertion proves the watcher acted; a
        // watcher that never ran would pass the first check too.
        screen.submitButton.setEnabled(false);
        // Set explicitly so the test does not rely on the field's default.
        screen.scheduleCheck = false;
        set(screen, "phoneLayout", new TextInputLayout(screen));
        set(screen, "codeLayout", new TextInputLayout(screen));
        set(screen, "dataLoaded", true);
        // The screen itself is the TextWatcher for both fields, so each setText below reruns its
        // check on the combined state of the two fields.
        screen.phoneField.addTextChangedListener(screen);
        screen.codeField.addTextChangedListener(screen);

        // Code alone: the phone field is still empty, so submit stays off.
        screen.codeField.setText("AB12");
        assertFalse(screen.submitButton.isEnabled());
        // An 11-digit number starting with 03, with the code already entered, turns submit on.
        screen.phoneField.setText("03001234567");
        assertTrue(screen.submitButton.isEnabled());
        // Cut to 7 digits, the number fails again and submit turns off, so the check runs on every
        // change and can undo itself.
        screen.phoneField.setText("0300123");
        assertFalse(screen.submitButton.isEnabled());
    }

    /** A company tile's reply opens the company bill form with the company's id and name as Strings. */
    @Test
    public void companyTileOpensTheBillFormThatReadsItsExtras() {
        // setup() runs the full lifecycle so the activity can start another one and the shadow
        // records it.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Company company = new Company();
        // The id is a long here, yet the intent must carry it as the String "7".
        company.companyId = 7L;
        company.companyName = "Water";
        o.CompanyListResponse response = new o.CompanyListResponse();
        response.companieslist = java.util.Collections.singletonList(company);

        // The callback's int argument and the company's id are both 7, so the requested company
        // and the one in the reply agree; the two-argument onSuccess takes the typed response.
        new CompanyBillFormCallback(activity, 7, activity, 101, "Bills").onSuccess(response, null);

        // getNextStartedActivity hands back the recorded intent and removes it from the shadow's
        // queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillPaymentFormActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("companyId"));
        assertEquals("Water", next.getStringExtra("companyName"));
    }

    /** A refused company list takes away the progress that the tile showed. */
    @Test
    public void refusedCompanyListEndsTheProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Grabbing the latest dialog right after showProgressDialog gives the exact instance the
        // callback must dismiss.
        BaseActivity.showProgressDialog(activity);
        Dialog hud = ShadowDialog.getLatestDialog();
        // reply(null) wraps no payload; meta code 10001 and a message make it a refused reply.
        ApiResponse refused = reply(null);
        refused.meta.code = 10001;
        refused.meta.message = "Company list is not available";

        // The single-argument onSuccess takes the raw ApiResponse, the path a refused reply goes
        // through.
        new CompanyBillFormCallback(activity, 7, activity, 101, "Bills").onSuccess(refused);
        assertFalse(hud.isShowing());
    }

    /** A telco list without the tile's telco takes away the progress and opens nothing. */
    @Test
    public void telcoListWithoutTheTelcoEndsTheProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseActivity.showProgressDialog(activity);
        Dialog hud = ShadowDialog.getLatestDialog();
        TelcoItem other = new TelcoItem();
        // Id 3 differs from the 7 the callback is built with below, so the list holds no matching
        // telco.
        other.telcoId = 3L;
        TelcoListResponse response = new TelcoListResponse();
        response.telcoResponseBean = java.util.Collections.singletonList(other);

        new TelcoListCallback(activity, 7, activity, "Mobile Load", 102).onSuccess(response, null);
        assertFalse(hud.isShowing());
        // null means the callback started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The CUP payment's reply closes the OTP dialog, locks the pay button against a second
     * payment and shows the receipt, its fee the merchant's percentage of the amount.
     */
    @Test
    public void cupPaymentReplyShowsTheReceiptAndLocksPay() throws Exception {
        // qrScreen supplies amount 500 and percentage 2, so the fee works out as 500 × 2 / 100 =
        // 10.0.
        QrPaymentActivity screen = qrScreen();
        // payButton is private, so it is read by reflection.
        Button pay = (Button) field(screen, "payButton");

        new CupPaymentCallback(screen, screen).onSuccess(reply(cupPayment(77L)));
        assertFalse(screen.otpDialog.isShowing());
        assertFalse(pay.isEnabled());
        // The merchant line shows the transaction type "CUP" set in qrScreen.
        assertEquals("CUP", text(R.id.txtMerchantId));
        // The String amount "500" prints as the double 500.0, and the fee line carries the 10.0
        // worked out from the 2 percent.
        assertEquals("Transaction ID: 77\nAmount: 500.0\nFee: 10.0\nDate: 2026-12-15", text(R.id.txtInformation));
    }

    /**
     * Every reply handler: a reply that arrives while a screen is paused waits for the next resume,
     * and only the latest of them is shown then.
     */
    @Test
    public void aReplyWhilePausedWaitsForResumeAndOnlyTheLatestShows() throws Exception {
        QrPaymentActivity screen = qrScreen();
        // Pausing goes through the callback's own lifecycle hooks, not the activity's, so the
        // callback alone knows the screen is paused.
        CupPaymentCallback observer = new CupPaymentCallback(screen, screen);

        observer.onActivityPaused(screen);
        // Two replies arrive while paused; neither closes the OTP dialog, and the only dialog
        // shown so far is the one qrScreen opened.
        observer.onSuccess(reply(cupPayment(1L)));
        observer.onSuccess(reply(cupPayment(2L)));
        assertTrue(screen.otpDialog.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Resuming delivers the held reply: the OTP dialog closes and exactly one more dialog
        // opens, holding transaction 2, so reply 1 was dropped rather than queued.
        observer.onActivityResumed(screen);
        assertFalse(screen.otpDialog.isShowing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(text(R.id.txtInformation).startsWith("Transaction ID: 2\n"));
    }

    /**
     * The donation's reply closes the payment sheet and shows the receipt (no fee shows as
     * 0), with the charity's title and subtitle as its company lines.
     */
    @Test
    public void donationReplyClosesTheSheetAndShowsTheReceipt() {
        // Built without setup(), so progressView and the other fields the callback reads are
        // created by hand.
        DonationActivity screen = Robolectric.buildActivity(DonationActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.trxType = "Donation";
        screen.progressView = new androidx.core.widget.ContentLoadingProgressBar(screen);
        // attached gives the sheet a host so isAdded can later show whether the callback removed
        // it; its second and third strings become the receipt's company lines.
        PaymentConfirmFragment sheet = attached(new PaymentConfirmFragment(screen, "250", "Edhi", "Zakat",
                600, Boolean.FALSE, null, "Donation", null, null, null));
        // Starts empty; the callback fills it with the sheet's title and subtitle in that order.
        ArrayList<Object> companies = new ArrayList<>();
        DonationResponse answer = new DonationResponse();
        answer.donationTransactionDetailsBean = new DonationTransaction();
        answer.donationTransactionDetailsBean.transactionId = 31L;
        answer.donationTransactionDetailsBean.requestDate = "2026-12-15";

        new DonationReceiptCallback(sheet, screen, screen, companies).onSuccess(reply(answer));
        // Fragment removal is committed asynchronously, so the main looper is idled before isAdded
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        assertEquals(Arrays.asList("Edhi", "Zakat"), companies);
        assertEquals("Donation", text(R.id.txtMerchantId));
        // With no fee set, the fee prints as 0 rather than 0.0, unlike the CUP receipt.
        assertEquals("Transaction ID: 31\nAmount: 250.0\nFee: 0\nDate: 2026-12-15", text(R.id.txtInformation));
    }

    /** A screen re-created while the payment sheet shows gets the sheet back with its amount. */
    @Test
    public void paymentSheetComesBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        // commitNow adds the sheet at once, so it is in the manager before the state is saved.
        host.get().getSupportFragmentManager().beginTransaction().add(new PaymentConfirmFragment(host.get(), "250",
                "Edhi", "Zakat", 600, Boolean.FALSE, null, "Donation", null, null, null), "sheet").commitNow();
        Bundle saved = new Bundle();
        // Saving the state records the fragment manager's fragments and their saved state.
        host.saveInstanceState(saved);

        // The fragment manager rebuilds the sheet through its no-argument constructor, so the
        // amount read below must come from saved state, not from the constructor call above.
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).create(saved).get();
        PaymentConfirmFragment sheet = (PaymentConfirmFragment) again.getSupportFragmentManager().findFragmentByTag("sheet");
        assertEquals("250", sheet.amount);
        // requiresAuth is private and was the sixth constructor argument, Boolean.FALSE.
        assertEquals(Boolean.FALSE, field(sheet, "requiresAuth"));
    }

    /** A screen re-created while a category's company sheet shows gets the sheet back with its company. */
    @Test
    public void companySheetComesBackWithItsCompanyWhenTheScreenIsRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        // showSheet adds the sheet under the tag "company"; executePendingTransactions makes it
        // live before the state is saved.
        new CompanyBottomSheet(host.get(), "Water", 101, "WASA", 7L, true).showSheet(host.get().getSupportFragmentManager(), "company");
        host.get().getSupportFragmentManager().executePendingTransactions();
        Bundle saved = new Bundle();
        host.saveInstanceState(saved);

        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).create(saved).get();
        CompanyBottomSheet sheet = (CompanyBottomSheet) again.getSupportFragmentManager().findFragmentByTag("company");
        assertEquals(7L, sheet.companyId);
        // assertSame proves the restored sheet points at the new activity, not the one it was
        // first shown on.
        assertSame(again, sheet.activity);
    }

    /** A long press on a schedule card selects the schedule at its position and shows its delete image. */
    @Test
    public void longPressSelectsThatSchedule() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Schedule first = new Schedule();
        Schedule second = new Schedule();
        // A mutable list of two schedules; position 1 is the second one.
        ScheduleAdapter adapter = new ScheduleAdapter(activity, new ArrayList<>(Arrays.asList(first, second)));
        // The view holder is created against a throwaway parent with view type 0.
        ScheduleAdapter.ScheduleViewHolder row =
                (ScheduleAdapter.ScheduleViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Built with position 1, so the long press must select the second schedule.
        row.cardLayout.setOnLongClickListener(new PositionLongClickListener(adapter, 1, row));

        // performLongClick returns true only when the listener consumed the press.
        assertTrue(row.cardLayout.performLongClick());
        assertTrue(second.isSelected);
        assertEquals(View.VISIBLE, row.selectedImage.getVisibility());
        assertEquals(View.GONE, row.unselectedImage.getVisibility());
    }

    /**
     * The bill form's end date field opens the picker on the form's calendar for the end
     * field (isStartDate false), no earlier than tomorrow while no start date is picked.
     */
    @Test
    public void billFormEndDatePickerStartsTomorrowWithoutStartDate() {
        BillPaymentFormActivity screen = Robolectric.buildActivity(BillPaymentFormActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        // Moved two months ahead so the picker's month can be told apart from the current month.
        screen.calendar = Calendar.getInstance();
        screen.calendar.add(Calendar.MONTH, 2);
        // Starts true so the assertion below shows the listener switched it to the end field.
        screen.isStartDate = true;

        new BillEndDateClickListener(screen).onClick(new View(screen));

        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.isStartDate);
        assertEquals(screen.calendar.get(Calendar.MONTH), dialog.getDatePicker().getMonth());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Compared within a minute of now plus one day, since the listener and this line read the
        // clock at slightly different moments.
        assertTrue(Math.abs(dialog.getDatePicker().getMinDate() - tomorrow.getTimeInMillis()) < 60_000L);
    }

    /**
     * getDeclaredField sees only fields declared on the runtime class itself, so target must be an
     * instance of the class that declares the field.
     */
    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Builds a QR screen with amount 500, percentage 2 and an OTP dialog already showing, so a
     * test can check that a reply closes it.
     */
    private static QrPaymentActivity qrScreen() throws Exception {
        QrPaymentActivity screen = Robolectric.buildActivity(QrPaymentActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.trxType = "CUP";
        screen.transactionAmount = "500";
        screen.conveniencePercentage = "2";
        screen.tipView = new TextInputEditText(screen);
        java.lang.reflect.Field pay = QrPaymentActivity.class.getDeclaredField("payButton");
        pay.setAccessible(true);
        // payButton is private, so it is set by reflection.
        pay.set(screen, new Button(screen));
        screen.otpDialog = new AppAlertDialog.Builder(screen).create();
        screen.otpDialog.show();
        return screen;
    }

    /**
     * Payment reply with the given transaction id; distinct ids let the pause test tell which
     * reply was shown.
     */
    private static CupPaymentResponse cupPayment(long txnId) {
        CupPaymentResponse answer = new CupPaymentResponse();
        answer.cupPayment = new CupPayment();
        answer.cupPayment.txnId = txnId;
        answer.cupPayment.dateTime = "2026-12-15";
        return answer;
    }

    /**
     * Same lookup as set, so the same rule on the declaring class holds.
     */
    private static Object field(Object target, String name) throws Exception {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** Stopping the scanner's rotation watcher unregisters its sensor listener and lets go of the callback. */
    @Test
    public void rotationWatcherStopUnregistersItsListener() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Adding an accelerometer gives start a sensor to register against.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        RotationWatcher watcher = new RotationWatcher();
        watcher.start(context, () -> { });
        // Exactly one listener is registered after start.
        assertEquals(1, shadowOf(sensors).getListeners().size());

        watcher.stop();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        // stop also clears the callback field, so the watcher keeps no reference to it.
        assertNull(watcher.callback);
    }
}
