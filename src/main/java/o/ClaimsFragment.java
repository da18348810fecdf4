/*
 * Shows a slice of coupons in a RecyclerView and starts a claim when one is selected. The
 * constructor copies the slice, onCreateView inflates the layout, and onViewCreated wires the
 * adapter with a listener. Selecting a coupon builds a ClaimRequest from the stored customer id
 * and the coupon's fields. It obtains the preference store and API service by reflection, sends
 * the request on a background scheduler and hands the reply to ClaimResultHandler. Cancelling,
 * like ClaimResultHandler itself, cancels and clears the host activity's pendingCall.
 */
package o;

import androidx.fragment.app.Fragment;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ClaimsFragment extends Fragment {
    private app.VoucherAdapter adapter;
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Stays null when the no-arg constructor is used, which is the one the framework calls when it
     * recreates a fragment; onViewCreated then shows nothing.
     */
    private ArrayList<CouponItem> coupons;


    public ClaimsFragment() {

    }

    /**
     * Copies indices from lastItem up to, but not including, the smaller of itemCount and
     * coupons.size(); with lastItem 5, itemCount 10 and 8 coupons it keeps indices 5, 6 and 7. An
     * empty range gives an empty list, and a negative lastItem makes get throw.
     */
    public ClaimsFragment(ArrayList<CouponItem> coupons, int lastItem, int itemCount) {
        this.coupons = new ArrayList<CouponItem>();
        for (int i = lastItem; i < itemCount && i < coupons.size(); i++) {
            this.coupons.add(coupons.get(i));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because onViewCreated reads rootView rather than its view parameter;
        // both refer to this inflated view.
        rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning here leaves the list without an adapter and the root without a click listener.
        if (coupons == null) return;
        rootView.setOnClickListener(new RootClickListener(this));
        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ArrayList<CouponItem> couponsResponseList = this.coupons;
        app.VoucherAdapter.Listener couponDetailListener1 = new app.VoucherAdapter.Listener() {
            @Override
            public void onItemSelected(CouponItem coupon) {
                try {
                    ((BaseActivity) getActivity()).showProgressDialog(requireActivity());
                    ClaimRequest claimRequest = new ClaimRequest();
                    Context context = requireContext();
                    AppPreferences preferenceStore;
                    // Resolve the preference store through a dynamically loaded class.
                    try {
                        Object[] args = {context};
                        // Each reflective lookup in this listener is cached under its own key in
                        // the shared static cache, so each class is resolved only on the first
                        // claim.
                        Object storeMethod = ReflectionSupport.methodCache.get(1458385675);
                        if (storeMethod == null) {
                            char c = (char) (Process.myPid() >> 22);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            storeMethod = ((Class) ReflectionSupport.resolveClass(c,
                                    32 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    85 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                    .getMethod("getDrawableState", Context.class);
                            ReflectionSupport.methodCache.put(1458385675, storeMethod);
                        }
                        // Static method taking a Context; its result is cast to AppPreferences,
                        // whose preferences field supplies the customer id.
                        preferenceStore = (AppPreferences) ((Method) storeMethod).invoke(null, args);
                    } catch (Throwable e) {
                        // Rethrows the invoked method's own failure instead of the reflection
                        // wrapper; a throwable without a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                    // A missing id becomes an empty string and is still sent with the request.
                    claimRequest.customerId = preferenceStore.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
                    claimRequest.amount = coupon.amount;
                    claimRequest.rewardType = coupon.rewardType;
                    claimRequest.campaignId = coupon.campaignId;
                    claimRequest.campaignCustomerId = coupon.campaignCustomerId;
                    CompositeDisposable networkManager = ((BaseActivity) getActivity()).subscriptions;
                    Context serviceContext = getContext();
                    ApiService service;
                    // Resolve the API service the same way.
                    try {
                        Object[] args = {serviceContext};
                        // The service is reached in two steps: a static method taking a Context
                        // returns a client object, then a no-argument method on that client
                        // returns the ApiService; each Method is cached under a separate key.
                        Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                        if (factoryMethod == null) {
                            factoryMethod = ((Class) ReflectionSupport.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 1), View.MeasureSpec.getSize(0) + 48, 20 - View.resolveSize(0, 0)))
                                    .getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                        }
                        Object client = ((Method) factoryMethod).invoke(null, args);
                        Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                        if (serviceMethod == null) {
                            char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            float minVolume = AudioTrack.getMinVolume();
                            serviceMethod = ((Class) ReflectionSupport.resolveClass(c,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 48,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20))
                                    .getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                        }
                        // Instance call on the client from the previous step, with no arguments,
                        // cast to ApiService.
                        service = (ApiService) ((Method) serviceMethod).invoke(client, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                    getNotification call = service.performCampaignRewardTransaction(claimRequest);
                    TaskScheduler scheduler = SchedulerProvider.background();
                    // Checked before the chain is built, so a missing scheduler fails here with a
                    // message instead of inside the subscription.
                    if (scheduler == null) throw new NullPointerException("scheduler is null");
                    // The request runs on the background scheduler, delivery moves to the
                    // scheduler returned by GifImageView.setSplashScreenMessageColor(), and the
                    // resulting subscription is added to the activity's subscriptions alongside
                    // its other calls.
                    networkManager.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                            .subscribe(new ClaimResultHandler(ClaimsFragment.this, getActivity(), coupon)));
                } catch (Throwable throwable) {
                    // Lets checked exceptions from the reflective calls leave onItemSelected,
                    // which declares none.
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onCancel() {
                // Assumes the host is a VouchersActivity. The field is cleared after cancelling so
                // the same call is not cancelled twice.
                VouchersActivity currentActivity = (VouchersActivity) getActivity();
                VouchersActivity.PendingCall pinCodesCall = currentActivity.pendingCall;
                if (pinCodesCall != null) {
                    pinCodesCall.cancel();
                    currentActivity.pendingCall = null;
                }
            }

            // Rethrows a checked throwable without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        // The adapter gets the list copied in the constructor, so removing a claimed coupon from
        // the activity's myVouchers does not change what this list shows.
        adapter = new app.VoucherAdapter(couponsResponseList, couponDetailListener1);
        recyclerView.setAdapter(adapter);

    }
}
