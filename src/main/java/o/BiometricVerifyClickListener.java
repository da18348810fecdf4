/*
 * Starts the HRA verification step from HraActivity and always closes HraActivity.activeDialog
 * afterwards. A biometrically verified user whose account type contains "L0" gets a
 * mobileAppUserVerification call, whose result goes to HraRetryCallback. Any other user is sent to
 * the fingerprint scanner, which captures eight fingers as WSQ without liveness; the activity
 * receives the result under its requestCode. Every throwable leaves onClick unwrapped.
 */
package o;

import app.MainApplication;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zenvonix.faceoff.fingerprint.Customization.CustomDialog;
import com.zenvonix.faceoff.fingerprint.Customization.CustomUI;
import com.zenvonix.faceoff.fingerprint.FingerprintConfig;
import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity;
import com.zenvonix.faceoff.fingerprint.LivenessNotSupportedException;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class BiometricVerifyClickListener
implements View.OnClickListener {
    private HraActivity activity;

    public BiometricVerifyClickListener(HraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.hraFlag = "false";
            if (MainApplication.drawerData.biometricVerified && MainApplication.getAccountType().contains("L0")) {
                // The request carries the hraFlag that was just set to "false".
                AccountDetailsRequest liveness = new AccountDetailsRequest();
                String hraFlag = activity.hraFlag;
                if (hraFlag != null) {
                    liveness.hra = hraFlag;
                }
                HraActivity.ensureInitialized(activity);
                CompositeDisposable subscriptions = activity.subscriptions;
                ApiService scannerSdk;
                // Resolves the service through reflectively loaded classes, caching the looked-up methods.
                try {
                    Object[] args = {activity};
                    // The first call looks up the static getObbDir(Context) method on a
                    // reflectively resolved class and caches it under this int key. Later calls
                    // reuse the cached method.
                    Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (factoryMethod == null) {
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        factoryMethod = ((Class) ReflectionSupport.resolveClass((char) ((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) - 1), TextUtils.getTrimmedLength("") + 48,
                                20 - Color.blue(0))).getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                    }
                    // The static method is called with the activity, and its result is the object
                    // whose no-argument getObbDir yields the ApiService.
                    Object component = ((Method) factoryMethod).invoke(null, args);
                    Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceGetter == null) {
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        serviceGetter = ((Class) ReflectionSupport.resolveClass((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                47 - TextUtils.indexOf("", '0'),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20)).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                    }
                    scannerSdk = (ApiService) ((Method) serviceGetter).invoke(component, null);
                } catch (Throwable e) {
                    // Reflection wraps an exception from the invoked method, so the cause is
                    // rethrown to surface the real error; a throwable without a cause is rethrown
                    // as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                getNotification response = scannerSdk.mobileAppUserVerification(liveness);
                TaskScheduler scheduler = SchedulerProvider.background();
                // A null scheduler fails here with a named NullPointerException before the
                // subscription is built.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // The request runs on the background scheduler and is observed on the scheduler
                // from GifImageView. The disposable joins the activity's subscriptions, so it is
                // disposed along with them.
                subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new HraRetryCallback(activity, activity)));
            } else {
                FingerprintConfig.Builder fingerprintConfigBuilder = new FingerprintConfig.Builder();
                fingerprintConfigBuilder.setMode(FingerprintConfig.Mode.EXPORT_WSQ);
                fingerprintConfigBuilder.setFingers(FingerprintConfig.Fingers.EIGHT_FINGERS);
                fingerprintConfigBuilder.setLiveness(false);
                fingerprintConfigBuilder.setPackPng(false);
                fingerprintConfigBuilder.setCustomUI(new CustomUI().setAppBarTextColor(-1).setAppBarColor(-820953).setIconsColor(-1).setGuidanceScreenBackgroundColor(-820953).setGuidanceScreenButtonColor(-1).setGuidanceScreenButtonTextColor(-820953).setCameraScreenMessageTextColor(-1).setGuidanceScreenFullWidthButton(true).setGuidanceScreenButtonText("Continue").setGuidanceScreenInstructionTextColor(-1).setGuidanceScreenInstructionText("Line up your hand with the guide\nKeep your fingers together\nThen stay still.").setGuidanceScreenAppBarTitle("Guidance").setSplashScreenLoaderColor(-9079435).setSplashScreenMessageColor(-1).setSplashScreenMessage("Processing..."));
                fingerprintConfigBuilder.setCustomDialog(new CustomDialog().setDialogBackgroundColor(-1).setDialogTitleColor(-820953).setDialogMessageColor(-16777216).setDialogImageBackgroundColor(-9079435).setDialogImageForegroundColor(-820953).setDialogButtonBackgroundColor(-16777216).setDialogButtonTextColor(-1).setSuccessDialogTitle("SUCCESS!").setSuccessDialogMessage("Scan Complete").setSuccessDialogButtonText("Next").setSwitchHandDialogTitle("SUCCESS!").setSwitchHandDialogMessage("Please change hand").setSwitchHandDialogButtonText("Next").setErrorDialogTitle("Please try again"));
                Intent intent = new Intent(activity, FingerprintScannerActivity.class);
                // If build throws, the exception is only printed and the scanner still starts, but
                // without the config extra.
                try {
                    intent.putExtra("faceoff_fingerprint_config", fingerprintConfigBuilder.build());
                }
                catch (LivenessNotSupportedException e1) {
                    e1.printStackTrace();
                }
                activity.startActivityForResult(intent, activity.requestCode);
            }
            // The dialog is closed on both branches once the call is sent or the scanner is
            // launched.
            HraActivity.activeDialog.dismiss();
        } catch (Throwable thrown) {
            // Reflection and the rethrown cause can raise checked throwables that onClick cannot
            // declare, so they leave through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown as it is,
        // with no wrapper.
        throw (T) thrown;
    }
}
