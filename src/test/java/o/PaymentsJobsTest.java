package o;

import static o.JobTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.GenerateQrFragment;
import app.MainApplication;
import app.PaymentActivity;
import app.Schedule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pk.ixrorix.com.R;

import shared.MenuCategoryActivity;

/** Payments jobs (29-37): the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobsTest {

    /**
     * The bill details sheet has its proceed button, disabled, in both layouts; the
     * alternate one shows the summary and customer name it was given.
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
        assertFalse(alternate.proceedButton.isEnabled());
    }

    /** The alternate bill sheet comes back with its values when the screen turns. */
    @Test
    public void billDetailsSheetComesBackWhenTheScreenTurns() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        new DetailsFormFragment(null, "100", "110", "120", "2026-12-31", "K-Electric", "Dec", "INV-1", "100",
                "Electricity", "03001234567", 7, 55L, false, Boolean.TRUE, "Acme", "42", "BILL", "T1", null)
                .showNow(controller.setup().get().getSupportFragmentManager(), "sheet");

        controller.recreate();
        DetailsFormFragment sheet = (DetailsFormFragment) controller.get().getSupportFragmentManager().findFragmentByTag("sheet");
        assertEquals("Electricity", ((TextView) sheet.getView().findViewById(R.id.amountValue)).getText().toString());
    }

    /** A refused top-up invoice or ATM PIN gives the submit button back for another try. */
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
     * A scheduled company payment opens submit only once the schedule has a frequency and
     * a name, and an emptied name closes it again.
     */
    @Test
    public void scheduledCompanyPaymentNeedsFrequencyAndName() {
        CompanyPaymentActivity screen = Robolectric.buildActivity(CompanyPaymentActivity.class).get();
        screen.scheduleCheck = true;
        screen.amountText = "500";
        screen.companyField = new EditText(screen);
        screen.companyField.setText("Acme");
        screen.scheduleNameField = new EditText(screen);
        screen.scheduleNameField.addTextChangedListener(screen);
        screen.submitButton = new Button(screen);
        screen.submitButton.setEnabled(false);
        screen.fromDateValid = true;
        screen.toDateValid = true;
        FrequencyItem monthly = new FrequencyItem();
        monthly.frequency = "MONTHLY";
        Spinner frequencies = new Spinner(screen);
        frequencies.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, Arrays.asList(monthly)));

        screen.onItemSelected(frequencies, null, 0, 0);
        assertEquals("MONTHLY", screen.selectedFrequency);
        assertFalse(screen.submitButton.isEnabled());
        screen.scheduleNameField.setText("Rent");
        assertTrue(screen.submitButton.isEnabled());
        screen.scheduleNameField.setText("");
        assertFalse(screen.submitButton.isEnabled());
    }

    /**
     * A new scheduled bill payment keeps submit closed while the amount is missing, though
     * the name, the frequency and both dates are in; the amount then opens it.
     */
    @Test
    public void scheduledBillPaymentNeedsItsAmount() {
        BillPaymentActivity screen = Robolectric.buildActivity(BillPaymentActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.isScheduled = true;
        screen.submitButton = new Button(screen);
        screen.submitButton.setEnabled(false);
        screen.consumerNumberField = new com.google.android.material.textfield.TextInputEditText(screen);
        screen.consumerNumberField.addTextChangedListener(screen);
        screen.scheduleNameField = new com.google.android.material.textfield.TextInputEditText(screen);
        screen.scheduleNameField.addTextChangedListener(screen);
        screen.amountField = new com.google.android.material.textfield.TextInputEditText(screen);
        screen.amountField.addTextChangedListener(new BillAmountTextWatcher(screen));
        screen.startDateField = new com.google.android.material.textfield.TextInputEditText(screen);
        screen.expiryDateField = new com.google.android.material.textfield.TextInputEditText(screen);
        screen.calendar = Calendar.getInstance();
        FrequencyItem monthly = new FrequencyItem();
        monthly.frequency = "MONTHLY";
        Spinner frequencies = new Spinner(screen);
        frequencies.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, Arrays.asList(monthly)));

        screen.consumerNumberField.setText("03001234567");
        screen.onItemSelected(frequencies, null, 0, 0);
        screen.scheduleNameField.setText("Electricity");
        DateSetListener dates = new DateSetListener(screen);
        screen.isSelectingStartDate = true;
        dates.onDateSet(null, 2027, 0, 5);
        screen.isSelectingStartDate = false;
        dates.onDateSet(null, 2027, 11, 5);
        assertFalse(screen.submitButton.isEnabled());
        screen.amountField.setText("500");
        assertTrue(screen.submitButton.isEnabled());
    }

    /**
     * The bundle answer keeps the "all" category and those categories that hold a bundle;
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
        // Ids apart from the list positions, so a category is matched by its id, not its index.
        BundleCategory calls = category(11);
        BundleCategory data = category(12);
        BundleCategory sms = category(13);
        BundleItem weekly = bundle(12);
        BundleItem daily = bundle(13);
        BundleItem monthly = bundle(12);
        BundlesResponse answer = new BundlesResponse();
        answer.bundleCategoryBean = new ArrayList<>(Arrays.asList(all, calls, data, sms));
        answer.bundlesResponseBean = new ArrayList<>(Arrays.asList(daily, weekly, monthly));

        new BundleListCallback(screen, screen).onSuccess(answer, "");
        assertEquals(Arrays.asList(all, data, sms), screen.bundleCategories);
        assertSame(screen.bundleAdapter, screen.bundleRecyclerView.getAdapter());
        assertEquals(Arrays.asList(weekly, monthly, daily), screen.categoryAdapter.items);
        screen.showBundlesForCategory(13);
        assertEquals(Arrays.asList(daily), screen.categoryAdapter.items);
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        answer.bundlesResponseBean = new ArrayList<>();
        new BundleListCallback(screen, screen).onSuccess(answer, "");
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    /** An operator with neither bundles nor categories gets the empty view. */
    @Test
    public void bundleAnswerWithoutCategoriesShowsTheEmptyView() {
        RemoteSettingsclearCachedSettings1 screen = Robolectric.buildActivity(RemoteSettingsclearCachedSettings1.class).get();
        screen.emptyView = new ImageView(screen);
        screen.emptyView.setVisibility(View.GONE);
        BundlesResponse answer = new BundlesResponse();
        answer.bundleCategoryBean = new ArrayList<>();
        answer.bundlesResponseBean = new ArrayList<>();

        new BundleListCallback(screen, screen).onSuccess(answer, "");
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }

    /** Raast QR payment form: the decoded purpose code picks its own row of the cached purpose codes, after the hint row. */
    @Test
    public void decodedPurposeSelectsItsRowAfterTheHint() {
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class).get();
        List<PurposeCode> purposes = MainApplication.getPurposeCodes();
        purposes.clear();
        for (String key : new String[]{"0101", "0207", "0350"}) {
            PurposeCode purpose = new PurposeCode();
            purpose.strKey = key;
            purposes.add(purpose);
        }
        screen.payment = new PaymentModel();
        try {
            screen.payment.purposeOfPayment = "0207";
            screen.purposeSpinner = spinner(screen);
            purposes.forEach(new PurposeSelector(screen));
            assertEquals(2, screen.purposeSpinner.getSelectedItemPosition());

            // A code that is not in the list leaves the hint row selected.
            screen.payment.purposeOfPayment = "0999";
            screen.purposeSpinner = spinner(screen);
            purposes.forEach(new PurposeSelector(screen));
            assertEquals(0, screen.purposeSpinner.getSelectedItemPosition());

            // A short code picks its own row, not a later code that holds its digits.
            purposes.get(0).strKey = "1";
            purposes.get(1).strKey = "11";
            screen.payment.purposeOfPayment = "1";
            screen.purposeSpinner = spinner(screen);
            purposes.forEach(new PurposeSelector(screen));
            assertEquals(1, screen.purposeSpinner.getSelectedItemPosition());
        } finally {
            purposes.clear();
        }
    }

    /**
     * The Generate QR page of the QR screen, its amount rules: an amount enables confirm, a
     * leading zero clears the field, and an empty field disables it again.
     */
    @Test
    public void amountRulesDriveTheConfirmButton() {
        GenerateQrFragment page = show();
        EditText amount = page.cancel;
        assertFalse(page.confirmButton.isEnabled());
        amount.setText("500");
        assertTrue(page.confirmButton.isEnabled());
        amount.setText("05");
        assertEquals("", amount.getText().toString());
        assertFalse(page.confirmButton.isEnabled());
    }

    /**
     * The Generate QR page's expiry window: the calendar opens no earlier than today and, with
     * a 30-day window, no later than 29 days ahead.
     */
    @Test
    public void expiryCalendarKeepsToTheWindow() {
        GenerateQrFragment page = show();
        page.dispatchDisplayHint = new app.ExpiryRule();
        page.dispatchDisplayHint.expiryDays = "30";
        page.getDrawableState.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar latest = Calendar.getInstance();
        latest.setTimeInMillis(dialog.getDatePicker().getMaxDate());
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_MONTH, 29);
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), latest.get(Calendar.DAY_OF_YEAR));
        // The earliest date is the moment of the click, not the picker's default of 1900.
        assertTrue(Math.abs(dialog.getDatePicker().getMinDate() - System.currentTimeMillis()) < 60000);
    }

    /** The schedules arrive unselected in the list; a failure still swaps loading for content. */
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
     * The schedule form card: without the optional fields, its submit follows the mobile
     * number rule (0 3xx and seven more digits) as the number is typed.
     */
    @Test
    public void scheduleFormSubmitFollowsTheMobileNumber() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        SignupFormFragment form = new SignupFormFragment(activity, "500", "Mobile Top-up", "Karachi", 7L,
                "Jazz", "101", Boolean.FALSE, Boolean.FALSE);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form, "form").commitNow();
        Button submit = form.getView().findViewById(R.id.btnSubmit);
        assertFalse(submit.isEnabled());

        form.phoneInput.setText("03001234567");
        assertTrue(submit.isEnabled());

        // A number cut short disables it again, and so does an emptied field.
        form.phoneInput.setText("0300123");
        assertFalse(submit.isEnabled());
        form.phoneInput.setText("");
        assertFalse(submit.isEnabled());
    }

    /**
     * The schedule form card opens without its optional fields when built with a title
     * only, and when a saved schedule without them is opened for editing.
     */
    @Test
    public void scheduleFormOpensWithoutItsOptionalFields() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        SignupFormFragment form = new SignupFormFragment(activity, "500", "Mobile Top-up", "Karachi", 7L);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form, "form").commitNow();
        assertEquals(View.GONE, form.getView().findViewById(R.id.optLayout).getVisibility());
        form.phoneInput.setText("03001234567");
        assertTrue(form.getView().findViewById(R.id.btnSubmit).isEnabled());

        ScheduledPayment saved = new ScheduledPayment();
        saved.id = "12";
        saved.amount = "500";
        saved.reserveField1 = "03001234567";
        saved.reserveField2 = "7";
        saved.reserveField4 = "Mobile Top-up";
        saved.reserveField6 = "Karachi";
        SignupFormFragment edit = new SignupFormFragment(activity, saved, Boolean.FALSE);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, edit, "edit").commitNow();
        assertEquals("03001234567", edit.phoneInput.getText().toString());
        assertEquals(View.GONE, edit.getView().findViewById(R.id.optLayout).getVisibility());
    }

    /** The schedule form card comes back with its title and host when the screen turns. */
    @Test
    public void scheduleFormComesBackWhenTheScreenTurns() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                new SignupFormFragment(activity, "500", "Mobile Top-up", "Karachi", 7L, "Jazz", "101",
                        Boolean.FALSE, Boolean.FALSE), "form").commitNow();

        controller.recreate();
        SignupFormFragment form = (SignupFormFragment) controller.get().getSupportFragmentManager().findFragmentByTag("form");
        assertEquals("Mobile Top-up", ((TextView) form.getView()
                .findViewById(R.id.framelayout_monthcal_imagebutton_next)).getText().toString());
        assertSame(controller.get(), form.activity);
    }

    /**
     * The add-favourite CNIC form puts the CNIC's dashes in while it is typed, opens submit
     * with a name, a mobile number and a whole CNIC, a backspace over a dash takes the digit
     * before it too, and erasing the whole CNIC closes submit.
     */
    @Test
    public void favouriteCnicFormDashesTheCnicAndNeedsAllThree() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        InputFormFragment form = new InputFormFragment(activity, "Add Favourite", 103);
        form.setShowsDialog(false);
        activity.getSupportFragmentManager().beginTransaction().add(form, "form").commitNow();
        View root = form.getView();
        EditText cnic = root.findViewById(2131363487);
        View submit = root.findViewById(R.id.proceedButton);

        ((EditText) root.findViewById(R.id.accountField)).setText("Ali");
        ((EditText) root.findViewById(2131363499)).setText("03001234567");
        for (char digit : "3520112345671".toCharArray()) {
            cnic.append(String.valueOf(digit));
        }
        assertEquals("35201-1234567-1", cnic.getText().toString());
        assertTrue(submit.isEnabled());

        cnic.getText().delete(14, 15);
        assertFalse(submit.isEnabled());
        cnic.getText().delete(13, 14);
        assertEquals("35201-123456", cnic.getText().toString());

        // Erasing a whole CNIC at once closes submit too.
        cnic.setText("35201-1234567-1");
        assertTrue(submit.isEnabled());
        cnic.getText().clear();
        assertFalse(submit.isEnabled());
    }

    /**
     * A tap on a saved favourite makes it the session's favourite and opens its menu entry
     * like its service tile; a second tap within 500 ms is dropped.
     */
    @Test
    public void favouriteTapOpensItsMenuAndKeepsTheFavourite() {
        FavouritesActivity screen = Robolectric.buildActivity(FavouritesActivity.class).get();
        screen.lastEventTime = SystemClock.elapsedRealtime() - 500;
        MenuItemEntity favourite = new MenuItemEntity();
        favourite.menuCategoryId = 101;
        favourite.menuName = "Wallet Transfer";
        FavouritesAdapter adapter = new FavouritesAdapter(screen, Arrays.asList(new MenuItemEntity(), favourite));
        FavouriteMenuClickListener tap = new FavouriteMenuClickListener(adapter, favourite);

        tap.onClick(null);
        assertSame(favourite, MainApplication.getFavourite());
        Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MenuCategoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(101, started.getIntExtra("category_id", 0));
        assertEquals("Wallet Transfer", started.getStringExtra("category_name"));

        tap.onClick(null);
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    private GenerateQrFragment show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        GenerateQrFragment page = new GenerateQrFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static Button disabledButton(android.content.Context context) {
        Button button = new Button(context);
        button.setEnabled(false);
        button.setClickable(false);
        return button;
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

    private static Spinner spinner(PaymentActivity screen) {
        Spinner spinner = new Spinner(screen);
        spinner.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item,
                new String[]{"Select", "Bills", "Gift", "Rent"}));
        return spinner;
    }

    /** A number picked from the contacts on the add-favourite voucher form lands in its voucher field. */
    @Test
    public void favouriteVoucherFormTakesAPickedNumber() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        int savedMode = MainApplication.getCurrentMode();
        MainApplication.setCurrentMode(200);
        InputFormFragment form = new InputFormFragment(activity, "Add Favourite", 200);
        form.setShowsDialog(false);
        activity.getSupportFragmentManager().beginTransaction().add(form, "form").commitNow();
        MainApplication.setCurrentMode(savedMode);

        form.onActivityResult(5, android.app.Activity.RESULT_OK, new Intent().putExtra("phone_no", "03001234567"));
        assertEquals("03001234567", ((EditText) form.getView().findViewById(R.id.voucherField)).getText().toString());
    }
}
