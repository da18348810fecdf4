/*
 * Covers debit-card, nano-loan and rewards screens under Robolectric. Each test builds an activity
 * or fragment, fills its view fields by hand or through JobTestSupport's helpers, then calls
 * callbacks, text watchers and listeners directly and checks views, started intents and dialogs.
 * Several tests let create() throw, catch the failure, and carry on with the partly created
 * activity. The recreation tests save an activity's state into a Bundle, create a fresh activity
 * from it, and check that a shown fragment comes back with its values. A shared plain Activity
 * serves as a context and as the launcher for menu navigation.
 */
package o;

import app.CashbackInvite;
import static o.JobTestSupport.set;
import static o.JobTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.LoanAmountActivity;
import app.LoanSession;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import pk.ixrorix.com.R;

/** Debit cards, nano-loans and rewards jobs (47-56): the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class CardsLoansRewardsJobsTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own fully set-up plain
     * Activity, used as a context for adapters and views and as the launcher in the campaign test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A scheme answer without a scheme list still ends the progress. */
    @Test
    public void aSchemeAnswerWithoutAListEndsTheProgress() {
        CardHolderActivity screen = Robolectric.buildActivity(CardHolderActivity.class).get();
        screen.nameRadioGroup = new android.widget.RadioGroup(screen);
        screen.firstNameOption = new android.widget.RadioButton(screen);
        screen.selectedNameText = new TextView(screen);
        // The progress dialog is shown through BaseActivity's static helper on a separate activity
        // and fetched as the latest dialog. The callback is expected to close it even though the
        // screen never opened it.
        pk.ixrorix.com.ui.common.BaseActivity.showProgressDialog(Robolectric.buildActivity(Activity.class).setup().get());
        android.app.Dialog hud = ShadowDialog.getLatestDialog();

        new CardSchemeResultCallback(screen, screen).onSuccess(new CardSchemeResponse(), "");
        assertFalse(hud.isShowing());
    }

    /**
     * The address answer fills the scheme spinner below its hint row; submit opens only
     * with a scheme, an address and a city, closes on an empty address, and an address with other
     * signs is refused.
     */
    @Test
    public void cardAddressNeedsSchemeAddressAndCity() throws Exception {
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class).get();
        form.setTheme(pk.ixrorix.com.R.style.AppTheme);
        form.addressField = new TextInputEditText(form);
        form.addressInput = new TextInputLayout(form);
        form.citySpinner = new Spinner(form);
        form.submitButton = new Button(form);
        // Submit starts disabled, so each later isEnabled check reflects the form's own decision.
        form.submitButton.setEnabled(false);
        set(form, "addressText", new TextView(form));
        form.addressField.addTextChangedListener(new AddressTextWatcher(form));
        CardSchemeBean classic = new CardSchemeBean();
        classic.idCardScheme = "9";
        AddressResponse answer = new AddressResponse();
        // A blank bean first, then the scheme with id 9, at list positions 0 and 1.
        answer.cardSchemeResponseBeanList = Arrays.asList(new CardSchemeBean(), classic);

        new ResponseCallback(form, form).onSuccess(answer, "");
        // The spinner's position 0 is a null hint row, so the answer's list is shifted by one: the
        // scheme at list index 1 appears at adapter position 2.
        assertNull(form.citySpinner.getAdapter().getItem(0));
        assertSame(classic, form.citySpinner.getAdapter().getItem(2));
        // Selects position 2, the scheme with id 9.
        new SpinnerSelectionListener(form).onItemSelected(form.citySpinner, null, 2, 2);
        form.addressField.setText("12-B, Main St.");
        // A scheme and an address are set but no city yet, so submit stays closed.
        assertFalse(form.submitButton.isEnabled());
        AddressData city = new AddressData();
        city.Key = "LHR";
        city.Value = "Lahore";
        // Giving showAddress a city completes the form, and submit opens.
        form.showAddress(city);
        assertTrue(form.submitButton.isEnabled());
        form.addressField.setText("");
        assertFalse(form.submitButton.isEnabled());

        // The earlier address with a hyphen, a comma and a full stop passed; this one adds
        // brackets, and on submit the expected error shows that they are refused.
        form.addressField.setText("Flat 3 (rear)");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        form.handleSubmit(form.submitButton);
        assertEquals("Mailing Address is invalid", form.addressInput.getError().toString());
    }

    /** My cards: tapping the card-number row of the card details copies the full number. */
    @Test
    public void tappingTheCardNumberRowCopiesTheFullNumber() {
        CardInfo card = new CardInfo();
        card.PAN = "4123450000001234";
        // The masked number differs from PAN, so the clipboard check shows that the full PAN is
        // copied rather than the displayed text.
        card.maskCardNumber = "4123 **** **** 1234";
        card.cardTitle = "Debit";
        card.cardTypeName = "Virtual";
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CardDetailsFragment details = new CardDetailsFragment(card);
        // commitNow attaches the fragment and builds its view at once, so getView returns a view
        // on the next line.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();

        details.getView().findViewById(2131363173).performClick();

        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4123450000001234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The generated ATM PIN opens submit only when both entries are alike; a mismatch in either shows its error. */
    @Test
    public void generateAtmPinNeedsThePinTypedTwiceAlike() throws Exception {
        AndroidExceptionPreHandler screen = Robolectric.buildActivity(AndroidExceptionPreHandler.class).get();
        screen.setTheme(pk.ixrorix.com.R.style.AppTheme);
        TextInputLayout layout = new TextInputLayout(screen);
        set(screen, "confirmPinLayout", layout);
        TextInputEditText pin = new TextInputEditText(screen);
        TextInputEditText again = new TextInputEditText(screen);
        set(screen, "pinInput", pin);
        set(screen, "confirmPinInput", again);
        // The screen itself is the TextWatcher of both fields, so each setText below re-runs its
        // match check.
        pin.addTextChangedListener(screen);
        again.addTextChangedListener(screen);
        screen.submitButton = new Button(screen);
        screen.submitButton.setEnabled(false);

        pin.setText("1234");
        again.setText("1235");
        assertFalse(screen.submitButton.isEnabled());
        // 1234 against 1235: the mismatch error is set on the confirm layout.
        assertEquals("ATM PIN didn't match", layout.getError().toString());
        again.setText("1234");
        assertTrue(screen.submitButton.isEnabled());
        // Changing the first entry after a match closes submit again, so both fields are compared
        // on every change.
        pin.setText("1239");
        assertFalse(screen.submitButton.isEnabled());
        assertEquals("ATM PIN didn't match", layout.getError().toString());
    }

    /** The new ATM PIN must be four digits and typed twice alike; a mismatch shows its error. */
    @Test
    public void changeAtmPinNeedsFourDigitsTypedTwiceAlike() throws Exception {
        AtmPinActivity screen = pinScreen();
        EditText old = (EditText) get(screen, "pinOne");
        EditText first = (EditText) get(screen, "pinTwo");
        EditText again = (EditText) get(screen, "pinThree");
        old.setText("1234");
        first.setText("5678");
        again.setText("5679");
        // The second and third fields differ, 5678 against 5679, so submit stays closed and the
        // error is set on pinLayout.
        assertFalse(screen.submitButton.isEnabled());
        assertEquals("ATM PIN didn't match", ((TextInputLayout) get(screen, "pinLayout")).getError().toString());
        again.setText("5678");
        assertTrue(screen.submitButton.isEnabled());
        // Three digits in the first field close submit even though the other two match, so that
        // field needs four digits as well.
        old.setText("123");
        assertFalse(screen.submitButton.isEnabled());
    }

    /**
     * Every screen's replies go through this observer: a reply with an error code, or a failed call,
     * reaches the screen's error step (here the ATM PIN change's submit comes back).
     */
    @Test
    public void errorRepliesAndFailedCallsReachTheErrorStep() throws Exception {
        AtmPinActivity screen = pinScreen();
        ApiResponse refused = new ApiResponse();
        refused.meta = new ResponseMeta();
        // A reply that carries meta code 7 and a message is expected to go to the error step,
        // which opens submit again.
        refused.meta.code = 7;
        refused.meta.message = "Card is blocked";
        new PinEntryCallback(screen, screen).onSuccess(refused);
        assertTrue(screen.submitButton.isEnabled());

        // Closed again first, so the enabled check after onFailure cannot be left over from the
        // first reply.
        screen.submitButton.setEnabled(false);
        new PinEntryCallback(screen, screen).onFailure(new SocketTimeoutException());
        assertTrue(screen.submitButton.isEnabled());
    }

    /**
     * An eligible customer goes on to the loan amount, with the loan menu when the session
     * has one; others get the notice.
     */
    @Test
    public void loanEligibilityOpensTheAmountOrTheNotice() {
        TermsConditionsActivity terms = Robolectric.buildActivity(TermsConditionsActivity.class).get();
        terms.setTheme(pk.ixrorix.com.R.style.AppTheme);
        MenuCategory loans = new MenuCategory();
        // Category 2200 is the loan entry in the screen's menu list; the next intent is expected
        // to carry its id and name as extras.
        loans.menuCategory = 2200;
        loans.menuCategoryName = "Nano Loan";
        terms.menuItems = new ArrayList<>(Arrays.asList(loans));
        LoanEligibilityResponse offer = new LoanEligibilityResponse();
        offer.isEligible = true;

        new TermsNavigationCallback(terms, terms).onSuccess(offer, "");
        Intent next = shadowOf(terms).getNextStartedActivity();
        assertEquals(LoanAmountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Nano Loan", next.getStringExtra("category_name"));
        assertEquals(2200, next.getIntExtra("category_id", 0));
        // LoanSession is expected to keep this very eligibility answer, the same object, for the
        // amount screen.
        assertSame(offer, LoanSession.getOfferInfo());

        // A fresh response with isEligible never set starts nothing and is expected to show a
        // dialog instead.
        new TermsNavigationCallback(terms, terms).onSuccess(new LoanEligibilityResponse(), "");
        // getNextStartedActivity removes each intent it returns, so null here means this reply
        // started no activity.
        assertNull(shadowOf(terms).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With no loan menu entry in the session, the amount screen opens without the category.
        terms.menuItems = new ArrayList<>();
        new TermsNavigationCallback(terms, terms).onSuccess(offer, "");
        next = shadowOf(terms).getNextStartedActivity();
        assertEquals(LoanAmountActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("category_name"));
    }

    /** A repayment above the amount due is cut to it, and a zero amount is refused. */
    @Test
    public void loanRepaymentIsCappedAndMustNotBeZero() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoanPaymentFragment sheet = new LoanPaymentFragment(null, 500.0, "2200", "Nano Loan");
        host.getSupportFragmentManager().beginTransaction().add(sheet, null)
                .setMaxLifecycle(sheet, Lifecycle.State.CREATED).commitNow();
        sheet.amountInput = new AmountEditText(host, null);
        sheet.confirmButton = new Button(host);
        sheet.confirmButton.setEnabled(false);
        // The watcher applies the cap and the zero check on each text change.
        sheet.amountInput.addTextChangedListener(new LoanAmountWatcher(sheet));

        sheet.amountInput.setText("600");
        // 600 is above the 500.0 cap, so the field is rewritten to the cap, printed as the double
        // 500.0, and confirm opens.
        assertEquals("500.0", sheet.amountInput.getText().toString());
        assertTrue(sheet.confirmButton.isEnabled());
        // Zero sets the error on the field and closes confirm.
        sheet.amountInput.setText("0");
        assertEquals("Please enter a non-zero amount", sheet.amountInput.getError().toString());
        assertFalse(sheet.confirmButton.isEnabled());
    }

    /** The repayment sheet's amount field is the layout's amount input. */
    @Test
    public void loanRepaymentSheetBindsItsAmountField() {
        LoanPaymentFragment sheet = shown(new LoanPaymentFragment(null, 500.0, "2200", "Nano Loan"));
        // Once shown returns, the view exists, and amountInput must be that same inputField view
        // rather than a separate one.
        assertSame(sheet.getView().findViewById(R.id.inputField), sheet.amountInput);
    }

    /** Accepted invitees ("2") show name and number; pending ones ("1") get the row with a resend button. */
    @Test
    public void inviteRowsFollowTheListType() {
        CashbackInvite friend = new CashbackInvite();
        friend.inviteeName = "Ali";
        friend.inviteeMobileNumber = "03001234567";
        FrameLayout parent = new FrameLayout(activity);
        // With list type "2", getItemViewType(0) selects the view type from which
        // onCreateViewHolder builds the two-text holder; the cast fails if a different holder
        // comes back.
        InviteAdapter accepted = new InviteAdapter(Arrays.asList(friend), "2", activity);
        InviteAdapter.TwoTextViewHolder row = (InviteAdapter.TwoTextViewHolder) accepted.onCreateViewHolder(parent, accepted.getItemViewType(0));
        accepted.onBindViewHolder(row, 0);
        assertEquals("Ali", row.name.getText().toString());
        assertEquals("03001234567", row.mobileNumber.getText().toString());
        // The same invitee under type "1" gets the button holder, with a click listener on resend.
        InviteAdapter pending = new InviteAdapter(Arrays.asList(friend), "1", activity);
        InviteAdapter.ButtonViewHolder pendingRow = (InviteAdapter.ButtonViewHolder) pending.onCreateViewHolder(parent, pending.getItemViewType(0));
        pending.onBindViewHolder(pendingRow, 0);
        assertEquals("Ali", pendingRow.name.getText().toString());
        assertTrue(pendingRow.resendButton.hasOnClickListeners());
    }

    /** With no voucher answer the screen still gets both tabs and shows its empty view. */
    @Test
    public void failedVoucherFetchShowsBothTabsAndTheEmptyView() throws Exception {
        VouchersActivity screen = Robolectric.buildActivity(VouchersActivity.class).get();
        screen.setTheme(pk.ixrorix.com.R.style.AppTheme);
        screen.tabLayout = new setVerbosity(screen);
        ImageView empty = new ImageView(screen);
        // Hidden first, so the VISIBLE check below can only pass if the error callback showed it.
        empty.setVisibility(View.GONE);
        set(screen, "emptyView", empty);
        set(screen, "viewPager", new onInitFailed(screen));

        new VoucherClaimCallback(screen, screen).onError(new ResponseMeta());
        assertEquals(2, screen.tabLayout.getTabCount());
        assertEquals("My Vouchers", screen.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Voucher History", screen.tabLayout.getTabAt(1).getText().toString());
        assertEquals(0, screen.tabLayout.getSelectedTabPosition());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /**
     * A claim page of the vouchers screen lists its coupons in the voucher rows, each with
     * its claim button; a tap on the page outside them calls off the screen's pending request.
     */
    @Test
    public void claimPageListsCouponsInVoucherRows() {
        org.robolectric.android.controller.ActivityController<VouchersActivity> screen =
                Robolectric.buildActivity(VouchersActivity.class);
        try {
            // create() is allowed to fail; the controller still holds the activity, and start()
            // moves it on so a fragment can be attached.
            screen.create();
        } catch (Exception stopsAtTheHiddenServiceLookup) {
        }
        VouchersActivity host = screen.start().get();
        boolean[] cancelled = {false};
        // The lambda records that it ran, so the tap below can be seen to call it.
        host.pendingCall = () -> cancelled[0] = true;
        ArrayList<CouponItem> coupons = new ArrayList<>();
        coupons.add(new CouponItem());
        ClaimsFragment page = new ClaimsFragment(coupons, 0, 3);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        // Builds a row for view type 0 directly through the adapter, without laying out the list,
        // to check that the row's views exist.
        View row = list.getAdapter().onCreateViewHolder(new FrameLayout(host), 0).itemView;
        assertNotNull(row.findViewById(R.id.txt_voucher_name));
        assertNotNull(row.findViewById(R.id.btnCancel));
        page.getView().performClick();
        assertTrue(cancelled[0]);
        // After the pending request runs, the screen's field is cleared to null.
        assertNull(host.pendingCall);
    }

    /**
     * Menu 2300 opens the campaign screen with its id as text; a campaign answer fills
     * its two-column grid, the winners row after the campaigns spans both columns, and an answer
     * without campaigns shows the empty picture instead.
     */
    @Test
    public void campaignMenuOpensTheGridWithTheWinnersRowFullWidth() {
        // Menu 2300 goes through MenuNavigator with the shared activity as launcher, and the id is
        // expected as the string "2300".
        app.MenuNavigator.handleMenuClick(2300, activity, "Lucky draw");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SessionInfo.class.getName(), opened.getComponent().getClassName());
        assertEquals("2300", opened.getStringExtra("category_id"));
        // The screen is built from the very intent that was just started, without lifecycle, and
        // its list and empty picture are set by hand.
        SessionInfo screen = Robolectric.buildActivity(SessionInfo.class, opened).get();
        screen.recyclerView = new RecyclerView(screen);
        screen.emptyImageView = new ImageView(screen);
        CampaignListResponse answer = new CampaignListResponse();
        answer.campaignManagementBean = new ArrayList<>();
        for (String name : new String[] {"Cricket", "Lucky draw"}) {
            CampaignManagementBean campaign = new CampaignManagementBean();
            campaign.campaignName = name;
            campaign.winnerDetails = name + " winners";
            answer.campaignManagementBean.add(campaign);
        }
        new CampaignListCallback(screen, screen).onSuccess(answer, "");
        assertEquals(View.GONE, screen.emptyImageView.getVisibility());
        // winnerDetails takes the first campaign's text.
        assertEquals("Cricket winners", screen.winnerDetails);
        androidx.recyclerview.widget.GridLayoutManager grid =
                (androidx.recyclerview.widget.GridLayoutManager) screen.recyclerView.getLayoutManager();
        assertEquals(2, grid.getSpanCount());
        // Two campaigns plus one winners row make three items.
        assertEquals(3, screen.recyclerView.getAdapter().getItemCount());
        // In the two-span grid, the campaign at position 1 takes one span and the winners row at
        // position 2 takes both.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(2));

        // Clearing the list and sending the same answer again shows the empty picture.
        answer.campaignManagementBean.clear();
        new CampaignListCallback(screen, screen).onSuccess(answer, "");
        assertEquals(View.VISIBLE, screen.emptyImageView.getVisibility());
    }

    /** A screen re-created while the vote sheet shows gets the sheet back with its price. */
    @Test
    public void voteSheetComesBackWithItsPriceWhenTheScreenIsRecreated() throws Exception {
        org.robolectric.android.controller.ActivityController<FragmentActivity> host =
                Robolectric.buildActivity(FragmentActivity.class).create();
        host.get().getSupportFragmentManager().beginTransaction().add(new app.VoteFragment(host.get(), "img", "Final",
                "100", 7, "Bike", "Vote", "Team A", "Team B"), "vote").commitNow();
        Bundle saved = new Bundle();
        // saveInstanceState writes the fragment manager's state into the Bundle, and create(saved)
        // on a new activity restores the tagged fragment from it.
        host.saveInstanceState(saved);

        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).create(saved).get();
        // A restored fragment is rebuilt without its constructor arguments, so reading amount by
        // reflection shows whether the value 100 survived through the saved state.
        java.lang.reflect.Field amount = app.VoteFragment.class.getDeclaredField("amount");
        amount.setAccessible(true);
        assertEquals("100", amount.get(again.getSupportFragmentManager().findFragmentByTag("vote")));
    }

    /**
     * Builds the ATM PIN screen without lifecycle and gives it a layout and three EditText fields,
     * each watched by the screen itself, plus a disabled submit button. Each setText in a test
     * therefore re-runs the screen's check.
     */
    private static AtmPinActivity pinScreen() throws Exception {
        AtmPinActivity screen = Robolectric.buildActivity(AtmPinActivity.class).get();
        screen.setTheme(pk.ixrorix.com.R.style.AppTheme);
        set(screen, "pinLayout", new TextInputLayout(screen));
        for (String field : new String[] {"pinOne", "pinTwo", "pinThree"}) {
            EditText pin = new EditText(screen);
            pin.addTextChangedListener(screen);
            set(screen, field, pin);
        }
        screen.submitButton = new Button(screen);
        screen.submitButton.setEnabled(false);
        return screen;
    }

    /**
     * Reads a field by name, private ones included. Only the target's own class is searched, so a
     * field declared in a superclass throws NoSuchFieldException.
     */
    private static Object get(Object target, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** A loan screen re-created while the credit-score consent shows gets the consent back with its values. */
    @Test
    public void creditScoreConsentComesBackWithItsValuesWhenTheScreenIsRecreated() {
        ActivityController<LoanAmountActivity> host = Robolectric.buildActivity(LoanAmountActivity.class);
        try {
            host.create();
        } catch (Throwable stoppedAtAHiddenLookup) {
            // the screen's fragments are made before its first hidden lookup
        }
        // 1015.0 is 1000.0 plus the 15.0 fee; the fee, title and amount are the values checked
        // after re-creation.
        CreditScoreConsentFragment consent = new CreditScoreConsentFragment(host.get(), 15.0, "Nano loan", 1000.0, 1015.0,
                "2026-12-31", "2200", "Loans");
        consent.setCancelable(false);
        consent.show(host.get().getSupportFragmentManager(), "consent");
        // executePendingTransactions makes show() take effect before the state is saved, so the
        // dialog is part of the saved state.
        host.get().getSupportFragmentManager().executePendingTransactions();
        Bundle saved = new Bundle();
        host.saveInstanceState(saved);

        ActivityController<LoanAmountActivity> again = Robolectric.buildActivity(LoanAmountActivity.class);
        try {
            again.create(saved);
        } catch (Throwable stoppedAtAHiddenLookup) {
            // as above, after the consent is made again
        }
        CreditScoreConsentFragment back = (CreditScoreConsentFragment) again.get().getSupportFragmentManager().findFragmentByTag("consent");
        assertEquals(1000.0, back.amount, 0.0);
        assertEquals(15.0, back.fee, 0.0);
        assertEquals("Nano loan", back.title);
        // The restored fragment's activity field must point at the new activity, not at the one
        // that saved the state.
        assertSame(again.get(), back.activity);
    }

    /** A loans screen re-created while the repayment sheet shows gets the sheet back with its cap and host. */
    @Test
    public void loanRepaymentSheetComesBackWithItsCapWhenTheScreenIsRecreated() {
        ActivityController<LoansActivity> host = Robolectric.buildActivity(LoansActivity.class);
        try {
            host.create();
        } catch (Throwable stoppedAtAHiddenLookup) {
            // the screen's fragments are made before its first hidden lookup
        }
        LoanPaymentFragment sheet = new LoanPaymentFragment(host.get(), 500.0, "2200", "Nano Loan");
        sheet.show(host.get().getSupportFragmentManager(), "repay");
        // As above, the pending show is run first so the sheet is in the saved state.
        host.get().getSupportFragmentManager().executePendingTransactions();
        Bundle saved = new Bundle();
        host.saveInstanceState(saved);

        ActivityController<LoansActivity> again = Robolectric.buildActivity(LoansActivity.class);
        try {
            again.create(saved);
        } catch (Throwable stoppedAtAHiddenLookup) {
            // as above, after the sheet is made again
        }
        LoanPaymentFragment back = (LoanPaymentFragment) again.get().getSupportFragmentManager().findFragmentByTag("repay");
        assertEquals(500.0, back.maxAmount, 0.0);
        assertEquals("2200", back.categoryId);
        // host must be the new LoansActivity, so the restored sheet reports to the screen that
        // exists now.
        assertSame(again.get(), back.host);
    }

    /** An address screen re-created while the city choices show gets the choices back. */
    @Test
    public void cityChoicesComeBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        AddressData city = new AddressData();
        city.Key = "LHR";
        city.Value = "Lahore";
        // showDialog adds the dialog under the tag "cities", and the pending transaction is then
        // run so that the dialog is saved.
        new CardSchemeDialog(Arrays.asList(city)).showDialog(host.get().getSupportFragmentManager(), "cities");
        host.get().getSupportFragmentManager().executePendingTransactions();
        Bundle saved = new Bundle();
        host.saveInstanceState(saved);

        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).create(saved).get();
        // choices is read by reflection from the restored dialog; the city's key and value must
        // come back unchanged.
        AddressData back = ((java.util.List<AddressData>) get(again.getSupportFragmentManager().findFragmentByTag("cities"), "choices")).get(0);
        assertEquals("LHR", back.Key);
        assertEquals("Lahore", back.Value);
    }
}
