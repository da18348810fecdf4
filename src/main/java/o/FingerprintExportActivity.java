/*
 * On creation, launches FingerprintScannerActivity configured for eight-finger WSQ export, with
 * liveness and PNG packing off and a custom white-on-orange UI, and waits for the result under
 * this activity's request code. In onActivityResult the scanner's response is fetched from
 * ResultIPC using the response code carried in the result intent. On a successful export, the
 * fifth WSQ entry supplies the finger position and base64 template for an AccountDetailsRequest.
 * That request goes to an ApiService obtained by reflection, is subscribed on a background
 * scheduler, and its subscription is stored in the activity's subscriptions with an ErrorHandler.
 * Other outcomes show an error dialog or a toast.
 */
package o;

import app.MainApplication;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.zenvonix.faceoff.fingerprint.Customization.CustomUI;
import com.zenvonix.faceoff.fingerprint.FingerprintConfig;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq;
import com.zenvonix.faceoff.fingerprint.FingerprintResponse;
import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity;
import com.zenvonix.faceoff.fingerprint.LivenessNotSupportedException;
import com.zenvonix.faceoff.fingerprint.ResultIPC;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Captures fingerprints as WSQ and submits the fifth one.
 */
public class FingerprintExportActivity extends BaseActivity {
    /**
     * Identifies the scanner launch; onActivityResult ignores any other request code.
     */
    private int fingerprintRequestCode = 100;
    /**
     * Replaced by the scanner's WSQ list on success, and read by index when the request is built.
     */
    private List<Wsq> wsqList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_export);

        initViews();

        //Build fingerprint configuration and start scanner activity
        FingerprintConfig.Builder fingerprintConfigBuilder = new FingerprintConfig.Builder();
        // EXPORT_WSQ matches the only result code the handler accepts, SUCCESS_WSQ_EXPORT; any
        // other mode's result would go to the error dialog.
        fingerprintConfigBuilder.setMode(FingerprintConfig.Mode.EXPORT_WSQ);
        fingerprintConfigBuilder.setFingers(FingerprintConfig.Fingers.EIGHT_FINGERS);
        fingerprintConfigBuilder.setLiveness(false);
        fingerprintConfigBuilder.setPackPng(false);
        // 0xFFF37927 is a fully opaque ARGB color, reused for the app bar, guidance background,
        // guidance button text and splash loader.
        fingerprintConfigBuilder.setCustomUI(new CustomUI().setAppBarTextColor(Color.WHITE)
                .setAppBarColor(0xFFF37927)

                .setIconsColor(Color.WHITE)

                /* Guidance screen customization*/
                .setGuidanceScreenBackgroundColor(0xFFF37927)
                .setGuidanceScreenButtonColor(Color.WHITE)
                .setGuidanceScreenButtonTextColor(0xFFF37927)
                .setCameraScreenMessageTextColor(Color.WHITE)
                .setGuidanceScreenFullWidthButton(true)
                .setGuidanceScreenButtonText("Continue")
                .setGuidanceScreenInstructionTextColor(Color.WHITE)
                .setGuidanceScreenInstructionText("Line up your hand with the guide\nKeep your fingers together\nThen stay still.")
                .setGuidanceScreenAppBarTitle("Guidance")

                /* Splash screen customization*/
                .setSplashScreenLoaderColor(0xFFF37927)
                .setSplashScreenMessageColor(Color.WHITE)
                .setSplashScreenMessage("Processing...")

        );

        Intent intent = new Intent(this, FingerprintScannerActivity.class);

        try {
            // If build() throws LivenessNotSupportedException, the trace is printed and the
            // scanner is still started, but the intent carries no config extra.
            intent.putExtra("faceoff_fingerprint_config", fingerprintConfigBuilder.build());
        } catch (LivenessNotSupportedException e) {
            e.printStackTrace();
        }

        // The scanner's result comes back through onActivityResult, tagged with
        // fingerprintRequestCode.
        startActivityForResult(intent, fingerprintRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == fingerprintRequestCode) {

                // A null result intent does nothing at all: no dialog, no toast and no navigation.
                if (data != null) {
                    // A missing extra yields -1, which takes the else branch below: the screen is
                    // closed and a toast is shown.
                    int responseCode = data.getIntExtra("fingerprint_response_code", -1);

                    if (responseCode > 0) {
                        FingerprintResponse responseModel = ResultIPC.getInstance().getFingerprintResponse(responseCode);
                        // Both conditions are needed; a null model or any other activity result
                        // code leads to the error dialog.
                        if (responseModel != null && resultCode == FingerprintResponse.Response.SUCCESS_WSQ_EXPORT.getResponseCode()) {

                            for (Wsq wsq : responseModel.getWsqList()) {
                                wsqList = responseModel.getWsqList();
                                wsq.getBinaryBase64ObjectWSQ();
                                wsq.getFingerPositionCode();
                            }

                            // Index 4 is the fifth capture, so the list needs at least five
                            // entries; with fewer, get(4) throws IndexOutOfBoundsException, which
                            // the outer catch rethrows.
                            String fingerIndex = String.valueOf(wsqList.get(4).getFingerPositionCode());
                            String fingerTemplate = wsqList.get(4).getBinaryBase64ObjectWSQ();

                            showProgressDialog(this);

                            AccountDetailsRequest request = new AccountDetailsRequest();
                            request.fingerIndex = fingerIndex;
                            request.fingerTemplate = fingerTemplate;

                            CompositeDisposable subscriptions = this.subscriptions;
                            ApiService service;
                            // The API service is obtained by reflection through cached methods
                            try {
                                // Each Method is looked up in ReflectionSupport.methodCache by an
                                // integer key and resolved and cached on first use, so later calls
                                // skip class resolution. The first is invoked statically with this
                                // activity as its Context and returns a provider. The second takes
                                // no arguments and is invoked on that provider to yield the
                                // ApiService.
                                Object[] args = {this};
                                Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                                if (providerMethod == null) {
                                    char key = (char) Drawable.resolveOpacity(0, 0);
                                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 48;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    providerMethod = ((Class) ReflectionSupport.resolveClass(key, offset,
                                            21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("getObbDir", Context.class);
                                    ReflectionSupport.methodCache.put(1512912866, providerMethod);
                                }
                                Object provider = ((Method) providerMethod).invoke(null, args);
                                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                                if (serviceMethod == null) {
                                    serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.getGidForName("")
                                            + 1), ExpandableListView.getPackedPositionChild(0L) + 49,
                                            20 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("getObbDir", null);
                                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                                }
                                // If the reflected call returns something other than an
                                // ApiService, this cast throws ClassCastException, which reaches
                                // the outer catch.
                                service = (ApiService) ((Method) serviceMethod).invoke(provider, null);
                            } catch (Throwable e) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so the underlying cause is rethrown
                                // when present.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            getNotification pendingCall = service.mobileAppUserVerification(request);
                            TaskScheduler scheduler = SchedulerProvider.background();
                            if (scheduler == null) {
                                // This NullPointerException is caught by the outer catch and
                                // rethrown unchanged.
                                throw new NullPointerException("scheduler is null");
                            }
                            // The call is subscribed on the background scheduler and observed on
                            // the value from GifImageView.setSplashScreenMessageColor(). The
                            // returned handle is cast and added to subscriptions, and ErrorHandler
                            // receives this activity twice.
                            subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(pendingCall,
                                    scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                                    .subscribe(new ErrorHandler(this, this)));

                        } else {
                            // With a null model the fixed text is shown; otherwise it is the
                            // response's own message, for example when the result code was not a
                            // successful export.
                            String errorMessage = responseModel != null
                                    ? responseModel.getResponse().getResponseMessage() : "Error Occur: ";

                            MainApplication.onError();
                            showErrorDialog("Error", errorMessage, this);
                        }
                    } else {
                        // A response code of zero or below, including the missing-extra default of
                        // -1, closes the screen before the toast appears.
                        onBackPressed();
                        Toast.makeText(this, "Error Occur: ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves the method unchanged through sneakyThrow,
            // since onActivityResult declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as-is. Callers write throw
        // sneakyThrow(...) only so the compiler sees a terminating statement; nothing is ever
        // returned.
        throw (T) thrown;
    }
}
