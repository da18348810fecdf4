/*
 * Shows an account upgrade screen filled from intent extras and hands its submit button to
 * HraSubmitClickListener. onCreate copies texts, category and flag extras into fields and formats
 * both limits through a reflectively resolved static method. A fingerprint capture result arrives
 * in onActivityResult, which stores its WSQ list in wsqList and sends the first template through
 * sendFingerTemplate. Each response that still lists fingers sends the next stored template and
 * advances fingerIndex. An empty finger list ends with menu cleanup and a dialog toward
 * DashboardActivity, while running out of templates ends with an error dialog and resets
 * fingerIndex.
 */
package o;

import app.ApiResponseObserver;
import app.MainApplication;
import app.DashboardActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq;
import com.zenvonix.faceoff.fingerprint.FingerprintResponse;
import com.zenvonix.faceoff.fingerprint.ResultIPC;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;

public class HraActivity extends BaseActivity {

    /**
     * Null after onCreate when the intent lacks a "HraFlag" extra; only the exact string "true"
     * loads the next-of-kin extras, and a null value leaves the request's hra field untouched.
     */
    String hraFlag = "";
    /**
     * onActivityResult handles only results whose request code equals this value, 100; results
     * with any other code only reach the superclass.
     */
    int requestCode = 100;

    /**
     * Called by the submit listener before it reads the screen's subscriptions. The screen is
     * created by then, so there is nothing left to set up.
     */
    static void ensureInitialized(HraActivity activity) {
    }

    /** The HRA message dialog that submit opens; its continue button starts the verification. */
    static android.app.Dialog activeDialog;
    private TextView upgradeWalletUpperView, upgradeWalletMiddleView, upgradeWalletBottomView, currentAccountLimitView, upgradeAccountLimitView;
    private Button submitButton;
    /**
     * Filled from extras only when hraFlag is "true"; otherwise they stay null.
     */
    private String accountLevel, senderName, occupation, country, relation, purposeOfAccount, nextOfKinFirstName, nextOfKinLastName, nextOfContactNo;
    String categoryId;
    String categoryName;
    /**
     * Starts empty and is replaced by the capture's list; index 0 is sent from onActivityResult
     * and later indexes from the success callback.
     */
    List<Wsq> wsqList = new ArrayList<>();
    /**
     * Index of the next wsqList template to send. It starts at 1 because onActivityResult sends
     * index 0 itself, and each error or finished chain sets it back to 1 for the next capture.
     */
    int fingerIndex = 1;
    private List<Wsq> pendingWsqs = new ArrayList<>();
    /**
     * Finger list from the latest verification response, written by this screen's callback and by
     * HraRetryCallback.
     */
    List<String> fingers;
    String hraMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hra);
        setupScreen();
        upgradeWalletUpperView = (TextView) findViewById(R.id.upgradeWalletUpperText);
        upgradeWalletMiddleView = (TextView) findViewById(R.id.upgradeWalletMiddleText);
        upgradeWalletBottomView = (TextView) findViewById(R.id.upgradeWalletBottomText);
        currentAccountLimitView = (TextView) findViewById(R.id.currentLimitPrice);
        upgradeAccountLimitView = (TextView) findViewById(R.id.upgradeLimitPrice);
        submitButton = (Button) findViewById(R.id.btn_submit);

        Intent intent = getIntent();
        // With no intent, each view keeps its layout text and each field keeps its default.
        if (intent != null) {
            hraFlag = intent.getStringExtra("HraFlag");
            hraMsg = intent.getStringExtra("hraMsg");
            upgradeWalletUpperView.setText(intent.getStringExtra("upgradeWalletUpperText"));
            upgradeWalletMiddleView.setText(intent.getStringExtra("upgradeWalletMiddleText"));
            upgradeWalletBottomView.setText(intent.getStringExtra("upgradeWalletBottomText"));
            accountLevel = intent.getStringExtra("accountLevel");
            categoryId = intent.getStringExtra("category_id");
            categoryName = intent.getStringExtra("category_name");
            // A missing extra clears the view; a present but non-numeric one makes Long.parseLong
            // throw NumberFormatException.
            if (intent.getStringExtra("currentAccountLimit") != null) {
                long currentAccountLimit = Long.parseLong(intent.getStringExtra("currentAccountLimit"));
                CharSequence formattedLimit;
                // The limit text comes from a reflectively resolved method
                try {
                    Object[] args = {currentAccountLimit};
                    // The resolved Method is cached under this key, which the upgrade-limit block
                    // also uses, so whichever block runs first resolves it and the other reuses
                    // it.
                    Object formatMethod = ReflectionSupport.methodCache.get(-936918129);
                    if (formatMethod == null) {
                        formatMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                >> 8), 30 - (byte) KeyEvent.getModifierMetaStateMask(),
                                86 - View.MeasureSpec.getMode(0))).getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, formatMethod);
                    }
                    // Invoked as a static method with the boxed long as its only argument; the
                    // result must be a CharSequence or the cast throws.
                    formattedLimit = (CharSequence) ((Method) formatMethod).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures of the called method, so the cause is rethrown
                    // unchecked when present and the caught throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                currentAccountLimitView.setText(formattedLimit);
            } else currentAccountLimitView.setText("");

            if (intent.getStringExtra("upgradeAccountLimit") != null) {
                long upgradeAccountLimit = Long.parseLong(intent.getStringExtra("upgradeAccountLimit"));
                CharSequence formattedLimit;
                try {
                    Object[] args = {upgradeAccountLimit};
                    Object formatMethod = ReflectionSupport.methodCache.get(-936918129);
                    if (formatMethod == null) {
                        formatMethod = ((Class) ReflectionSupport.resolveClass((char) View.getDefaultSize(0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 31,
                                86 - (android.os.Process.myTid() >> 22)))
                                .getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, formatMethod);
                    }
                    formattedLimit = (CharSequence) ((Method) formatMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                upgradeAccountLimitView.setText(formattedLimit);
            } else upgradeAccountLimitView.setText("");

            // The comparison is case-sensitive, so "TRUE" or a null flag skips loading these
            // extras.
            if (hraFlag != null && hraFlag.equals("true")) {
                occupation = intent.getStringExtra("occupation");
                senderName = intent.getStringExtra("senderName");
                country = intent.getStringExtra("country");
                relation = intent.getStringExtra("relation");
                purposeOfAccount = intent.getStringExtra("purposeOfAccount");
                nextOfKinFirstName = intent.getStringExtra("nextOfKinFirstName");
                nextOfKinLastName = intent.getStringExtra("nextOfKinLastName");
                nextOfContactNo = intent.getStringExtra("nextOfContactNo");
            }
        }
        submitButton.setOnClickListener(new HraSubmitClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent actResult) {

        super.onActivityResult(requestCode, resultCode, actResult);

        // A null result intent is ignored even for the matching request code.
        if (requestCode == this.requestCode && actResult != null) {
            // Defaults to -1 when the extra is missing; any code not above zero pops the screen
            // and shows an error toast with an empty message.
            int fingerprintResponseCode = actResult.getIntExtra("fingerprint_response_code", -1);

            if (fingerprintResponseCode > 0) {
                FingerprintResponse fingerprintResponse = ResultIPC.getInstance().getFingerprintResponse(fingerprintResponseCode);
                // Needs both a stored response and a resultCode equal to SUCCESS_WSQ_EXPORT's
                // code; otherwise the toast shows the response's message, or nothing when no
                // response was found.
                if (fingerprintResponse != null && resultCode == FingerprintResponse.Response.SUCCESS_WSQ_EXPORT.getResponseCode()) {
                    // wsqList takes the response's list only when that list has at least one
                    // entry.
                    for (Wsq wsq : fingerprintResponse.getWsqList()) {
                        wsqList = fingerprintResponse.getWsqList();
                        wsq.getBinaryBase64ObjectWSQ();
                        wsq.getFingerPositionCode();
                    }
                    // Sends index 0 directly; fingerIndex starts at 1 and each finished chain
                    // resets it, so the success callback continues with the second template.
                    sendFingerTemplate(String.valueOf(wsqList.get(0).getFingerPositionCode()), wsqList.get(0).getBinaryBase64ObjectWSQ());
                } else {
                    String errorMsg = fingerprintResponse != null ? fingerprintResponse.getResponse().getResponseMessage() : "";
                    Toast.makeText(this, "Error Occur: " + errorMsg, Toast.LENGTH_SHORT).show();
                }
            } else {
                onBackPressed();
                Toast.makeText(this, "Error Occur: " + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts one template with the HRA flag and chains itself: its success callback calls it again
     * with the next wsqList entry until a response has no fingers, eight templates have been sent
     * or wsqList runs out.
     */
    private void sendFingerTemplate(String fingerIndex, String fingerTemplate) {
        // The progress dialog opened here is dismissed by both observer callbacks.
        showProgressDialog(this);
        AccountDetailsRequest fingerTemplateHraModel = new AccountDetailsRequest();
        fingerTemplateHraModel.fingerIndex = fingerIndex;
        fingerTemplateHraModel.fingerTemplate = fingerTemplate;
        // With a null flag the hra field keeps the request's default.
        if (hraFlag != null) {
            fingerTemplateHraModel.hra = hraFlag;
        }
        // The API service is obtained through reflectively resolved methods
        ApiService apiService;
        try {
            Object[] args = {this};
            Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
            if (clientMethod == null) {
                char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 48;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                clientMethod = ((Class) ReflectionSupport.resolveClass(classKey, classOffset,
                        21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, clientMethod);
            }
            // Two reflective steps: a static call with this activity as the Context returns a
            // client, then a no-argument method on that client returns the ApiService.
            Object client = ((Method) clientMethod).invoke(null, args);
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
                serviceMethod = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.getMode(0),
                        MotionEvent.axisFromString("") + 49, 20 - TextUtils.getTrimmedLength("")))
                        .getMethod("getObbDir", null);
                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }
            apiService = (ApiService) ((Method) serviceMethod).invoke(client, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        getNotification request = apiService.mobileAppUserVerification(fingerTemplateHraModel);
        TaskScheduler scheduler = SchedulerProvider.background();
        // A missing background scheduler fails here with a named NullPointerException before
        // anything is subscribed.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        final HraActivity hraActivity = this;
        // The request subscribes on the background scheduler and delivers on the scheduler from
        // GifImageView.setSplashScreenMessageColor(); the resulting subscription is kept in
        // disposables.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(this) {
            @Override
            public void onError(ResponseMeta networkError) {
                BaseActivity.dismissProgressDialog();
                // Resetting lets the next capture start its chain at the second template again.
                hraActivity.fingerIndex = 1;
            }

            @Override
            public void onSuccess(Object bean, String flowType) {
                UserVerificationResponse verificationResponse = (UserVerificationResponse) bean;

                // Stored before branching, so fingers holds the latest list even when the chain
                // goes on.
                hraActivity.fingers = verificationResponse.mobileAppUserBiometricVerificationResponseBean.fingers;
                BaseActivity.dismissProgressDialog();
                if (verificationResponse.mobileAppUserBiometricVerificationResponseBean.fingers == null || verificationResponse.mobileAppUserBiometricVerificationResponseBean.fingers.size() == 0) {
                    // Only the first allowed menu with category 1550 is removed from the drawer
                    // list, after the allowed-menu store is set to null, and the loop stops there.
                    for (int i = 0; i < MainApplication.getAllowedMenus().size(); i++) {
                        if (((MenuCategory) MainApplication.getAllowedMenus().get(i)).menuCategory == 1550) {
                            MainApplication.setAllowedMenus((List) null);
                            MainApplication.drawerData.allowedMenusList.remove(i);
                            break;
                        }
                    }
                    if (MainApplication.getMenuCategories() != null) {
                        // One match clears the whole category list, which ends the loop: with
                        // three entries and a match at index 1, the list is emptied at i = 1 and
                        // the next check 2 < 0 fails.
                        for (int i = 0; i < MainApplication.getMenuCategories().size(); i++) {
                            if (((MenuCategory) MainApplication.getMenuCategories().get(i)).menuCategoryId == 1550) {
                                MainApplication.getMenuCategories().clear();
                            }
                        }
                    }
                    String title;
                    try {
                        // The int is passed unchanged to a reflectively resolved static method
                        // whose String result becomes the dialog title; its cache key is shared
                        // with HraRetryCallback.
                        Object[] args = {2131952053};
                        Object titleMethod = ReflectionSupport.methodCache.get(1902832224);
                        if (titleMethod == null) {
                            titleMethod = ((Class) ReflectionSupport.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    View.resolveSizeAndState(0, 0, 0) + 31,
                                    86 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, titleMethod);
                        }
                        title = (String) ((Method) titleMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    // The dialog gets the response's flowType and DashboardActivity as its target.
                    BaseActivity.showMessageDialog(title, flowType, hraActivity, DashboardActivity.class);
                } else if (hraActivity.fingerIndex < 8 && hraActivity.fingerIndex < hraActivity.wsqList.size()) {
                    hraActivity.sendFingerTemplate(String.valueOf(hraActivity.wsqList.get(hraActivity.fingerIndex).getFingerPositionCode()), hraActivity.wsqList.get(hraActivity.fingerIndex).getBinaryBase64ObjectWSQ());
                    hraActivity.fingerIndex++;
                } else {
                    MainApplication.getInstance();
                    // After eight non-empty responses, or once the captured templates run out, the
                    // chain gives up with an error dialog.
                    BaseActivity.showMessageDialog("Error", flowType, hraActivity, null);
                    hraActivity.fingerIndex = 1;
                }
            }
        }));
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the argument propagates as itself; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
