package o;

import static o.JobTestSupport.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;

/** Transfer jobs (38-46): the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    /**
     * The send-money hub's Raast form: submit opens only with a plain name and a valid Raast
     * ID together, closes again when the ID is emptied, and a number picked from the contacts lands in
     * the Raast ID field.
     */
    @Test
    public void raastFormNeedsNameAndValidId() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        InputFormFragment form = new InputFormFragment(activity, "Raast", 106);
        form.setShowsDialog(false);
        activity.getSupportFragmentManager().beginTransaction().add(form, "form").commitNow();
        View root = form.getView();
        EditText name = root.findViewById(R.id.aliasField);
        EditText raastId = root.findViewById(R.id.raastField);
        View submit = root.findViewById(R.id.proceedButton);

        name.setText("Ali");
        assertFalse(submit.isEnabled());
        raastId.setText("03121234567");
        assertTrue(submit.isEnabled());
        raastId.setText("");
        assertFalse(submit.isEnabled());

        form.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("phone_no", "03001234567"));
        assertEquals("03001234567", raastId.getText().toString());
        assertTrue(submit.isEnabled());
    }

    /**
     * Scheduled send to a CNIC, the schedule's date fields: the from-date picker clears its
     * field and blocks submit; a to-date pick lands in the to-date field only.
     */
    @Test
    public void datePickersRouteThePickToTheirOwnField() {
        TransferFormActivity screen = Robolectric.buildActivity(TransferFormActivity.class).get();
        screen.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        screen.scheduleCheck = true;
        screen.calendar = Calendar.getInstance();
        screen.dateListener = new TransferDateSetListener(screen);
        screen.fromDateField = new TextInputEditText(screen);
        screen.toDateField = new TextInputEditText(screen);
        screen.submitButton = new Button(screen);
        screen.fromDateField.setText("01/01/30");

        new FromDateClickListener(screen).onClick(screen.fromDateField);
        assertTrue(screen.pickingFromDate);
        assertEquals("", screen.fromDateField.getText().toString());
        assertFalse(screen.fromDateSet);
        assertFalse(screen.submitButton.isEnabled());

        new ToDateClickListener(screen).onClick(screen.toDateField);
        assertFalse(screen.pickingFromDate);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2031, 4, 9);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals("09/05/31", screen.toDateField.getText().toString());
        assertEquals("2031-05-09", screen.toDateIso);
        assertTrue(screen.toDateSet);
        assertEquals("", screen.fromDateField.getText().toString());
    }

    /**
     * Fetched banks fill the list and the account-bank cache (an empty answer neither), and
     * the search keeps the banks whose name holds the text in any case, else shows the empty image.
     */
    @Test
    public void fetchedBanksAreCachedAndFilteredByName() throws Exception {
        BankSearchActivity screen = Robolectric.buildActivity(BankSearchActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.bankType = "BankAccount";
        screen.bankList = new RecyclerView(screen);
        SearchEditText search = new SearchEditText(screen);
        ImageView empty = new ImageView(screen);
        set(screen, "searchInput", search);
        set(screen, "emptyView", empty);
        BankCache.getAccountBanks().clear();

        new BankSearchCallback(screen, screen).onSuccess(new ArrayList<BankItem>(), "");
        assertNull(screen.bankList.getAdapter());
        List<BankItem> banks = Arrays.asList(bank("Abc Bank"), bank("Xyz Finance"));
        new BankSearchCallback(screen, screen).onSuccess(banks, "");
        assertEquals(banks, BankCache.getAccountBanks());
        assertTrue(BankCache.getOtherBanks().isEmpty());
        assertEquals(2, screen.bankList.getAdapter().getItemCount());

        search.setText("aBC");
        assertEquals(1, screen.bankList.getAdapter().getItemCount());
        assertEquals(View.GONE, empty.getVisibility());
        search.setText("zz");
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, screen.bankList.getVisibility());
        BankCache.getAccountBanks().clear();
    }

    /**
     * Submit needs both a payee and an amount; picking a payee clears the amount, and a
     * lone leading zero is removed.
     */
    @Test
    public void ownAccountSubmitNeedsPayeeAndAmount() throws Exception {
        AmountEntryActivity screen = Robolectric.buildActivity(AmountEntryActivity.class).get();
        screen.amountInput = new EditText(screen);
        screen.submitButton = new Button(screen);
        screen.submitButton.setEnabled(false);
        set(screen, "amountDisplay", new EditText(screen));
        screen.amountInput.addTextChangedListener(new AmountTextWatcher(screen));

        screen.amountInput.setText("500");
        assertFalse(screen.submitButton.isEnabled());
        PayeeOption payee = new PayeeOption();
        payee.Key = "7";
        Spinner payees = new Spinner(screen);
        payees.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, Arrays.asList(payee)));
        screen.onItemSelected(payees, null, 0, 0);
        assertEquals("", screen.amountInput.getText().toString());
        assertFalse(screen.submitButton.isEnabled());

        screen.amountInput.setText("0");
        assertEquals("", screen.amountInput.getText().toString());
        screen.amountInput.setText("500");
        assertTrue(screen.submitButton.isEnabled());
    }

    /** A saved Raast entry without a type fills the IBAN field when tapped. */
    @Test
    public void aSavedRaastEntryWithoutATypeFillsTheIban() {
        RaastTransferActivity screen = Robolectric.buildActivity(RaastTransferActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        screen.setContentView(R.layout.activity_raast_transfer);
        MenuItemEntity saved = new MenuItemEntity();
        saved.reserveField2 = "PK36SCBL0000001123456702";
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        new AutoFillClickListener(new EncodingAdapter(screen, Arrays.asList(saved)), saved).onClick(null);
        assertEquals("PK36SCBL0000001123456702", ((EditText) screen.findViewById(R.id.ibanField)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ibanLayout).getVisibility());
    }

    /**
     * Raast continue opens with a valid Raast ID, an amount and a bank, and closes when the
     * ID is cleared; switching the type to IBAN shows the IBAN field, clears the entries and asks
     * for the bank again.
     */
    @Test
    public void raastContinueNeedsIdAmountAndBank() throws Exception {
        RaastTransferActivity screen = Robolectric.buildActivity(RaastTransferActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        TextInputEditText mobile = new TextInputEditText(screen);
        TextInputEditText amount = new TextInputEditText(screen);
        TextInputLayout ibanLayout = new TextInputLayout(screen);
        Button next = new Button(screen);
        next.setEnabled(false);
        BankItem bank = bank("Meezan");
        bank.strKey = "MEEZ";
        Spinner banks = new Spinner(screen);
        banks.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_1, Arrays.asList(bank)));
        Spinner types = new Spinner(screen);
        types.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_1,
                Arrays.asList(type("MOBILE"), type("RAAST"), type("IBAN"))));
        screen.mobileLayout = new TextInputLayout(screen);
        set(screen, "mobileEditText", mobile);
        set(screen, "ibanEditText", new TextInputEditText(screen));
        set(screen, "extraEditText", amount);
        set(screen, "ibanLayout", ibanLayout);
        set(screen, "continueButton", next);
        set(screen, "secondSpinner", banks);
        mobile.addTextChangedListener(screen);
        amount.addTextChangedListener(screen);

        screen.onItemSelected(types, null, 0, 0);
        mobile.setText("03121234567");
        amount.setText("500");
        assertFalse(next.isEnabled());
        screen.onItemSelected(banks, null, 0, 0);
        assertTrue(next.isEnabled());

        // Clearing the ID in one step (select all, delete) disables continue again.
        mobile.setText("");
        assertFalse(next.isEnabled());
        mobile.setText("03121234567");
        assertTrue(next.isEnabled());

        screen.onItemSelected(types, null, 2, 2);
        assertEquals(View.VISIBLE, ibanLayout.getVisibility());
        assertEquals("", mobile.getText().toString());
        assertNull(screen.selectedStrKey);
        assertFalse(next.isEnabled());
    }

    /**
     * EDD form: tapping a chosen location's row drops it from the list and from the form's
     * joined locations; with none left apply is disabled, and a stale tap on the gone row is ignored.
     */
    @Test
    public void tappingTheLastLocationRemovesItAndDisablesApply() {
        ApplicationFormActivity form = Robolectric.buildActivity(ApplicationFormActivity.class).get();
        form.applyButton = new Button(form);
        form.applyButton.setEnabled(true);
        form.controlsSelected = true;
        form.eddFormData = new RemittanceRequest();
        form.selectedLocations = new StringBuilder("Dubai");
        CardControlAdapter adapter = new CardControlAdapter(form, form);
        adapter.items.add("Dubai");
        CardControlAdapter.ItemViewHolder row =
                (CardControlAdapter.ItemViewHolder) adapter.onCreateViewHolder(new FrameLayout(form), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Dubai", row.titleView.getText().toString());

        row.actionButton.performClick();
        assertTrue(adapter.items.isEmpty());
        assertEquals("", form.eddFormData.idLocationName);
        assertFalse(form.controlsSelected);
        assertFalse(form.applyButton.isEnabled());

        row.actionButton.performClick();
        assertTrue(adapter.items.isEmpty());
    }

    /**
     * EDD form: the description watcher keeps the text as typed (untrimmed) and opens
     * continue; apply stays disabled until a location is chosen, then enables with the other fields
     * valid and "no" picked.
     */
    @Test
    public void descriptionOpensContinueAndAChosenLocationLetsApplyEnable() throws ReflectiveOperationException {
        ApplicationFormActivity form = Robolectric.buildActivity(ApplicationFormActivity.class).get();
        form.setTheme(R.style.AppTheme);
        form.descriptionInput = new TextInputEditText(form);
        form.continueButton = new Button(form);
        form.continueButton.setEnabled(false);
        form.applyButton = new Button(form);
        RadioButton no = new RadioButton(form);
        no.setChecked(true);
        set(form, "noRadioButton", no);
        set(form, "yesRadioButton", new RadioButton(form));
        set(form, "customerStatusSelected", true);
        set(form, "monthlyIncomeSelected", true);
        form.remarksValid = true;
        form.daysValid = true;
        form.countValid = true;
        form.descriptionInput.addTextChangedListener(new DescriptionTextWatcher(form));

        form.descriptionInput.setText(" Dubai");
        assertEquals(" Dubai", form.description);
        assertTrue(form.continueButton.isEnabled());

        form.validateForm();
        assertFalse(form.applyButton.isEnabled());
        form.controlsSelected = true;
        form.validateForm();
        assertTrue(form.applyButton.isEnabled());
    }

    /** The currency search sheet: typing filters the symbols by the start of their country's name. */
    @Test
    public void searchTextKeepsSymbolsWhoseCountryStartsWithItAndEmptyTextRestoresAll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CurrencySymbol pakistan = symbol("Pakistan");
        CurrencySymbol panama = symbol("Panama");
        CurrencySymbol japan = symbol("Japan");
        List<CurrencySymbol> symbols = new ArrayList<>(Arrays.asList(pakistan, japan, panama));
        CurrencySearchFragment sheet = new CurrencySearchFragment(symbols);
        sheet.adapter = new CurrencyAdapter(symbols);
        sheet.recyclerView = new RecyclerView(activity);
        sheet.recyclerView.setAdapter(sheet.adapter);
        CurrencySearchTextWatcher watcher = new CurrencySearchTextWatcher(sheet);

        // Matching ignores case and needs the name to start with the text, so "Japan" stays out.
        watcher.onTextChanged("PA", 0, 0, 2);
        assertEquals(Arrays.asList(pakistan, panama), sheet.adapter.items);
        assertSame(sheet.filteredSymbols, sheet.adapter.items);

        watcher.onTextChanged("", 0, 2, 0);
        assertEquals(symbols, sheet.adapter.items);
        assertEquals(3, symbols.size());
    }

    /**
     * The cash-pickup OTP dialog: with an OTP configured its action button follows the OTP
     * input; without one the input is hidden and the button ready.
     */
    @Test
    public void actionButtonFollowsOtpInputOnlyWhenOtpIsConfigured() {
        OtpDialogFragment dialog = show(true);
        assertFalse(dialog.actionButton.isEnabled());
        dialog.otpInput.setText("1234");
        assertTrue(dialog.actionButton.isEnabled());
        dialog.otpInput.setText("");
        assertFalse(dialog.actionButton.isEnabled());

        OtpDialogFragment withoutOtp = show(false);
        assertEquals(View.GONE, withoutOtp.getView().findViewById(R.id.otp_layout).getVisibility());
        assertTrue(withoutOtp.actionButton.isEnabled());
    }

    /**
     * The cash-pickup OTP dialog: resend OTP restarts the countdown: the timer shows and the
     * resend link hides, as on the other OTP screens.
     */
    @Test
    public void resendShowsTheTimerAndHidesTheLink() {
        OtpDialogFragment dialog = show(true);
        dialog.timeoutSeconds = 60;
        dialog.countDownTimer = new OtpCountDownTimer(dialog, 60000);
        dialog.countDownTimer.onFinish();
        try {
            new ResendOtpClickListener(dialog).onClick(dialog.resendView);
        } catch (Throwable requestNotSent) {
            // the OTP request itself goes through the service lookup, which this test does not reach
        }
        assertEquals(View.VISIBLE, dialog.timerView.getVisibility());
        assertEquals(View.GONE, dialog.resendView.getVisibility());
        // The progress HUD is one static slot; close it while its window lives, for the next test.
        pk.ixrorix.com.ui.common.BaseActivity.dismissProgressDialog();
    }

    /**
     * A picked contact's number goes back to the form under "phone_no" in local form
     * (+92, spaces and dashes removed), and the picker closes; for the invite screen the rows show
     * "resend" instead.
     */
    @Test
    public void pickedContactReturnsItsLocalNumberAndInviteRowsShowResend() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).get();
        ContactsAdapter adapter = new ContactsAdapter(activity, Arrays.asList(contact("Ali", "+92 300-1234567")), "RaastTransferActivity");
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("A", ((ContactsAdapter.ContactViewHolder) row).initialsView.getText().toString());
        assertEquals(View.GONE, ((ContactsAdapter.ContactViewHolder) row).resendButton.getVisibility());

        // Clicks within 500 ms of the screen's last event are ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ContactsAdapter.ContactViewHolder) row).contactLayout.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(5, shadow.getResultCode());
        assertEquals("03001234567", shadow.getResultIntent().getStringExtra("phone_no"));
        assertTrue(activity.isFinishing());

        ContactsAdapter invite = new ContactsAdapter(activity, Arrays.asList(contact("Sara", "03451112223")), "InviteFriendActivity");
        ContactsAdapter.ContactViewHolder inviteRow =
                (ContactsAdapter.ContactViewHolder) invite.onCreateViewHolder(new FrameLayout(activity), 0);
        invite.onBindViewHolder(inviteRow, 0);
        assertEquals(View.VISIBLE, inviteRow.resendButton.getVisibility());
    }

    /**
     * Typing in the picker's search box keeps the contacts whose name holds the text, in
     * any case; with no match the list is hidden and the empty image shown.
     */
    @Test
    public void searchFiltersContactsByNameIgnoringCase() {
        Intent intent = new Intent().putExtra("sender_activity", "RaastTransferActivity");
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class, intent).get();
        activity.intent = intent;
        activity.recyclerView = new RecyclerView(activity);
        activity.emptyView = new ImageView(activity);
        activity.searchView = new SearchEditText(activity);
        activity.contacts = Arrays.asList(contact("Ali Khan", "03001234567"), contact("Sara", "03451112223"));
        activity.searchView.addTextChangedListener(new SearchTextWatcher(activity));

        activity.searchView.setText("aLI");
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());

        activity.searchView.setText("zz");
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    /**
     * The contact pick of the bottom-sheet fragment: without READ_CONTACTS the pick asks for
     * it; once granted, the contacts screen opens for the category.
     */
    @Test
    public void contactPickAsksFirstThenOpensContacts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        BaseBottomSheetFragment picker = new BaseBottomSheetFragment();
        picker.setShowsDialog(false);
        activity.getSupportFragmentManager().beginTransaction().add(picker, "picker").commitNow();
        ShadowActivity shadow = shadowOf(activity);

        picker.pickContact(7);
        Intent asked = shadow.getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertEquals("android.permission.READ_CONTACTS",
                asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);

        picker.onRequestPermissionsResult(PermissionRequest.DEFAULT_REQUEST_CODE,
                new String[]{"android.permission.READ_CONTACTS"}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("category_id", -1));
    }

    private static ContactItem contact(String name, String number) {
        ContactItem item = new ContactItem();
        item.displayName = name;
        item.phoneNumber = number;
        item.randomBakcgroundColor = 0xFF3366CC;
        return item;
    }

    private static CurrencySymbol symbol(String countryName) {
        CurrencySymbol symbol = new CurrencySymbol();
        symbol.countryName = countryName;
        return symbol;
    }

    /** The cash-pickup OTP dialog, shown on a fresh host with the main looper idled after it. */
    private static OtpDialogFragment show(boolean otpConfigured) {
        Intent intent = new Intent().putExtra("sender_activity", "remittance");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class, intent);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        app.RemittanceDetails transaction = new app.RemittanceDetails();
        transaction.OTPConfigured = otpConfigured;
        transaction.referenceNo = "REF1";
        OtpDialogFragment dialog = new OtpDialogFragment(activity, "cashPickup", false, transaction, "0");
        dialog.showNow(activity.getSupportFragmentManager(), "otp");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return dialog;
    }

    private static KeyValueItem type(String key) {
        KeyValueItem item = new KeyValueItem();
        item.key = key;
        return item;
    }

    private static BankItem bank(String name) {
        BankItem bank = new BankItem();
        bank.bankName = name;
        return bank;
    }

    /**
     * The transfer-type spinner of the Raast and transfer screens shows the first
     * commit's prompt in its hint row, and the types' values in the rows after it, which a tap
     * picks.
     */
    @Test
    public void transferTypeSpinnerShowsPromptThenTypes() {
        RaastTransferActivity screen = Robolectric.buildActivity(RaastTransferActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        KeyValueItem raast = new KeyValueItem();
        raast.value = "Raast ID";
        raast.key = "1";
        KeyValueItem iban = new KeyValueItem();
        iban.value = "IBAN";
        iban.key = "2";
        TransferTypeAdapter adapter = new TransferTypeAdapter(screen, Arrays.asList(raast, iban));
        FrameLayout parent = new FrameLayout(screen);

        View hint = adapter.getView(0, null, parent);
        assertEquals("Select Transaction", ((TextView) hint.findViewById(R.id.setViewSizeViewText)).getHint().toString());
        View row = adapter.getView(2, null, parent);
        assertEquals("IBAN", ((TextView) row.findViewById(R.id.setViewSizeViewText)).getText().toString());

        // The open list's hint row closes it on a tap; once that row view is reused for a type,
        // the tap goes to the list, which picks the type.
        View reused = adapter.getDropDownView(1, adapter.getDropDownView(0, null, parent), parent);
        assertEquals("Raast ID", ((TextView) reused.findViewById(R.id.setViewSizeViewText)).getText().toString());
        assertFalse(reused.hasOnClickListeners());
    }

    /** A user with no saved payees still gets the own-account screen back from the progress. */
    @Test
    public void anEmptyPayeeListEndsTheProgress() {
        AmountEntryActivity screen = Robolectric.buildActivity(AmountEntryActivity.class).get();
        BaseActivity.showProgressDialog(Robolectric.buildActivity(Activity.class).setup().get());
        android.app.Dialog hud = ShadowDialog.getLatestDialog();

        new PayeeListCallback(screen, screen).onSuccess(new ArrayList<>(), "");
        assertFalse(hud.isShowing());
    }

    /** A screen re-created while the cash-pickup OTP dialog shows gets the dialog back with its transaction. */
    @Test
    public void otpDialogComesBackWithItsTransactionWhenTheScreenIsRecreated() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class,
                new Intent().putExtra("sender_activity", "remittance"));
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        app.RemittanceDetails transaction = new app.RemittanceDetails();
        transaction.referenceNo = "REF1";
        new OtpDialogFragment(activity, "cashPickup", false, transaction, "0").show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        OtpDialogFragment again = (OtpDialogFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("REF1", again.transactionDetails.referenceNo);
        assertSame(controller.get(), again.activity);
    }

    /** A Raast screen re-created while the payment sheet shows gets the sheet back with its beneficiary. */
    @Test
    public void raastPaymentSheetComesBackWithItsBeneficiaryWhenTheScreenIsRecreated() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        RaastTitleFetchResponse result = new RaastTitleFetchResponse();
        result.p2PTitleFetchRaastResponseBean = new BeneficiaryDetails();
        result.p2PTitleFetchRaastResponseBean.beneficiaryAccountTitle = "Ali Khan";
        new RaastTransferFragment(activity, result, "MEEZ", "500", 1, "Raast", false).show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        RaastTransferFragment again = (RaastTransferFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("Ali Khan", ((TextView) again.requireView().findViewById(R.id.raastBeneficiaryTitle)).getText().toString());
        assertSame(controller.get(), again.activity);
    }

    /** Contacts whose numbers have no normalized form are all listed; a shared number is listed once. */
    @Test
    public void contactsWithoutANormalizedNumberAreAllListed() {
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).get();
        RoboCursor rows = new RoboCursor();
        rows.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.PHOTO_URI, Phone._ID));
        rows.setResults(new Object[][]{{"Ali", "1234", null, null, "1"}, {"Helpline", "111", null, null, "2"},
                {"Sara", "0345 1112223", "+923451112223", null, "3"}, {"Sara", "03451112223", "+923451112223", null, "4"}});
        shadowOf(activity.getContentResolver()).setCursor(rows);

        List<ContactItem> listed = activity.new LoadContactsTask().doInBackground(new Void[0]);
        assertEquals(3, listed.size());
        assertEquals("Helpline", listed.get(1).displayName);
    }
}
