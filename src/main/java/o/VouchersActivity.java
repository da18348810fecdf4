/*
 * Vouchers screen. onCreate finds its views, wires the info and back buttons, shows a progress
 * dialog and sends a vouchers request for the stored customer ID on a background scheduler.
 * VoucherClaimCallback receives the result. That callback fills myVouchers, voucherHistory and the
 * tabs. showVouchers pages a list three items per fragment and shows side tabs when there is more
 * than one page. The tooltip handle is shared state that the info button, the tab listeners and
 * the side-tab dismisser all close and clear.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class VouchersActivity extends BaseActivity {
    ImageView infoButton;
    public setVerbosity tabLayout;
    public TextView titleView;
    private ImageView emptyView;
    private ImageButton backButton;
    private onInitFailed viewPager;
    /**
     * Both lists are null until VoucherClaimCallback sets them.
     */
    public ArrayList<CouponItem> myVouchers;
    public ArrayList<CouponItem> voucherHistory;
    private setVerbosity sideTabs;

    private TabFragmentAdapter adapter;
    private final String myVouchersTitle = "My Vouchers";
    private final String voucherHistoryTitle = "Voucher History";

    /**
     * Handle of the open info tooltip, or null when none is shown.
     */
    public ViewTooltip.TooltipView tooltip;
    /**
     * Created once and reused so that the side tabs get this listener at most once.
     */
    private setVerbosity.dispatchDisplayHint tooltipDismisser;

    /** A request of this screen that a claim's outcome calls off. */
    public interface PendingCall {
        void cancel();
    }

    /** The balance that a claim adds to, and the request a claim calls off (ClaimResultHandler, ClaimsFragment). */
    TextView balanceView;
    PendingCall pendingCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_treasure_hunt);

            setupScreen();

            tabLayout = findViewById(R.id.tl_container);
            titleView = findViewById(R.id.txt_date);
            emptyView = findViewById(R.id.iv_emptyPlaceholder);
            sideTabs = findViewById(R.id.side_tabs);
            viewPager = findViewById(R.id.vv_vouchers);
            infoButton = findViewById(R.id.iv_titleIcon);
            backButton = findViewById(R.id.iv_back);
            infoButton.setOnClickListener(new VoucherInfoClickListener(this));
            backButton.setOnClickListener(new BackClickListener(this));

            // VoucherClaimCallback closes this dialog on both success and error.
            showProgressDialog(this);

            CustomerIdRequest request = new CustomerIdRequest();
            // The preference store and the service are resolved reflectively at runtime
            AppPreferences preferenceStore;
            try {
                // The preference accessor is resolved once, cached under its key, and called
                // statically with this activity as the Context.
                Object[] args = {this};
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) Color.red(0), Color.red(0) + 31,
                            85 - ImageFormat.getBitsPerPixel(0))).getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A missing customer ID is sent as an empty string.
            request.customerId = preferenceStore.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
            CompositeDisposable disposables = this.disposables;
            VoucherService service;
            try {
                // Two steps: a static method that takes the Context returns a client, and a
                // no-argument method on that client returns the VoucherService. Each method is
                // cached under its own key.
                Object[] args = {this};
                Object method = ReflectionSupport.methodCache.get(1512912866);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getTrimmedLength(""),
                            47 - TextUtils.lastIndexOf("", '0', 0, 0), KeyEvent.normalizeMetaState(0) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, method);
                }
                Object client = ((Method) method).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.myTid() >> 22),
                            48 - Color.green(0), (byte) KeyEvent.getModifierMetaStateMask() + 21))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                service = (VoucherService) ((Method) serviceMethod).invoke(client, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification vouchersRequest = service.getVouchers(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            // Fails early with a named message if no background scheduler is returned.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The request subscribes on the background scheduler and is observed on the scheduler
            // that GifImageView.setSplashScreenMessageColor returns. The subscription joins the
            // activity's disposables.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(vouchersRequest, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new VoucherClaimCallback(this, this)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Splits the list into pages of up to three items. Each ClaimsFragment gets the whole list and
     * a start and end index. For example, 7 vouchers give ranges 0–3, 3–6 and 6–9, so the last end
     * index can exceed the list's size.
     */
    final void showVouchers(ArrayList<CouponItem> vouchers) {
        if (vouchers.size() > 0) {
            viewPager.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // A new adapter on each call replaces the pages of the previously shown list.
            adapter = new TabFragmentAdapter(getSupportFragmentManager());
            for (int i=0;i<vouchers.size();i+=3){
                adapter.addFragment(new ClaimsFragment(vouchers,i,i+3),null,null);
            }
            viewPager.setAdapter(adapter);
            viewPager.setSelected(true);

            // All three callbacks only close and clear the tooltip, so any change on the side tabs
            // dismisses it.
            if (tooltipDismisser == null) tooltipDismisser = new setVerbosity.dispatchDisplayHint() {
                @Override
                public final void getObbDir(setVerbosity.setIconSize tab) {
                    if (tooltip != null) {
                        tooltip.close();
                        tooltip = null;
                    }
                }

                @Override
                public final void dispatchDisplayHint() {
                    if (tooltip != null) {
                        tooltip.close();
                        tooltip = null;
                    }
                }

                @Override
                public final void getObbDir() {
                    if (tooltip != null) {
                        tooltip.close();
                        tooltip = null;
                    }
                }
            };
            if (!sideTabs.getDrawableState.contains(tooltipDismisser)) {
                sideTabs.getDrawableState.add(tooltipDismisser);
            }

            // More than three vouchers means more than one page, so only then are the side tabs
            // bound to the pager and shown.
            if (vouchers.size() > 3) {
                sideTabs.setupWithViewPager(viewPager, true);
                sideTabs.setVisibility(View.VISIBLE);
            }else {
                sideTabs.setVisibility(View.GONE);
            }
        } else {
            // An empty list shows the placeholder instead of the pager.
            viewPager.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);          }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
