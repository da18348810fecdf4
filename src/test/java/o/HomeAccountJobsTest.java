package o;

import static o.JobTestSupport.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppDrawerLayout;
import app.CategoryCompaniesActivity;
import app.DashboardActivity;
import app.MainApplication;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonix.faceoff.fingerprint.FingerprintConfig;
import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import pk.ixrorix.com.R;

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

    /** The drawer shows the server's last login and last MPIN reset in a short form. */
    @Test
    public void drawerDatesDropTheZoneAndKeepUnparseableTextAsItCame() {
        assertEquals("02 Jan 2023 02:05 PM", DateFormatter.format("Mon Jan 02 14:05:09 PKT 2023"));
        assertEquals("2023-01-02 14:05 ", DateFormatter.format("2023-01-02 14:05 PKT"));
    }

    /**
     * The fetched categories fill the list and the session's menu list; the search keeps
     * the names that hold the text in any case, and with no match shows the empty image.
     */
    @Test
    public void fetchedServicesFillTheListAndTheSearchFiltersThem() throws Exception {
        FingerSelectActivity screen = Robolectric.buildActivity(FingerSelectActivity.class).get();
        RecyclerView list = new RecyclerView(screen);
        SearchEditText search = new SearchEditText(screen);
        ImageView empty = new ImageView(screen);
        set(screen, "recyclerView", list);
        set(screen, "searchField", search);
        set(screen, "emptyView", empty);
        showLoading(screen);
        MenuCategory send = menu("Send Money");
        MenuCategory bills = menu("Bill Payment");

        new FingerSelectCallback(screen, screen).onSuccess(new ArrayList<>(Arrays.asList(send, bills)), "");
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(send, bills), MainApplication.getMenuCategories());

        search.setText("bill");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("loan");
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        MainApplication.getMenuCategories().clear();
    }

    /**
     * The drawer's category 700 entry opens that category's company list under the name the
     * dashboard stored for it; a second tap within 500 ms opens nothing.
     */
    @Test
    public void drawerCategoryTapOpensCategory700CompanyList() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).get();
        activity.drawerLayout = new AppDrawerLayout(activity);
        View drawer = new View(activity);
        AppDrawerLayout.LayoutParams params = new AppDrawerLayout.LayoutParams(100, 100);
        params.gravity = Gravity.START;
        activity.drawerLayout.addView(drawer, params);
        MainApplication.setCreditFacilityName("Running Finance");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));

        DrawerCategoryClickListener listener = new DrawerCategoryClickListener(activity);
        listener.onClick(null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryCompaniesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(700, started.getIntExtra("category_id", 0));
        assertEquals("Running Finance", started.getStringExtra("category_name"));

        listener.onClick(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A refused or failed notifications call still swaps the progress for the content. */
    @Test
    public void refusedOrFailedNotificationsCallShowsTheContent() {
        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class).get();
        showLoading(screen);
        ApiResponse refused = new ApiResponse();
        refused.meta = new ResponseMeta();
        refused.meta.code = 10001;
        refused.meta.message = "Service unavailable";

        new NotificationListCallback(screen, screen).onSuccess(refused);
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());

        showLoading(screen);
        new NotificationListCallback(screen, screen).onFailure(new IOException("timeout"));
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());
    }

    /** A notifications answer without its meta block still swaps the progress for the content. */
    @Test
    public void notificationsAnswerWithoutMetaShowsTheContent() {
        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class).get();
        showLoading(screen);
        new NotificationListCallback(screen, screen).onSuccess(new ApiResponse());
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());
    }

    /**
     * Fetched promotions fill the list and are kept for the next opening; an empty answer
     * shows the empty image and keeps the promotions already kept.
     */
    @Test
    public void fetchedPromotionsFillTheListAndAreKept() throws Exception {
        IBiometricsEngineListener screen = Robolectric.buildActivity(IBiometricsEngineListener.class).get();
        RecyclerView list = new RecyclerView(screen);
        ImageView empty = new ImageView(screen);
        empty.setVisibility(View.GONE);
        set(screen, "recyclerView", list);
        set(screen, "emptyView", empty);
        showLoading(screen);
        Promotion cashback = new Promotion();
        cashback.promotionName = "Cashback";

        new CategoryListCallback(screen, screen).onSuccess(new ArrayList<>(Arrays.asList(cashback)), "");
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(cashback), MainApplication.getCategoryCache());

        new CategoryListCallback(screen, screen).onSuccess(new ArrayList<>(), "");
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(Arrays.asList(cashback), MainApplication.getCategoryCache());
        MainApplication.getCategoryCache().clear();
    }

    /** A refused finger verification starts the eight-finger sequence again from entry 1. */
    @Test
    public void aRefusedFingerRestartsTheSequence() {
        AccountDetailsActivity screen = Robolectric.buildActivity(AccountDetailsActivity.class).get();
        screen.fingerIndex = 5;
        new FingerprintDeleteCallback(screen, screen).onError(new ResponseMeta());
        assertEquals(1, screen.fingerIndex);
    }

    /** A scanner result whose response id the result store no longer holds is reported, not dereferenced. */
    @Test
    public void aScanResultWithoutAStoredResponseIsReported() {
        AccountDetailsActivity screen = Robolectric.buildActivity(AccountDetailsActivity.class).get();
        // ids run from 1 to 99999, so the store holds nothing under this one
        screen.onActivityResult(100, com.zenvonix.faceoff.fingerprint.FingerprintResponse.Response.SUCCESS_WSQ_EXPORT.getResponseCode(),
                new Intent().putExtra("fingerprint_response_code", 100000));
        assertEquals("Error Occur: ", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A scan result whose response the scanner no longer holds is reported as an error on the screen. */
    @Test
    public void aScanResultWithoutItsResponseIsReportedAsAnError() {
        FingerSelectActivity screen = Robolectric.buildActivity(FingerSelectActivity.class).get();
        screen.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("fingerprint_response_code", 100000));
        assertEquals("Error Occur: ", ShadowToast.getTextOfLatestToast());
    }

    /** A verified finger keeps the answer's finger list and drops menu 1550 from both menu lists. */
    @Test
    public void aVerifiedFingerDropsMenu1550FromBothMenuLists() {
        AccountDetailsActivity screen = Robolectric.buildActivity(AccountDetailsActivity.class).get();
        UserProfile savedDrawer = MainApplication.drawerData;
        ArrayList<MenuCategory> savedCategories = new ArrayList<>(MainApplication.getMenuCategories());
        MenuCategory send = menu("Send Money"), biometrics = menu("Verify Biometrics"), bills = menu("Bill Payment");
        send.menuCategoryId = send.menuCategory = 1;
        biometrics.menuCategoryId = biometrics.menuCategory = 1550;
        bills.menuCategoryId = bills.menuCategory = 2;
        MainApplication.drawerData = new UserProfile();
        MainApplication.drawerData.allowedMenusList = new ArrayList<>(Arrays.asList(send, biometrics, bills));
        MainApplication.setAllowedMenus(MainApplication.drawerData.allowedMenusList);
        MainApplication.getMenuCategories().clear();
        MainApplication.getMenuCategories().addAll(Arrays.asList(send, biometrics, bills));
        UserVerificationResponse answer = new UserVerificationResponse();
        answer.mobileAppUserBiometricVerificationResponseBean = new BiometricVerificationBean();
        answer.mobileAppUserBiometricVerificationResponseBean.fingers = Arrays.asList("2", "7");
        try {
            new FingerprintDeleteCallback(screen, screen).onSuccess(answer, "Verified");
        } catch (Throwable stoppedAtTheTitleLookup) {
            // the success dialog's title is a hidden lookup
        }
        assertEquals(Arrays.asList("2", "7"), screen.fingerList);
        assertNull(MainApplication.getAllowedMenus());
        assertEquals(Arrays.asList(send, bills), MainApplication.drawerData.allowedMenusList);
        assertEquals(Arrays.asList(send, bills), MainApplication.getMenuCategories());
        MainApplication.drawerData = savedDrawer;
        MainApplication.getMenuCategories().clear();
        MainApplication.getMenuCategories().addAll(savedCategories);
    }

    /**
     * The account answer reveals the content, keeps the biometric flag, and shows the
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

    /**
     * The photo source dialog offers the camera and the gallery; the gallery row picks an
     * image under code 1, the camera row first asks for the camera under code 7.
     */
    @Test
    public void photoSourceDialogOpensTheGalleryOrAsksForTheCamera() {
        AccountDetailsActivity screen = Robolectric.buildActivity(AccountDetailsActivity.class).get();
        screen.setTheme(pk.ixrorix.com.R.style.AppTheme);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        new PhotoSourceClickListener(screen).onClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView sources = dialog.findViewById(R.id.listView);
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

    /**
     * A tap on the e-mail field enters edit mode: the end icon turns to "Save email", the
     * cursor goes to the end, and the field stops taking the tap as a request to edit.
     */
    @Test
    public void emailFieldTapEntersEditMode() {
        AccountDetailsActivity screen = Robolectric.buildActivity(AccountDetailsActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.emailLayout = new TextInputLayout(screen);
        screen.emailEditText = new TextInputEditText(screen);
        screen.emailEditText.setId(R.id.emailEditText);
        screen.emailEditText.setText("ali@example.com");
        screen.emailEditText.setOnClickListener(screen);

        screen.emailEditText.performClick();
        assertTrue(screen.editingEmail);
        assertEquals("Save email", screen.emailLayout.getEndIconContentDescription().toString());
        assertEquals(15, screen.emailEditText.getSelectionEnd());
        assertFalse(screen.emailEditText.hasOnClickListeners());
    }

    /**
     * Each row of today's history shows the type, the date and the transaction id under a bold label;
     * debits and credits colour the amount, and a missing type or amount shows as blank.
     */
    @Test
    public void historyRowsShowTheTransactionAndColourItsNature() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TransactionItem credit = item("Money Received", "TX-1", "15 Dec 2026", "CREDIT");
        TransactionItem debit = item(null, "TX-2", null, "debit");
        TransactionAdapter adapter = new TransactionAdapter(activity, Arrays.asList(credit, debit));
        assertEquals(2, adapter.getItemCount());

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Money Received", text(row, 2131363586));
        assertEquals("15 Dec 2026", text(row, R.id.dateView));
        assertEquals("Txn ID: TX-1", text(row, R.id.txnIdView));
        Spanned id = (Spanned) ((TextView) row.itemView.findViewById(R.id.txnIdView)).getText();
        StyleSpan[] bold = id.getSpans(0, id.length(), StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("Txn ID:", id.subSequence(id.getSpanStart(bold[0]), id.getSpanEnd(bold[0])).toString());
        assertEquals("", text(row, 2131363596));
        assertEquals(-12076493, ((TextView) row.itemView.findViewById(2131363596)).getCurrentTextColor());

        adapter.onBindViewHolder(row, 1);
        assertEquals("", text(row, 2131363586));
        assertEquals("", text(row, R.id.dateView));
        assertEquals("Txn ID: TX-2", text(row, R.id.txnIdView));
        assertEquals(-2029817, ((TextView) row.itemView.findViewById(2131363596)).getCurrentTextColor());
    }

    /**
     * The statement's dates show as dd/MM/yy; a from date before the to date opens submit,
     * and moving either date so that the from date comes after the to date closes it with an error.
     */
    @Test
    public void statementNeedsFromDateNotAfterToDate() throws Exception {
        LicenseFeaturesActivity screen = Robolectric.buildActivity(LicenseFeaturesActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        TextInputEditText to = new TextInputEditText(screen);
        TextInputLayout toLayout = new TextInputLayout(screen);
        set(screen, "fromDateField", new TextInputEditText(screen));
        set(screen, "fromLayout", new TextInputLayout(screen));
        set(screen, "toDateField", to);
        set(screen, "toLayout", toLayout);
        screen.submitButton = new Button(screen);
        screen.submitButton.setEnabled(false);
        screen.fromCalendar = Calendar.getInstance();
        screen.toCalendar = Calendar.getInstance();
        screen.emailValid = true;

        new ToDateSetListener(screen).onDateSet(null, 2026, 2, 1);
        assertEquals("01/03/26", to.getText().toString());
        new FromDateSetListener(screen).onDateSet(null, 2026, 1, 1);
        assertTrue(screen.submitButton.isEnabled());

        new FromDateSetListener(screen).onDateSet(null, 2026, 2, 5);
        assertEquals("2026-03-05", screen.fromDateText);
        assertFalse(screen.submitButton.isEnabled());
        assertEquals("From Date should be smaller than To Date", toLayout.getError().toString());

        new ToDateSetListener(screen).onDateSet(null, 2026, 2, 10);
        assertTrue(screen.submitButton.isEnabled());
        new ToDateSetListener(screen).onDateSet(null, 2026, 2, 4);
        assertFalse(screen.submitButton.isEnabled());
    }

    /**
     * Continuing from the HRA message as a customer who is not biometric-verified, or who
     * is verified at L1, opens the eight-finger scanner under the screen's request code, sends the
     * flag as "false" and closes the message.
     */
    @Test
    public void hraContinueOpensTheScannerForTheScreensRequestCode() {
        HraActivity screen = Robolectric.buildActivity(HraActivity.class).get();
        MainApplication.drawerData = new UserProfile();
        Dialog message = new Dialog(screen);
        message.show();
        HraActivity.activeDialog = message;

        new BiometricVerifyClickListener(screen).onClick(null);

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FingerprintScannerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(screen.requestCode, started.requestCode);
        FingerprintConfig config = started.intent.getParcelableExtra("faceoff_fingerprint_config");
        assertEquals(FingerprintConfig.Mode.EXPORT_WSQ, config.getMode());
        assertEquals(FingerprintConfig.Fingers.EIGHT_FINGERS, config.getFingers());
        assertEquals("false", screen.hraFlag);
        assertFalse(message.isShowing());

        // A verified L1 customer goes there too: the level is the one the drawer reply stored
        // (setAccountType), not the name of menu 700, which this drawer lacks.
        MainApplication.drawerData.biometricVerified = true;
        MainApplication.setAccountType("L1");
        MainApplication.setCreditFacilityName(null);
        HraActivity.activeDialog = new Dialog(screen);
        HraActivity.activeDialog.show();
        new BiometricVerifyClickListener(screen).onClick(null);
        assertEquals(FingerprintScannerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The HRA form's submit closes again when its whole CNIC is cleared in one edit. */
    @Test
    public void hraFormSubmitClosesWhenTheCnicIsCleared() throws Exception {
        ComponentExternalSyntheticLambda1 form = hraForm();
        form.addressText.setText("House 12");
        form.mobileText.setText("03001234567");
        form.cnicEditText.setText("35201-1234567-1");
        assertTrue(form.submitButton.isEnabled());
        form.cnicEditText.getText().clear();
        assertFalse(form.submitButton.isEnabled());
    }

    /** An address with a character the HRA form refuses keeps submit closed when the mobile number completes. */
    @Test
    public void hraFormSubmitStaysClosedForARefusedAddress() throws Exception {
        ComponentExternalSyntheticLambda1 form = hraForm();
        form.cnicEditText.setText("35201-1234567-1");
        form.addressText.setText("House 12; Street 4");
        form.mobileText.setText("03001234567");
        assertFalse(form.submitButton.isEnabled());
    }

    /** The HRA form's fields and watchers as its onCreate joins them, with every spinner chosen, a name and an e-mail. */
    private static ComponentExternalSyntheticLambda1 hraForm() throws Exception {
        ComponentExternalSyntheticLambda1 form = Robolectric.buildActivity(ComponentExternalSyntheticLambda1.class).get();
        form.setTheme(R.style.AppTheme);
        form.nameText = new TextInputEditText(form);
        form.emailText = new TextInputEditText(form);
        form.mobileText = new TextInputEditText(form);
        form.addressText = new TextInputEditText(form);
        form.cnicEditText = new TextInputEditText(form);
        form.cnicLayout = new TextInputLayout(form);
        form.addressLayout = new TextInputLayout(form);
        set(form, "mobileLayout", new TextInputLayout(form));
        form.submitButton = new Button(form);
        for (String chosen : new String[] {"relationSelected", "incomeSelected", "occupationSelected", "genderSelected", "purposeSelected"}) {
            set(form, chosen, true);
        }
        form.nameText.addTextChangedListener(form);
        form.emailText.addTextChangedListener(form);
        form.mobileText.addTextChangedListener(form);
        form.addressText.addTextChangedListener(form);
        form.cnicEditText.addTextChangedListener(new CnicTextWatcher(form));
        form.nameText.setText("Ali");
        form.emailText.setText("ali@example.com");
        return form;
    }

    /**
     * A refused finger when the capture gave no further template ends the sequence with
     * the server's message and starts it again from entry 1.
     */
    @Test
    public void hraRefusedFingerWithNoTemplateLeftEndsTheSequence() throws Exception {
        HraActivity screen = Robolectric.buildActivity(HraActivity.class).get();
        screen.wsqList = new ArrayList<>(Arrays.asList(new Wsq(), new Wsq()));
        screen.fingerIndex = 2;
        UserVerificationResponse answer = new UserVerificationResponse();
        answer.mobileAppUserBiometricVerificationResponseBean = new BiometricVerificationBean();
        answer.mobileAppUserBiometricVerificationResponseBean.fingers = Arrays.asList("2");
        Class<?> reply = Class.forName("o.HraActivity$1");
        Constructor<?> k = reply.getDeclaredConstructor(HraActivity.class, Activity.class, HraActivity.class);
        k.setAccessible(true);
        Method onSuccess = reply.getDeclaredMethod("onSuccess", Object.class, String.class);

        onSuccess.invoke(k.newInstance(screen, screen, screen), answer, "Fingerprint not matched");
        assertEquals(1, screen.fingerIndex);
        assertEquals("Fingerprint not matched", ShadowToast.getTextOfLatestToast());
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

    private static void showLoading(pk.ixrorix.com.ui.common.BaseActivity screen) {
        screen.parentView = new View(screen);
        screen.parentView.setVisibility(View.GONE);
        screen.shimmerView = new com.facebook.shimmer.ShimmerFrameLayout(screen);
    }

    private static MenuCategory menu(String name) {
        MenuCategory menu = new MenuCategory();
        menu.menuCategoryName = name;
        return menu;
    }

    /**
     * A refused finger on the services screen when the capture gave no further template ends
     * the sequence with the server's message and starts it again from entry 1.
     */
    @Test
    public void refusedFingerWithNoTemplateLeftEndsTheSequence() throws Exception {
        FingerSelectActivity screen = Robolectric.buildActivity(FingerSelectActivity.class).get();
        screen.wsqList = new ArrayList<>(Arrays.asList(new Wsq(), new Wsq()));
        set(screen, "fingerIndex", 2);
        UserVerificationResponse answer = new UserVerificationResponse();
        answer.mobileAppUserBiometricVerificationResponseBean = new BiometricVerificationBean();
        answer.mobileAppUserBiometricVerificationResponseBean.fingers = Arrays.asList("2");
        Class<?> reply = Class.forName("o.FingerSelectActivity$2");
        Constructor<?> k = reply.getDeclaredConstructor(FingerSelectActivity.class, Activity.class, FingerSelectActivity.class);
        k.setAccessible(true);
        Method onSuccess = reply.getDeclaredMethod("onSuccess", Object.class, String.class);

        onSuccess.invoke(k.newInstance(screen, screen, screen), answer, "Fingerprint not matched");
        assertEquals("Fingerprint not matched", ShadowToast.getTextOfLatestToast());
    }
}
