package o;

import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * My Rewards: the coupons still to claim and those claimed, in two tabs, and the balance that a
 * claim adds to. No file of the first commit holds this screen; the claim pages (ClaimsFragment,
 * ClaimResultHandler) need only these members of it.
 */
public class RewardsActivity extends BaseActivity {
    /** A request of this screen that a claim's outcome calls off. */
    public interface PendingCall {
        void cancel();
    }

    final ArrayList<CouponItem> unclaimedCoupons = new ArrayList<>();
    final ArrayList<CouponItem> claimedCoupons = new ArrayList<>();
    TabLayout tabs;
    TextView balanceView;
    PendingCall pendingCall;
}
