/*
 * Shows Google Play services availability problems to the user, either as an alert dialog hosted
 * in a dialog fragment or as a system notification whose tap starts a resolution. Public entry
 * points get a resolution Intent or PendingIntent from the inherited AvailabilityBase methods.
 * They then pass it to createErrorDialog and showDialog, or to showErrorNotification2. One shared
 * INSTANCE is returned by getInstance. watchForGmsInstall registers a package-added receiver and
 * tells a callback when the services package is absent.
 */
package o;

import android.view.View;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.SupportErrorDialogFragment;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

@RestrictedInheritance(allowedOnPath = ".*java.*/com/google/android/gms.*", allowlistAnnotations = { InternalApi.class, TestOnly.class }, explanation = "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.", link = "go/gmscore-restrictedinheritance")
public class ApiAvailabilityHelper extends AvailabilityBase
{
    // Shared monitor that showErrorNotification2 enters just before it looks up the notification
    // channel.
    private static final Object LOCK;
    // Instance handed out by getInstance, built once in the static initializer.
    public static final ApiAvailabilityHelper INSTANCE;
    private String errorMessage;

    static {
        LOCK = new Object();
        INSTANCE = new ApiAvailabilityHelper();
    }

    public ApiAvailabilityHelper() {
        super();
    }

    // Returns null for errorCode 0, and callers read null as nothing to show. The message,
    // positive button text and title all come from ErrorStrings for the code. The button and title
    // are left out when their text is null. A null positive listener still yields a button, which
    // only dismisses the dialog.
    static Dialog createErrorDialog(final Context context, final int errorCode, final ResolutionClickListener positiveButton, final DialogInterface.OnCancelListener cancelListener) {
        if (errorCode == 0) {
            return null;
        }
        // Resolves the theme's alertDialogTheme. Only when its resource entry name is exactly
        // Theme.Dialog.Alert is the builder made with theme id 5; otherwise the context's own
        // theme applies.
        final TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        AlertDialog.Builder themedBuilder;
        if ("Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
            themedBuilder = new AlertDialog.Builder(context, 5);
        }
        else {
            themedBuilder = null;
        }
        AlertDialog.Builder builder = themedBuilder;
        if (themedBuilder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(ErrorStrings.getErrorMessage(context, errorCode));
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        DialogInterface.OnClickListener clickListener = null;
        final String positiveButtonText = ErrorStrings.getPositiveButtonText(context, errorCode);
        if (positiveButtonText != null) {
            if (positiveButton != null) {
                clickListener = positiveButton;
            }
            builder.setPositiveButton(positiveButtonText, clickListener);
        }
        final String errorTitle = ErrorStrings.getErrorTitle(context, errorCode);
        if (errorTitle != null) {
            builder.setTitle(errorTitle);
        }
        // The new IllegalArgumentException is only logged, so the warning carries the caller's
        // stack trace; nothing is thrown.
        Log.w("GoogleApiAvailability", String.format("Creating dialog for Google Play services availability issue. ConnectionResult=%s", errorCode), new IllegalArgumentException());
        return builder.create();
    }

    // Activities that are BaseActivity show the dialog through the support fragment
    // manager. All others use the framework FragmentManager. The tag identifies the fragment in
    // either manager.
    static void showDialog(final Activity activity, final Dialog dialog, final String tag, final DialogInterface.OnCancelListener cancelListener) {
        if (activity instanceof BaseActivity) {
            SupportErrorDialogFragment.newInstance(dialog, cancelListener).show(((BaseActivity)activity).getSupportFragmentManager(), tag);
            return;
        }
        ErrorDialogFragment.newInstance(dialog, cancelListener).show(activity.getFragmentManager(), tag);
    }

    // Builds and shows at once an indeterminate large spinner with the message for code 18, under
    // the tag GooglePlayServicesUpdatingDialog. The dialog is returned so the caller can dismiss
    // it later.
    public final Dialog createProgressDialog(final Activity activity, final DialogInterface.OnCancelListener cancelListener) {
        final ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        builder.setMessage(ErrorStrings.getErrorMessage(activity, 18));
        builder.setPositiveButton("", null);
        final AlertDialog dialog = builder.create();
        showDialog(activity, dialog, "GooglePlayServicesUpdatingDialog", cancelListener);
        return dialog;
    }

    // contentIntent is what runs when the user taps. Code 18 never shows a notification; it
    // schedules message 1 on GoogleApiHandler after 120000 ms (2 minutes). Without a
    // contentIntent nothing is shown, and only code 6 logs why.
    final void showErrorNotification2(final Context context, final int errorCode, final PendingIntent contentIntent) {
        Log.w("GoogleApiAvailability", String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", errorCode, null), new IllegalArgumentException());
        if (errorCode == 18) {
            new GoogleApiHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
            return;
        }
        if (contentIntent == null) {
            if (errorCode == 6) {
                Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
            }
            return;
        }
        final String notificationTitle = ErrorStrings.getNotificationTitle(context, errorCode);
        final String notificationText = ErrorStrings.getNotificationText(context, errorCode);
        final Resources resources = context.getResources();
        // Fails fast when the notification service is unavailable instead of failing later at
        // notify.
        final Object systemService = context.getSystemService("notification");
        if (systemService == null) {
            throw new NullPointerException("null reference");
        }
        final NotificationManager notificationManager = (NotificationManager)systemService;
        // Auto-cancel removes the notification once it is tapped, and local-only keeps it off
        // bridged devices.
        final NotificationSupport.NotificationBuilder builder = new NotificationSupport.NotificationBuilder(context).setLocalOnly(true).setAutoCancel(true).setContentTitle(notificationTitle);
        builder.setStyle(new NotificationSupport.ExpandedTextStyle().bigText(notificationText));
        // On watch devices the app's own icon is used with priority 2. If isWearable also holds,
        // the intent becomes an open-on-phone action instead of the tap target.
        if (FeatureUtils.isWatch(context.getPackageManager())) {
            builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
            if (FeatureUtils.isWearable(context)) {
                builder.addAction(com.drateria.sdk.fourf.R.drawable.common_full_open_on_phone, resources.getString(com.drateria.sdk.fourf.R.string.common_open_on_phone), contentIntent);
            }
            else {
                builder.setContentIntent(contentIntent);
            }
        }
        else {
            // On other devices a system warning icon, ticker text and the current time are set,
            // and the intent is the tap target.
            builder.setSmallIcon(android.R.drawable.stat_sys_warning).setTicker(resources.getString(com.drateria.sdk.fourf.R.string.common_google_play_services_notification_ticker)).setWhen(System.currentTimeMillis()).setContentIntent(contentIntent).setContentText((CharSequence)notificationText);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                throw new IllegalStateException();
            }
            final Object lock = ApiAvailabilityHelper.LOCK;
            synchronized (lock) {}
            // The channel is created with high importance if it is missing. If it exists under a
            // name that differs from the current string resource, it is renamed and registered
            // again.
            final String channelId = "com.google.android.gms.availability";
            final NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
            final String channelName = context.getResources().getString(com.drateria.sdk.fourf.R.string.common_google_play_services_notification_channel_name);
            if (notificationChannel == null) {
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
            }
            else if (!channelName.contentEquals(notificationChannel.getName())) {
                notificationChannel.setName(channelName);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder.setChannelId(channelId);
        }
        final Notification notification = builder.build();
        int notificationId;
        // Codes 1, 2 and 3 share id 10436 and reset PackageUtils.notified; every other code uses
        // 39789. Each new notification therefore replaces the last one with the same id.
        if (errorCode != 1 && errorCode != 2 && errorCode != 3) {
            notificationId = 39789;
        }
        else {
            PackageUtils.notified.set(false);
            notificationId = 10436;
        }
        notificationManager.notify(notificationId, notification);
    }

    // Builds the resolution intent tagged "d" and starts it through lifecycleHost with the fixed
    // request code 2. Returns false and shows nothing when errorCode is 0.
    @ResultIgnorabilityUnspecified
    public final boolean showErrorDialogForCommand(final Activity activity, final LifecycleHost lifecycleHost, final int errorCode, final int requestCode, final DialogInterface.OnCancelListener cancelListener) {
        final Dialog errorDialog = createErrorDialog(activity, errorCode, ResolutionClickListener.createForCommand(lifecycleHost, this.getErrorResolutionIntent(activity, errorCode, "d"), 2), cancelListener);
        if (errorDialog == null) {
            return false;
        }
        showDialog(activity, errorDialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }

    // This override and the four that follow only forward to AvailabilityBase, marked final here.
    @Override
    @ResultIgnorabilityUnspecified
    public final int getAvailabilityCode(final Context context) {
        return super.getAvailabilityCode(context);
    }

    @Override
    public final int getAvailabilityCode(final Context context, final int minVersion) {
        return super.getAvailabilityCode(context, minVersion);
    }

    @Override
    public final Intent getErrorResolutionIntent(final Context context, final int errorCode, final String tag) {
        return super.getErrorResolutionIntent(context, errorCode, tag);
    }

    @Override
    public final PendingIntent getErrorPendingIntent(final Context context, final int errorCode, final int requestCode) {
        return super.getErrorPendingIntent(context, errorCode, requestCode);
    }

    @Override
    public final boolean isUserResolvableError(final int errorCode) {
        return super.isUserResolvableError(errorCode);
    }

    // Listens for PACKAGE_ADDED broadcasts on the package scheme. If the services package is
    // missing, it calls onNotInstalled, unregisters the receiver and returns null. Otherwise it
    // returns the receiver still registered, and the caller then owns unregistering it.
    @ResultIgnorabilityUnspecified
    public final GmsInstallReceiver watchForGmsInstall(final Context context, final GmsInstallCallback gmsInstallCallback) {
        final IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        intentFilter.addDataScheme("package");
        final GmsInstallReceiver installReceiver = new GmsInstallReceiver(gmsInstallCallback);
        ReceiverUtils.registerReceiver(context, installReceiver, intentFilter);
        installReceiver.register(context);
        if (!PackageUtils.isPackageInstalled(context, "com.google.android.gms")) {
            gmsInstallCallback.onNotInstalled();
            installReceiver.unregister();
            return null;
        }
        return installReceiver;
    }

    @Override
    public final String getErrorString(final int errorCode) {
        return super.getErrorString(errorCode);
    }

    // Uses the resolution intent tagged "n", wrapped with request code 0. When no intent exists, a
    // null PendingIntent reaches showErrorNotification2, which then shows nothing unless the code
    // is 18.
    public final void showErrorNotification(final Context context, final int errorCode) {
        final Intent errorResolutionIntent = this.getErrorResolutionIntent(context, errorCode, "n");
        PendingIntent pendingIntent;
        if (errorResolutionIntent == null) {
            pendingIntent = null;
        }
        else {
            pendingIntent = PendingIntent.getActivity(context, 0, errorResolutionIntent, FlagsHolder.baseFlags | 0x8000000);
        }
        this.showErrorNotification2(context, errorCode, pendingIntent);
    }

    // Returns false for instant apps. It takes the holder's own PendingIntent when the error code
    // is nonzero and one is set; otherwise it asks AvailabilityBase for one. The chosen intent is
    // wrapped in a GoogleApiActivity launch carrying requestCode and posted as the notification's
    // tap target. It returns true whenever an intent was found, even when code 18 schedules a
    // retry instead of notifying.
    public final boolean resolveWithPendingIntent(final Context context, final PendingIntentResult connectionResultHolder, final int requestCode) {
        if (InstantApps.isInstantApp(context)) {
            return false;
        }
        PendingIntent pendingIntent;
        if (connectionResultHolder.errorCode != 0 && connectionResultHolder.pendingIntent != null) {
            pendingIntent = connectionResultHolder.pendingIntent;
        }
        else {
            pendingIntent = super.getErrorPendingIntent(context, connectionResultHolder.errorCode, 0);
        }
        if (pendingIntent != null) {
            this.showErrorNotification2(context, connectionResultHolder.errorCode, PendingIntent.getActivity(context, 0, GoogleApiActivity.zaa(context, pendingIntent, requestCode, true), ViewFlagsHolder.baseFlags | 0x8000000));
            return true;
        }
        return false;
    }

    // Tapping the positive button starts the resolution intent tagged "d" from the activity with
    // requestCode. Returns false and shows nothing when errorCode is 0.
    @ResultIgnorabilityUnspecified
    public final boolean showErrorDialogForResult(final Activity activity, final int errorCode, final int requestCode, final DialogInterface.OnCancelListener cancelListener) {
        final Dialog errorDialog = createErrorDialog(activity, errorCode, ResolutionClickListener.createForActivity(activity, this.getErrorResolutionIntent(activity, errorCode, "d"), requestCode), cancelListener);
        if (errorDialog == null) {
            return false;
        }
        showDialog(activity, errorDialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }

    public static ApiAvailabilityHelper getInstance() {
        return ApiAvailabilityHelper.INSTANCE;
    }
}
