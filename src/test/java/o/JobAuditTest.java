package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.MainApplication;
import app.Schedule;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** Jobs of the o package that had no test: the answer handlers that run before any hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class JobAuditTest {

    /** Job 9: the forgot-MPIN issue date goes to the request as dd-MMM-yy in English and shows as dd/MM/yy. */
    @Test
    public void forgotMpinIssueDateIsKeptInBothForms() {
        CnicEntryActivity screen = Robolectric.buildActivity(CnicEntryActivity.class).get();
        screen.setTheme(pk.ixrorix.com.R.style.AppTheme);
        screen.calendar = Calendar.getInstance();
        screen.cnicIssuanceButton = new TextInputEditText(screen);
        new DatePickerListener(screen).onDateSet(null, 2031, 4, 9);
        assertEquals("09-May-31", screen.cnicIssuanceDate);
        assertEquals("09/05/31", screen.cnicIssuanceButton.getText().toString());
        assertTrue(screen.ready);
    }

    /**
     * Job 11: the unblock request's answer opens the OTP screen with the submitted values (the city
     * under "nadraPlaceOfBirth"), takes the server's OTP timeout, and closes the city screen; a
     * missing timeout still opens it.
     */
    @Test
    public void unblockAnswerOpensTheOtpScreenWithTheRequestValues() {
        AudioAttributesCompatParcelizer screen = Robolectric.buildActivity(AudioAttributesCompatParcelizer.class).get();
        isConnecting answer = new isConnecting();
        answer.customerId = "42";
        answer.otpTimeout = "90";
        answer.ufoneSender = "8558";
        new ResultLauncher(screen, screen, "3520112345671", "01-01-2015", "Lahore", "03001234567", "7", "UNBLOCK")
                .onSuccess(answer, "");

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtpVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3520112345671", next.getStringExtra("cnic"));
        assertEquals("Lahore", next.getStringExtra("nadraPlaceOfBirth"));
        assertEquals("03001234567", next.getStringExtra("phoneNumber"));
        assertEquals("42", next.getStringExtra("customerId"));
        assertEquals("8558", next.getStringExtra("ufoneSender"));
        assertEquals("UNBLOCK", next.getStringExtra("requestType"));
        assertEquals(90, MainApplication.getMaxRetries());
        assertTrue(screen.isFinishing());

        AudioAttributesCompatParcelizer again = Robolectric.buildActivity(AudioAttributesCompatParcelizer.class).get();
        answer.otpTimeout = null;
        new ResultLauncher(again, again, "1", "2", "3", "4", "5", "6").onSuccess(answer, "");
        assertEquals(OtpVerificationActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(90, MainApplication.getMaxRetries());
    }

    /**
     * Job 23: the account answer reveals the content, keeps the biometric flag, and shows the
     * history button only to a customer whose menus hold the history entry.
     */
    @Test
    public void accountAnswerShowsHistoryOnlyWithTheHistoryMenu() {
        AccountDetailsActivity screen = Robolectric.buildActivity(AccountDetailsActivity.class).get();
        screen.parentView = new View(screen);
        screen.parentView.setVisibility(View.GONE);
        screen.shimmerView = new ShimmerFrameLayout(screen);
        screen.historyButton = new TextView(screen);
        MainApplication.drawerData = new UserProfile();
        MainApplication.drawerData.allowedMenusList = new ArrayList<>(Arrays.asList(menu("Transaction History")));
        UiThread details = new UiThread();
        details.biometricVerified = true;

        new AccountDetailsCallback(screen, screen).onSuccess(details, "");
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());
        assertTrue(screen.biometricVerified);
        assertEquals(View.VISIBLE, screen.historyButton.getVisibility());

        MainApplication.drawerData.allowedMenusList = new ArrayList<>(Arrays.asList(menu("Send Money")));
        new AccountDetailsCallback(screen, screen).onSuccess(new UiThread(), "");
        assertEquals(View.GONE, screen.historyButton.getVisibility());
        assertFalse(screen.biometricVerified);
    }

    /** Job 22: a refused finger verification starts the eight-finger sequence again from entry 1. */
    @Test
    public void aRefusedFingerRestartsTheSequence() {
        AccountDetailsActivity screen = Robolectric.buildActivity(AccountDetailsActivity.class).get();
        screen.fingerIndex = 5;
        new FingerprintDeleteCallback(screen, screen).onError(new ResponseMeta());
        assertEquals(1, screen.fingerIndex);
    }

    /**
     * Job 24: the photo source dialog offers the camera and the gallery; the gallery row picks an
     * image under code 1, the camera row first asks for the camera under code 7.
     */
    @Test
    public void photoSourceDialogOpensTheGalleryOrAsksForTheCamera() {
        AccountDetailsActivity screen = Robolectric.buildActivity(AccountDetailsActivity.class).get();
        screen.setTheme(pk.ixrorix.com.R.style.AppTheme);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        new PhotoSourceClickListener(screen).onClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView sources = dialog.findViewById(2131362774);
        assertEquals("Take Photo", sources.getAdapter().getItem(0));
        assertEquals("Choose from Gallery", sources.getAdapter().getItem(1));

        sources.performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(1, pick.requestCode);
        assertFalse(dialog.isShowing());

        sources.performItemClick(null, 0, 0);
        assertEquals(7, shadowOf(screen).getLastRequestedPermission().requestCode);
    }

    /** Jobs 30 and 49: a refused top-up invoice or ATM PIN gives the submit button back for another try. */
    @Test
    public void aRefusedTopUpOrPinGivesSubmitBack() {
        BillPaymentActivity topUp = Robolectric.buildActivity(BillPaymentActivity.class).get();
        topUp.submitButton = disabledButton(topUp);
        new PaymentCallback(topUp, topUp, topUp, new PaymentRequest()).onError(new ResponseMeta());
        assertTrue(topUp.submitButton.isEnabled());
        assertTrue(topUp.submitButton.isClickable());

        AndroidExceptionPreHandler pin = Robolectric.buildActivity(AndroidExceptionPreHandler.class).get();
        pin.submitButton = disabledButton(pin);
        new PinSubmitCallback(pin, pin).onError(new ResponseMeta());
        assertTrue(pin.submitButton.isEnabled());
        assertTrue(pin.submitButton.isClickable());
    }

    /**
     * Job 31: the bundle answer keeps the "all" category and those categories that hold a bundle;
     * "all" lists every bundle grouped by category, a category only its own; no bundles shows the
     * empty view.
     */
    @Test
    public void bundleAnswerKeepsOnlyCategoriesWithBundles() {
        RemoteSettingsclearCachedSettings1 screen = Robolectric.buildActivity(RemoteSettingsclearCachedSettings1.class).get();
        screen.bundleRecyclerView = new RecyclerView(screen);
        screen.categoryRecyclerView = new RecyclerView(screen);
        screen.emptyView = new ImageView(screen);
        screen.emptyView.setVisibility(View.GONE);
        BundleCategory all = category(0);
        BundleCategory calls = category(1);
        BundleCategory data = category(2);
        BundleCategory sms = category(3);
        BundleItem weekly = bundle(2);
        BundleItem daily = bundle(3);
        BundleItem monthly = bundle(2);
        BundlesResponse answer = new BundlesResponse();
        answer.bundleCategoryBean = new ArrayList<>(Arrays.asList(all, calls, data, sms));
        answer.bundlesResponseBean = new ArrayList<>(Arrays.asList(daily, weekly, monthly));

        new BundleListCallback(screen, screen).onSuccess(answer, "");
        assertEquals(Arrays.asList(all, data, sms), screen.bundleCategories);
        assertSame(screen.bundleAdapter, screen.bundleRecyclerView.getAdapter());
        assertEquals(Arrays.asList(weekly, monthly, daily), screen.categoryAdapter.items);
        screen.showBundlesForCategory(3);
        assertEquals(Arrays.asList(daily), screen.categoryAdapter.items);
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        answer.bundlesResponseBean = new ArrayList<>();
        new BundleListCallback(screen, screen).onSuccess(answer, "");
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    /** Job 36: the schedules arrive unselected in the list; a failure still swaps loading for content. */
    @Test
    public void schedulesArriveUnselectedAndAFailureStillShowsTheContent() {
        ScheduleActivity screen = Robolectric.buildActivity(ScheduleActivity.class).get();
        screen.contentLayout = new View(screen);
        screen.loadingLayout = new View(screen);
        screen.recyclerView = new RecyclerView(screen);
        Schedule first = new Schedule();
        first.isSelected = true;
        List<Schedule> schedules = new ArrayList<>(Arrays.asList(first, new Schedule()));

        new ScheduleCallback(screen, screen).onSuccess(schedules, "");
        assertSame(screen.adapter, screen.recyclerView.getAdapter());
        assertEquals(2, screen.adapter.getItemCount());
        assertFalse(first.isSelected);
        assertEquals(View.VISIBLE, screen.contentLayout.getVisibility());
        assertEquals(View.GONE, screen.loadingLayout.getVisibility());

        ScheduleActivity failed = Robolectric.buildActivity(ScheduleActivity.class).get();
        failed.contentLayout = new View(failed);
        failed.contentLayout.setVisibility(View.GONE);
        failed.loadingLayout = new View(failed);
        new ScheduleCallback(failed, failed).onError(new ResponseMeta());
        assertEquals(View.VISIBLE, failed.contentLayout.getVisibility());
        assertEquals(View.GONE, failed.loadingLayout.getVisibility());
    }

    /**
     * Job 61: the template answer is kept for the next opening and fills the spinners, each led by
     * its hint row; an empty category list leaves the category spinner without an adapter.
     */
    @Test
    public void templateAnswerIsCachedAndFillsTheSpinners() {
        ComplaintFormActivity form = complaintForm();
        ComplaintCategory transfers = new ComplaintCategory();
        transfers.categoryName = "Transfers";
        GetTempelateFieldsResponse answer = new GetTempelateFieldsResponse();
        answer.getTempelateFieldsResponseBean = new ComplaintResponse();
        answer.getTempelateFieldsResponseBean.complaintCategoryBean = new ArrayList<>(Arrays.asList(transfers));
        answer.getTempelateFieldsResponseBean.complaintSubCategoryBean = new ArrayList<>();
        answer.getTempelateFieldsResponseBean.complaintTempCategoryBean = new ArrayList<>();

        new ComplaintLoadListener(form, form).onSuccess(answer, "");
        assertSame(answer.getTempelateFieldsResponseBean.complaintCategoryBean, MainApplication.getComplaintCategories());
        assertEquals(2, form.categorySpinner.getAdapter().getCount());
        assertNull(form.categorySpinner.getAdapter().getItem(0));
        assertSame(transfers, form.categorySpinner.getAdapter().getItem(1));
        assertEquals(1, form.subCategorySpinner.getAdapter().getCount());

        ComplaintFormActivity empty = complaintForm();
        answer.getTempelateFieldsResponseBean.complaintCategoryBean = Collections.emptyList();
        new ComplaintLoadListener(empty, empty).onSuccess(answer, "");
        assertNull(empty.categorySpinner.getAdapter());
        assertEquals(1, empty.tempCategorySpinner.getAdapter().getCount());
    }

    /** Job 63: the fetched terms load as HTML into the dimmed popup, which its close button dismisses. */
    @Test
    public void fetchedTermsShowInADimmedPopupThatCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(host);
        host.setContentView(anchor);
        TermsConditionsActivity screen = Robolectric.buildActivity(TermsConditionsActivity.class).get();
        WebView web = new WebView(host);
        TextView text = new TextView(host);
        ImageView close = new ImageView(host);
        FrameLayout content = new FrameLayout(host);
        content.addView(web);
        content.addView(text);
        content.addView(close);
        screen.popupWindow = new PopupWindow(content, 100, 100);
        EncryptionUtils terms = new EncryptionUtils();
        terms.detail = "<p>Loan terms</p>";

        new TermsWebViewCallback(screen, screen, web, text, close, anchor).onSuccess(terms, "");
        assertEquals("<p>Loan terms</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals(View.GONE, text.getVisibility());
        assertTrue(screen.popupWindow.isShowing());
        assertEquals(0.6f, ((WindowManager.LayoutParams) ((View) content.getParent()).getLayoutParams()).dimAmount, 0f);
        close.performClick();
        assertFalse(screen.popupWindow.isShowing());
    }

    private static ComplaintFormActivity complaintForm() {
        ComplaintFormActivity form = Robolectric.buildActivity(ComplaintFormActivity.class).get();
        form.categorySpinner = new Spinner(form);
        form.subCategorySpinner = new Spinner(form);
        form.tempCategorySpinner = new Spinner(form);
        return form;
    }

    private static Button disabledButton(android.content.Context context) {
        Button button = new Button(context);
        button.setEnabled(false);
        button.setClickable(false);
        return button;
    }

    private static MenuCategory menu(String name) {
        MenuCategory menu = new MenuCategory();
        menu.menuCategoryName = name;
        return menu;
    }

    private static BundleCategory category(int id) {
        BundleCategory category = new BundleCategory();
        category.categoryId = id;
        return category;
    }

    private static BundleItem bundle(int categoryId) {
        BundleItem bundle = new BundleItem();
        bundle.categoryId = categoryId;
        return bundle;
    }
}
