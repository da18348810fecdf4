package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Debit cards, nano-loans and rewards (jobs 47-56): the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class CardsLoansRewardsJobsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Job 47: the card types arrive under the key their model names, not under the field's name. */
    @Test
    public void cardTypesAreReadFromTheKeyTheModelNames() {
        CardTypeResponse types = new JsonConverter().fromJson(
                "{\"cardTypeBean\":[{\"idCardType\":\"20\",\"cardTypeName\":\"Virtual\",\"active\":true}]}",
                CardTypeResponse.class);
        assertEquals(1, types.cardTypeBeanList.size());
        assertEquals("Virtual", types.cardTypeBeanList.get(0).cardTypeName);
        assertTrue(types.cardTypeBeanList.get(0).active);
    }

    /** Job 47: the scheme spinner shows display names, and its item is the scheme that the order takes. */
    @Test
    public void theSchemeSpinnerShowsDisplayNamesAndHandsOnTheScheme() {
        Spinner spinner = new Spinner(activity);
        CardSchemeBean classic = scheme("9", "Classic");
        spinner.setAdapter(new AddressAdapter(activity, Arrays.asList(scheme("7", "Gold"), classic)));
        assertEquals("Classic", ((TextView) spinner.getAdapter().getView(1, null, new FrameLayout(activity))).getText().toString());
        assertSame(classic, spinner.getItemAtPosition(1));
    }

    /** Job 48: the card list survives the menu's JSON hand-over, and the picker's row 0 is its hint. */
    @Test
    public void theCardListCrossesToItsScreenAndThePickerLeadsWithAHint() {
        CardInfo card = new CardInfo();
        card.PAN = "4111222233334444";
        card.maskCardNumber = "4111 **** **** 4444";
        CardListResponse list = new CardListResponse();
        list.cardResponseBeanList = new ArrayList<>(Arrays.asList(card));
        JsonConverter json = new JsonConverter();
        CardListResponse received = json.fromJson(json.toJson(list), CardListResponse.class);
        assertEquals("4444", received.cardResponseBeanList.get(0).getLastFourDigits());
        assertEquals("4111 **** **** 4444", received.cardResponseBeanList.get(0).getDisplayName());

        CardListAdapter picker = new CardListAdapter(activity, received.cardResponseBeanList);
        assertEquals(2, picker.getCount());
        assertNull(picker.getItem(0));
        assertSame(received.cardResponseBeanList.get(0), picker.getItem(1));
        assertEquals("Choose your card", ((TextView) picker.getView(0, null, new FrameLayout(activity))).getText().toString());
    }

    /** Job 53: the loans list shows each loan's figures, and an expiry message when there is one. */
    @Test
    public void loanRowsShowTheirFiguresAndExpiry() {
        CustomerLoansResponse loans = new JsonConverter().fromJson("{\"lienStatus\":true,\"totalDueLoanAmount\":1050.5,"
                + "\"customerLoansBean\":[{\"loanProvider\":\"Bank\",\"principal\":1000,\"gross\":1050.5,"
                + "\"dueStartTimestamp\":\"2026-12-31\",\"expiryMessage\":\"Overdue\"}]}", CustomerLoansResponse.class);
        assertTrue(loans.lienStatus);
        LoanAdapter adapter = new LoanAdapter(loans.customerLoansBean);
        assertEquals(1, adapter.getItemCount());
        assertEquals("Bank\nPrincipal: 1000.0\nAmount due: 1050.5\nDue: 2026-12-31\nOverdue",
                LoanAdapter.rowText(loans.customerLoansBean.get(0)));
        loans.customerLoansBean.get(0).expiryMessage = null;
        assertFalse(LoanAdapter.rowText(loans.customerLoansBean.get(0)).contains("Overdue"));
    }

    /** Job 55: only a coupon not yet claimed ("D") can be claimed from its row. */
    @Test
    public void onlyOpenCouponsCanBeClaimed() {
        CampaignResponse vouchers = new JsonConverter().fromJson("{\"claimedVoucherBean\":{\"totalClaimedAmount\":50},"
                + "\"campaignTransactionBean\":[{\"campaignName\":\"Eid\",\"amount\":\"100\",\"status\":\"I\"},"
                + "{\"campaignName\":\"Old\",\"amount\":\"20\",\"status\":\"D\"}]}", CampaignResponse.class);
        assertEquals(50, vouchers.claimedVoucherBean.totalClaimedAmount);
        List<CouponItem> claimed = new ArrayList<>();
        CouponsAdapter adapter = new CouponsAdapter(vouchers.campaignTransactionBean, new CouponsAdapter.CouponListener() {
            @Override
            public void onClaim(CouponItem coupon) {
                claimed.add(coupon);
            }

            @Override
            public void onCancel() {
            }
        });
        CouponsAdapter.ViewHolder open = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(open, 0);
        open.text.performClick();
        CouponsAdapter.ViewHolder used = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(used, 1);
        used.text.performClick();
        assertEquals(Arrays.asList(vouchers.campaignTransactionBean.get(0)), claimed);
        assertEquals("Old\nRs. 20", used.text.getText().toString());
    }

    /** Job 54: accepted invitees ("2") show name and number; pending ones ("1") get the row with a resend button. */
    @Test
    public void inviteRowsFollowTheListType() {
        InviteeItem friend = new InviteeItem();
        friend.inviteeName = "Ali";
        friend.inviteeMobileNumber = "03001234567";
        FrameLayout parent = new FrameLayout(activity);
        InviteAdapter accepted = new InviteAdapter(Arrays.asList(friend), "2", activity);
        InviteAdapter.TwoTextViewHolder row = (InviteAdapter.TwoTextViewHolder) accepted.onCreateViewHolder(parent, accepted.getItemViewType(0));
        accepted.onBindViewHolder(row, 0);
        assertEquals("Ali", row.name.getText().toString());
        assertEquals("03001234567", row.mobileNumber.getText().toString());
        InviteAdapter pending = new InviteAdapter(Arrays.asList(friend), "1", activity);
        InviteAdapter.ButtonViewHolder pendingRow = (InviteAdapter.ButtonViewHolder) pending.onCreateViewHolder(parent, pending.getItemViewType(0));
        pending.onBindViewHolder(pendingRow, 0);
        assertEquals("Ali", pendingRow.name.getText().toString());
        assertTrue(pendingRow.resendButton.hasOnClickListeners());
    }

    private static CardSchemeBean scheme(String id, String name) {
        CardSchemeBean scheme = new CardSchemeBean();
        scheme.idCardScheme = id;
        scheme.strDisplayName = name;
        return scheme;
    }
}
