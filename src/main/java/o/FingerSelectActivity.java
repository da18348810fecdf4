/*
 * Shows a searchable list of menu categories and runs fingerprint verification from captured WSQ
 * templates. onCreate reuses the application's cached categories when there are any; otherwise it
 * shows a shimmer and requests them in the background, and FingerSelectCallback hands the result
 * to showCategories. onActivityResult takes the captures returned by the fingerprint component and
 * sends the first one to verifyFinger. Each verification response then either sends the next
 * capture, shows an error dialog once none remain, or removes category 1550 from the cached menus
 * and shows a dialog targeting DashboardActivity. fingerIndex is state shared across these nested
 * callbacks and is reset to 1 on errors and when retries run out.
 */
package o;

import androidx.recyclerview.widget.DividerItemDecoration;
import android.widget.Button;
import app.DashboardActivity;
import app.ApiResponseObserver;
import app.MainApplication;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonix.faceoff.fingerprint.FingerprintResponse;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

public class FingerSelectActivity extends BaseActivity {

    /**
     * onActivityResult only handles results whose request code equals this value.
     */
    private int fingerprintRequestCode = 100;

    /**
     * Holds the captures from the last successful WSQ export; the success handler in verifyFinger
     * reads it by fingerIndex.
     */
    List<com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq> wsqList = new ArrayList<>();
    /**
     * Index of the next capture to verify. It starts at 1 because the capture at index 0 is sent
     * directly from onActivityResult.
     */
    private int fingerIndex = 1;
    /**
     * This image is shown in place of the list when a search matches no category.
     */
    private ImageView emptyView;

    private RecyclerView recyclerView;
    /**
     * Holds the text inserted by the user.
     */
    String searchText;
    /**
     * Adapter for the category list.
     */
    private MenuCategoryAdapter adapter = null;

    private SearchEditText searchField;
    private Button backButton;

    /**
     * Finger list from the latest verification response; a non-empty list causes the next capture
     * to be tried.
     */
    List<String> fingers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_finger_select);
            setupViews();

            emptyView = (ImageView) findViewById(R.id.trailingImage);
            backButton = (Button) findViewById(2131362561);
            recyclerView =  findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
            // Orientation 1 is the vertical constant of DividerItemDecoration, matching the
            // vertical LinearLayoutManager set below.
            DividerItemDecoration recyclerConfig = new DividerItemDecoration(this, 1);
            Drawable divider = ContextCompat.getDrawable(this, R.drawable.list_divider);
            // If the divider drawable is missing, creation stops here with an exception before the
            // decoration is attached.
            if (divider == null) {
                throw new IllegalArgumentException("Drawable cannot be null.");
            }
            recyclerConfig.setDrawable(divider);
            recyclerView.addItemDecoration(recyclerConfig);

            searchField =  findViewById(R.id.searchView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            // Categories are cached on the application, so once the list has been filled a later
            // visit skips the network request entirely.
            if ( MainApplication.getMenuCategories() != null && MainApplication.getMenuCategories().size() >0){
                showCategories( MainApplication.getMenuCategories());
            }else{
                showShimmer();
                CategoryRequest request = new CategoryRequest();
                request.menuCategoryId = "0";
                CompositeDisposable disposables = this.disposables;

                // the service is resolved reflectively; the looked-up methods are cached by key
                ApiService service;
                // The lookup has two steps: a static method taking this Context returns a
                // component, and a no-argument method on that component returns the ApiService.
                // Each Method is looked up once and then reused from methodCache under its key.
                try {
                    Object[] factoryArgs = {this};
                    Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (factoryMethod == null) {
                        char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        factoryMethod = ((Class) ReflectionSupport.resolveClass(key,
                                48 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 20))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                    }
                    Object component = ((Method) factoryMethod).invoke(null, factoryArgs);
                    Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceGetter == null) {
                        char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        serviceGetter = ((Class) ReflectionSupport.resolveClass(key,
                                49 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                20 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("getObbDir", (Class<?>[]) null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                    }
                    service = (ApiService) ((Method) serviceGetter).invoke(component, (Object[]) null);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception, so the cause is rethrown when
                    // present to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                getNotification call = service.searchMobileAppMenus(request);
                // The request is subscribed on the background scheduler, and its result is
                // observed on the scheduler returned by
                // GifImageView.setSplashScreenMessageColor().
                TaskScheduler scheduler = SchedulerProvider.background();
                // A null scheduler fails here with a named NullPointerException before anything is
                // subscribed.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                FingerSelectCallback callback = new FingerSelectCallback(this,this);
                // The subscription is added to the activity's disposables so that it is tracked
                // with the screen's other subscriptions.
                disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(callback));
            }
        } catch (Throwable t) {
            // Any failure during creation, checked or not, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the adapter only when the list has items and returns whether it did so;
     * FingerSelectCallback copies the list into the application cache only on true. The search
     * watcher is registered in every case and filters the list passed to this particular call.
     */
    boolean showCategories(final List<MenuCategory> categories) {
        boolean shown;
        if (categories != null && categories.size() > 0) {
            recyclerView.setAdapter(new MenuCategoryAdapter(this, categories, false));
            shown = true;
        } else {
            shown = false;
        }
        final FingerSelectActivity screen = this;
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start,
                                          final int count,
                                          final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                                      final int
                                              count) {
                // user has changed the text
                screen.searchText = screen.searchField.getText().toString();
                // Empty text restores the full list that was given to this call of showCategories.
                if (screen.searchText.equals("")) {
                    // search field empty, revert back to full data set
                    screen.emptyView.setVisibility(View.GONE);
                    screen.recyclerView.setVisibility(View.VISIBLE);
                    screen.adapter = new MenuCategoryAdapter(screen, categories, false);
                } else {
                    // we need to filter the data set based on user input, and provide that
                    // for the
                    // adapter
                    final List<MenuCategory> filteredList = new ArrayList<>();
                    // The match is a case-insensitive substring test with both sides upper-cased;
                    // for example, "tra" matches "Bill Transfer". Items with a null name never
                    // match.
                    for (final MenuCategory item : categories) {
                        if (item.menuCategoryName != null && item.menuCategoryName
                                .toUpperCase
                                        (

                                        ).contains(screen.searchText.toUpperCase())) {
                            filteredList.add(item);
                        }
                    }
                    // When nothing matches, the list is hidden and the empty image is shown; the
                    // previous adapter stays in the field and is set again below.
                    if (filteredList.size() == 0) {
                        screen.emptyView.setVisibility(View.VISIBLE);
                        screen.recyclerView.setVisibility(View.GONE);
                    } else {
                        screen.emptyView.setVisibility(View.GONE);
                        screen.recyclerView.setVisibility(View.VISIBLE);
                        screen.adapter = new MenuCategoryAdapter(screen, filteredList, false);
                    }
                }
                // update adapter for the RecyclerView
                screen.recyclerView.setAdapter(screen.adapter);
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
        return shown;

    }

    /**
     * Handles only results that carry the fingerprint request code and non-null data. The
     * "fingerprint_response_code" extra keys into ResultIPC's stored response. A missing extra
     * yields -1, which, like 0, closes the screen with a generic error toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == fingerprintRequestCode && data != null) {
            int responseCode = data.getIntExtra("fingerprint_response_code", -1);
            if (responseCode > 0) {
                FingerprintResponse fingerprintResponse = com.zenvonix.faceoff.fingerprint.ResultIPC.getInstance()
                        .getFingerprintResponse(responseCode);
                // Verification starts only for the SUCCESS_WSQ_EXPORT result code. Otherwise the
                // toast shows the response's message, or an empty message when no response was
                // stored.
                if (null != fingerprintResponse && resultCode == FingerprintResponse.Response
                        .SUCCESS_WSQ_EXPORT.getResponseCode()) {
                    for (com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq
                            wsq : fingerprintResponse.getWsqList()) {
                        wsqList=fingerprintResponse.getWsqList();
                        wsq.getBinaryBase64ObjectWSQ();
                        wsq.getFingerPositionCode();
                    }

                    // Verification starts with the first capture; the later captures are sent from
                    // the success callback in verifyFinger, indexed by fingerIndex.
                    verifyFinger(String.valueOf(wsqList.get(0).getFingerPositionCode()), wsqList.get(0).getBinaryBase64ObjectWSQ());

                } else {
                    String nfiqscore = fingerprintResponse != null
                            ? fingerprintResponse.getResponse().getResponseMessage() : "";
                    Toast.makeText(FingerSelectActivity.this, "Error Occur: " +
                            nfiqscore, Toast.LENGTH_SHORT).show();
                }
            } else {
                // A non-positive response code closes the screen first and then shows a generic
                // error toast.
                FingerSelectActivity.this.onBackPressed();
                Toast.makeText(FingerSelectActivity.this, "Error Occur: ", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Sends one finger template for verification. Each success with a non-empty fingers list sends
     * the next capture, moving fingerIndex from 1 up to 7, so at most eight captures are tried.
     * Captures past the end of wsqList are not tried.
     */
    private void verifyFinger(String fingerPositionCode,String base64ImageTemplate) {
        try {
            // The progress dialog opened here is dismissed in both onSuccess and onError of the
            // observer below.
            showProgressDialog(this);
            AccountDetailsRequest fingerVerification = new AccountDetailsRequest();
            // The request carries the finger position code as its index and the base64 WSQ
            // template as its data.
            fingerVerification.fingerIndex = fingerPositionCode;
            fingerVerification.fingerTemplate = base64ImageTemplate;
            CompositeDisposable disposables = this.disposables;

            ApiService service;
            // This is the same two-step lookup as in onCreate under the same cache keys, so
            // whichever path runs first stores the Methods that the other reuses.
            try {
                Object[] factoryArgs = {this};
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            48 - Drawable.resolveOpacity(0, 0), Color.rgb(0, 0, 0) + 16777236))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                Object component = ((Method) factoryMethod).invoke(null, factoryArgs);
                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceGetter == null) {
                    serviceGetter = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                            TextUtils.indexOf("", '0', 0) + 49, 19 - TextUtils.indexOf("", '0', 0)))
                            .getMethod("getObbDir", (Class<?>[]) null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                }
                service = (ApiService) ((Method) serviceGetter).invoke(component, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The request is subscribed on the background scheduler, observed on the same
            // scheduler as in onCreate, and tracked in disposables.
            getNotification call = service.mobileAppUserVerification(fingerVerification);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            FingerSelectActivity finalActivity = this;
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(FingerSelectActivity.this) {
                @Override
                public void onSuccess(Object result, String errorMessage) {
                    try {
                        // The result is cast to UserVerificationResponse, and its fingers list is
                        // stored on the activity before being tested below.
                        UserVerificationResponse response = (UserVerificationResponse) result;
                        finalActivity
                                .fingers =
                                response.mobileAppUserBiometricVerificationResponseBean.fingers;

                        BaseActivity.dismissProgressDialog();


                        // A non-empty list sends the next capture while one remains. For example,
                        // with three captures, the first two such responses send indexes 1 and 2,
                        // and the third shows the error dialog and resets fingerIndex to 1.
                        if (fingers != null && fingers.size() != 0) {
                            if (fingerIndex < 8 && fingerIndex < wsqList.size()) {
                                verifyFinger(String.valueOf(wsqList.get(fingerIndex).getFingerPositionCode()), wsqList.get(fingerIndex).getBinaryBase64ObjectWSQ());
                                fingerIndex++;
                            } else {
                                // Once the retries are exhausted, the application's verification
                                // state is cleared and the response's errorMessage is shown.
                                MainApplication.clearVerificationState();
                                BaseActivity.showMessageDialog("Error",
                                        errorMessage, finalActivity, null);
                                fingerIndex = 1;
                            }

                        } else {
                            // only the first allowed menu of category 1550 is dropped
                            for (int i = 0; i < MainApplication.getAllowedMenus().size(); i++) {
                                // The same index is removed from drawerData.allowedMenusList, so
                                // both lists must hold the same menus in the same positions.
                                if (((MenuCategory) MainApplication.getAllowedMenus().get(i)).menuCategory == 1550) {
                                    MainApplication.getAllowedMenus().remove(i);
                                    MainApplication.drawerData.allowedMenusList.remove(i);
                                    break;
                                }
                            }
                            if ( MainApplication.getMenuCategories() != null){

                                // Every category with id 1550 is removed, and i-- re-checks the
                                // element that shifts into the removed slot; for example, ids
                                // [1550, 1550, 7] end as [7].
                                for (int i = 0; i < MainApplication.getMenuCategories().size(); i++) {
                                    if(((MenuCategory) MainApplication.getMenuCategories().get(i)).menuCategoryId.intValue()==1550){
                                        MainApplication.getMenuCategories().remove(i);
                                        i--;
                                    }
                                }
                            }

                            String title;
                            try {
                                // The dialog title comes from a reflectively cached static method
                                // that takes an int and is called with this fixed argument.
                                Object[] titleArgs = {2131952053};
                                Object textMethod = ReflectionSupport.methodCache.get(1902832224);
                                if (textMethod == null) {
                                    char key = (char) KeyEvent.getDeadChar(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    textMethod = ((Class) ReflectionSupport.resolveClass(key,
                                            32 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 86))
                                            .getMethod("setSplashScreenMessageColor", int.class);
                                    ReflectionSupport.methodCache.put(1902832224, textMethod);
                                }
                                title = (String) ((Method) textMethod).invoke(null, titleArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Unlike the error dialog above, which passes null, this one is given
                            // DashboardActivity as its target.
                            BaseActivity.showMessageDialog(title,
                                    errorMessage, finalActivity, DashboardActivity.class);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                @Override
                public void onError(final ResponseMeta cachedBiometricDataFingerprintResponseStatus) {
                    BaseActivity.dismissProgressDialog();
                    fingerIndex=1;
                }
            }));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any Throwable without declaring it, because the cast to T is erased at runtime.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
