package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pk.ixrorix.com.R;

/** Second audit of the o package's jobs: newly built first-commit rules that run before any hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class JobAudit2Test {

    /**
     * Job 27: the statement's dates show as dd/MM/yy; a from date after the to date keeps submit
     * off with an error, and a from date before it opens submit.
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
        new FromDateSetListener(screen).onDateSet(null, 2026, 2, 5);
        assertEquals("2026-03-05", screen.fromDateText);
        assertFalse(screen.submitButton.isEnabled());
        assertEquals("From Date should be smaller than To Date", toLayout.getError().toString());

        new FromDateSetListener(screen).onDateSet(null, 2026, 1, 1);
        assertTrue(screen.submitButton.isEnabled());
    }

    /**
     * Job 37: the add-favourite CNIC form puts the CNIC's dashes in while it is typed, opens submit
     * with a name, a mobile number and a whole CNIC, and a backspace over a dash takes the digit
     * before it too.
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
        View submit = root.findViewById(2131361963);

        ((EditText) root.findViewById(2131363488)).setText("Ali");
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
    }

    /**
     * Job 41: fetched banks fill the list and the account-bank cache (an empty answer neither), and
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
     * Job 42: submit needs both a payee and an amount; picking a payee clears the amount, and a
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

    /**
     * Job 30: a scheduled company payment opens submit only once the schedule has a frequency and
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
     * Job 43: Raast continue opens with a valid Raast ID, an amount and a bank; switching the type
     * to IBAN shows the IBAN field, clears the entries and asks for the bank again.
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

        screen.onItemSelected(types, null, 2, 2);
        assertEquals(View.VISIBLE, ibanLayout.getVisibility());
        assertEquals("", mobile.getText().toString());
        assertNull(screen.selectedStrKey);
        assertFalse(next.isEnabled());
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

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
