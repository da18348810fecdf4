/*
 * Gathers fingerprint captures and submits them, together with next-of-kin and income details from
 * the launching Intent, to a biometric user-verification call. onCreate copies the Intent extras
 * into fields, wires both buttons and starts with the next button disabled. onItemAdded enables
 * that button once the picker reports a non-empty list. onActivityResult accepts only the capture
 * result for fingerprintRequestCode, keeps its WSQ list and sends index 0 through
 * verifyFingerprint. The observer there either retries with the next finger, tracked by
 * currentFingerIndex, or prunes category 1550 menus and shows a dialog. FingerCallback writes the
 * same verifiedFingers and currentFingerIndex fields.
 */
package o;

import app.DashboardActivity;

import app.Country;

import app.ApiResponseObserver;
import app.MainApplication;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq;
import com.zenvonix.faceoff.fingerprint.FingerprintResponse;
import com.zenvonix.faceoff.fingerprint.ResultIPC;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;
import pk.ixrorix.com.util.AppLifecycleObserver;

public class FingerprintCaptureActivity extends BaseActivity implements CountryPicker.OnCountrySelectedListener, ItemPicker.OnItemAddedListener {
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private SelectedItemAdapter selectedItemAdapter;
    private String level;
    private Button actionButton;
    private Button nextButton;
    /**
     * These package-private fields are filled from Intent extras in onCreate and copied into each
     * request by verifyFingerprint.
     */
    String occupation;
    private List<SelectedItem> selectedItems = new ArrayList();
    String income;
    String nextOfKinContactNo;
    /**
     * This list is replaced by the capture response's list. Index 0 is sent first, and indices
     * from 1 upward are used for retries.
     */
    List<Wsq> wsqList = new ArrayList();
    String gender;
    String nextOfKinCnic;
    String nextOfKinLastName;
    String nextOfKinFirstName;
    String nextOfKinAddress;
    private String categoryId;
    String hraInfo;
    String relation;
    String purposeOfAccount;
    /**
     * Holds the finger list from the latest verification response. Both observers write it, and a
     * non-empty list makes the activity's observer retry.
     */
    List<String> verifiedFingers;
    /**
     * Any result arriving with a different request code is ignored in onActivityResult.
     */
    int fingerprintRequestCode = 100;
    /**
     * This is the wsqList index of the finger to send on the next retry. It starts at 1 because
     * index 0 goes out first, and it returns to 1 after an error or once retries run out.
     */
    int currentFingerIndex = 1;

    /**
     * When an Intent is present, onCreate replaces this default with the HraFlag extra, which is
     * null if that key is missing.
     */
    String hraFlag = "true";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_capture);

        setupToolbar();

        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(2131363164);
        this.actionButton = (Button) findViewById(2131361882);
        this.nextButton = (Button) findViewById(R.id.nextButton);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.selectedItemAdapter = new SelectedItemAdapter(this.selectedItems);
        this.recyclerView.setAdapter(this.selectedItemAdapter);

        Intent intent = getIntent();
        // Each value is read with getStringExtra, so a missing key leaves its field null, and that
        // null is later copied into the request.
        if (intent != null) {
            this.categoryName = intent.getStringExtra("category_name");
            this.categoryId = intent.getStringExtra("category_id");
            this.level = intent.getStringExtra("level");
            this.hraFlag = intent.getStringExtra("HraFlag");
            this.occupation = intent.getStringExtra("Occupation");
            this.relation = intent.getStringExtra("relation");
            this.purposeOfAccount = intent.getStringExtra("purposeOfAccount");
            this.nextOfKinFirstName = intent.getStringExtra("nextOfKinFirstName");
            this.nextOfKinLastName = intent.getStringExtra("nextOfKinLastName");
            this.nextOfKinContactNo = intent.getStringExtra("nextOfKinContactNo");
            this.nextOfKinCnic = intent.getStringExtra("nextOfKinCnic");
            this.nextOfKinAddress = intent.getStringExtra("nextOfKinAddress");
            this.gender = intent.getStringExtra("gender");
            this.income = intent.getStringExtra("income");
        }
        this.nextButton.setOnClickListener(new NextClickListener(this));
        this.actionButton.setOnClickListener(new ActionClickListener(this));
        // The next button starts disabled with the same background value that onItemAdded applies
        // for an empty list.
        this.nextButton.setBackgroundColor(-2894893);
        this.nextButton.setEnabled(false);
        this.nextButton.setClickable(false);
    }

    @Override // o.ItemPicker.OnItemAddedListener
    public final void onItemAdded(List<SelectedItem> list, SelectedItem selectedItem) {
        // The picker's full list is stored application-wide, but only the single new item is
        // appended locally, so selectedItems grows by exactly one per call. Whether the next
        // button is enabled depends on list.size(), not on selectedItems.
        MainApplication.setSelectedItems(list);
        this.selectedItems.add(selectedItem);
        // The adapter is pointed at the same list before notifyDataSetChanged so that every row is
        // redrawn, including the one just appended.
        this.selectedItemAdapter.items = this.selectedItems;
        this.selectedItemAdapter.notifyDataSetChanged();
        if (list.size() > 0) {
            this.nextButton.setBackgroundColor(-14474461);
            this.nextButton.setEnabled(true);
            this.nextButton.setClickable(true);
            return;
        }
        this.nextButton.setBackgroundColor(-2894893);
        this.nextButton.setEnabled(false);
        this.nextButton.setClickable(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnDataIntent) {
        super.onActivityResult(requestCode, resultCode, returnDataIntent);
        // Results with another request code are dropped, as are results that return no data
        // Intent.
        if (requestCode != this.fingerprintRequestCode || returnDataIntent == null) {
            return;
        }
        int responseCode = returnDataIntent.getIntExtra("fingerprint_response_code", -1);
        // A missing extra reads as -1. For zero or a negative code the screen backs out through
        // onBackPressed and shows a generic error toast.
        if (responseCode <= 0) {
            onBackPressed();
            Toast.makeText(this, "Error Occur: ", Toast.LENGTH_SHORT).show();
            return;
        }
        // The positive code is a key used to fetch the full response from the ResultIPC singleton,
        // since the Intent carries only that key.
        FingerprintResponse fingerprintResponse = ResultIPC.getInstance().getFingerprintResponse(responseCode);
        // Success needs both a stored response and an activity result code equal to the WSQ-export
        // success code. Otherwise the toast appends the response's message, or appends nothing
        // when the response is null.
        if (fingerprintResponse != null && resultCode == FingerprintResponse.Response.SUCCESS_WSQ_EXPORT.getResponseCode()) {
            // The net effect of this loop is that wsqList becomes the response's WSQ list.
            for (Wsq wsq : fingerprintResponse.getWsqList()) {
                this.wsqList = fingerprintResponse.getWsqList();
                wsq.getBinaryBase64ObjectWSQ();
                wsq.getFingerPositionCode();
            }
            // The first finger is sent with its position code as a decimal string and its base64
            // WSQ data as the template.
            verifyFingerprint(String.valueOf(this.wsqList.get(0).getFingerPositionCode()), this.wsqList.get(0).getBinaryBase64ObjectWSQ());
        } else {
            String responseMessage = fingerprintResponse != null ? fingerprintResponse.getResponse().getResponseMessage() : "";
            Toast.makeText(this, "Error Occur: " + responseMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a request from one finger plus the Intent-derived fields, shows the progress dialog
     * and subscribes to the verification call. The subscription is added to the activity's
     * disposables. The observer calls this method again for each retry, so every attempt shows the
     * progress dialog anew.
     */
    private void verifyFingerprint(String fingerIndex, String fingerTemplate) {
        showProgressDialog(this);
        AccountDetailsRequest request = new AccountDetailsRequest();
        request.fingerIndex = fingerIndex;
        request.fingerTemplate = fingerTemplate;
        // The hra value is always the literal "true"; hraFlag is not read here.
        request.hra = "true";
        request.occupation = this.occupation;
        request.purposeOfAccount = this.purposeOfAccount;
        request.nextOfKinFirstName = this.nextOfKinFirstName;
        request.nextOfKinLastName = this.nextOfKinLastName;
        request.nextOfKinContact = this.nextOfKinContactNo;
        request.nextOfKinGender = this.gender;
        request.nextOfKinCnic = this.nextOfKinCnic;
        request.nextOfKinRelationship = this.relation;
        request.nextOfKinAddress = this.nextOfKinAddress;
        request.sourceOfIncome = this.income;
        // The HRA info is serialized to JSON once per request, and the result is also kept in
        // hraInfo.
        request.hraInfoBean = this.hraInfo = JsonHelper.toJson((Object) MainApplication.getHraInfo());
        // The disposable bag is captured before the reflective lookups, and the subscription is
        // added to it at the end.
        CompositeDisposable disposableBag = this.disposables;

        // The API service is obtained through cached reflective method lookups.
        ApiService apiService;
        try {
            Object[] componentArgs = {this};
            // Two cached lookups run here. The first is a static method given this Context that
            // returns an object. The second is a no-argument method invoked on that object that
            // yields the ApiService. Each Method is stored under its own key and is looked up
            // again only when that key is absent.
            Object componentGetter = ReflectionSupport.methodCache.get(1512912866);
            if (componentGetter == null) {
                componentGetter = ((Class<?>) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                        ExpandableListView.getPackedPositionGroup(0L) + 48, 20 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, componentGetter);
            }
            Object component = ((Method) componentGetter).invoke(null, componentArgs);
            Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceGetter == null) {
                char firstKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long uptimeMillis = SystemClock.uptimeMillis();
                serviceGetter = ((Class<?>) ReflectionSupport.resolveClass(firstKey,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 47,
                        TextUtils.lastIndexOf("", '0', 0) + 21)).getMethod("getObbDir");
                ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
            }
            apiService = (ApiService) ((Method) serviceGetter).invoke(component);
        } catch (Throwable e) {
            // Exceptions are unwrapped in the same way as for the title lookup: the cause of an
            // invocation failure is rethrown first, and otherwise the original throwable is
            // rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        getNotification apiCall = apiService.mobileAppUserVerification(request);
        TaskScheduler scheduler = SchedulerProvider.background();
        // The explicit check makes a null scheduler fail with a clear message before anything is
        // subscribed.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        FingerprintCaptureActivity activity = this;
        // The call is subscribed on the background scheduler and its callbacks are delivered on
        // the scheduler that observeOn receives. The resulting disposable is cast so it can be
        // added to the bag.
        disposableBag.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(apiCall, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(this) {
            @Override
            public final void onSuccess(Object response, String message) {
                UserVerificationResponse result = (UserVerificationResponse) response;
                activity.verifiedFingers = result.mobileAppUserBiometricVerificationResponseBean.fingers;
                BaseActivity.dismissProgressDialog();
                // A non-empty finger list leads to a retry or a final error. A null or empty list
                // takes the success path below.
                if (result.mobileAppUserBiometricVerificationResponseBean.fingers != null
                        && result.mobileAppUserBiometricVerificationResponseBean.fingers.size() != 0) {
                    // Retry with the next captured finger while attempts remain.
                    if (activity.currentFingerIndex < 8 && activity.currentFingerIndex < activity.wsqList.size()) {
                        activity.verifyFingerprint(String.valueOf(activity.wsqList.get(activity.currentFingerIndex).getFingerPositionCode()),
                                activity.wsqList.get(activity.currentFingerIndex).getBinaryBase64ObjectWSQ());
                        // The counter is incremented after the request is started, so it already
                        // names the finger for the following retry.
                        activity.currentFingerIndex++;
                        return;
                    }
                    // Once retries run out, the application's verification state is cleared, an
                    // "Error" dialog with the server message and no target activity is shown, and
                    // the counter is reset for the next round.
                    MainApplication.clearVerificationState();
                    BaseActivity.showMessageDialog("Error", message, activity, null);
                    activity.currentFingerIndex = 1;
                    return;
                }
                // Drop menu category 1550 from the allowed menus and the menu categories.
                int i = 0;
                while (true) {
                    if (i >= MainApplication.getAllowedMenus().size()) {
                        break;
                    }
                    if (((MenuCategory) MainApplication.getAllowedMenus().get(i)).menuCategory == 1550) {
                        MainApplication.setAllowedMenus((List) null);
                        MainApplication.drawerData.allowedMenusList.remove(i);
                        break;
                    }
                    i++;
                }
                if (MainApplication.getMenuCategories() != null) {
                    for (int i2 = 0; i2 < MainApplication.getMenuCategories().size(); i2++) {
                        if (MainApplication.getMenuCategories().get(i2).menuCategoryId.intValue() == 1550) {
                            MainApplication.getMenuCategories().remove(i2);
                            i2--;
                        }
                    }
                }
                String title;
                try {
                    Object[] titleArgs = {2131952053};
                    Object titleGetter = ReflectionSupport.methodCache.get(1902832224);
                    if (titleGetter == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // This lookup matches the one in FingerCallback and shares its cache key,
                        // so only the first caller resolves the method.
                        titleGetter = ((Class<?>) ReflectionSupport.resolveClass((char) (complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1),
                                32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                86 - View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("setSplashScreenMessageColor", int.class);
                        ReflectionSupport.methodCache.put(1902832224, titleGetter);
                    }
                    title = (String) ((Method) titleGetter).invoke(null, titleArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // On success the alert is shown with DashboardActivity as its target.
                BaseActivity.showMessageDialog(title, message, activity, DashboardActivity.class);
            }

            @Override
            public final void onError(ResponseMeta error) {
                BaseActivity.dismissProgressDialog();
                // The counter is reset so a new capture starts its retries at index 1 again.
                activity.currentFingerIndex = 1;
            }
        }));
    }

    @Override // o.CountryPicker.OnCountrySelectedListener
    public final void onCountrySelected(Country country) {
        // The selected country is only logged; the selection changes no state here.
        Log.d(AppLifecycleObserver.TAG, "Country list Data: " + country.countryName);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This behaves the same as FingerCallback's helper: the cast is unchecked, so any
        // throwable leaves the method without being declared.
        throw (T) thrown;
    }
}
