/*
 * Base screen that the app's activities extend. On create it parks any dynamic-link category id in
 * MainApplication, and on each resume it runs a device root check and turns that parked id into a
 * MenuCategoryActivity launch. It also holds app-wide UI helpers as statics: one progress HUD and
 * one alert dialog field that most dialog methods overwrite and the dismiss helpers close, so only
 * the latest dialog is reachable through it. Several steps call static methods resolved by
 * reflection and cached by integer key in ReflectionSupport.methodCache, with failures rethrown
 * unchecked. Subclasses call setupToolbar or one of its aliases after setting their layout, and
 * inherit cleanup of subscriptions, executor, popup and their own shared dialog in onDestroy.
 */
package pk.ixrorix.com.ui.common;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.MainApplication;
import o.LoginResponse;
import core.ReflectionSupport;
import o.CompositeDisposable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

import pk.ixrorix.com.R;
import shared.AppAlertDialog;
import shared.DialogController;
import shared.MenuCategoryActivity;
import shared.NotificationUtil;
import shared.ParentLayout;
import shared.ProgressHud;
import shared.RootCheck;
import shared.RootCheckHandler;

public class BaseActivity extends FragmentActivity {

    /**
     * The single progress HUD for the whole app, held statically so any screen's
     * dismissProgressDialog can close it whichever screen opened it; showProgressDialog replaces
     * it on each call.
     */
    private static ProgressHud progressDialog;
    /**
     * The shared alert dialog. The confirm, message, options, error, intent, simple and link
     * dialogs each store their new dialog here, and the dismiss helpers close whatever it holds
     * when they run, which may be a dialog opened after the tapped one.
     */
    public static AppAlertDialog alertDialog;
    /**
     * Set by showShimmer, showProgressShimmer and hideProgressShimmer; showContent toggles
     * whatever these two fields last pointed to, so one of those finders must run before it.
     */
    public ShimmerFrameLayout shimmerView;
    public View parentView;
    /**
     * Disposed in onDestroy; the alias fields below reference this same instance, so anything
     * added through any of them is disposed here.
     */
    public CompositeDisposable lifecycleHelper = new CompositeDisposable();
    /** The screen's subscriptions: the composite above, disposed when the screen is destroyed. */
    public CompositeDisposable disposables = lifecycleHelper;
    /** The same composite under the name some screens use. */
    public CompositeDisposable subscriptions = lifecycleHelper;
    /**
     * Null unless a subclass assigns it; onDestroy shuts it down only when present.
     */
    public ExecutorService executor;
    /**
     * A popup kept here by a subclass is dismissed in onDestroy if it is still showing.
     */
    public PopupWindow popupWindow;
    public long lastEventTime = 0L;
    /** The company name and id that a bill payment's receipt callback appends and hands to the receipt. */
    public java.util.ArrayList<String> receiptCompany = new java.util.ArrayList<>();
    /** Told by a screen's OTP dialog when its transaction went through; the hosting screen sets it. */
    public o.TransactionListener transactionListener;
    /** The progress animation a transfer runs while its confirm request is out; its confirm task stops it. */
    public android.graphics.drawable.Animatable requestMonitor;
    /** The screen's subscriptions under the name some callback-driven screens use. */
    public CompositeDisposable screenDisposables = lifecycleHelper;
    /** The action bar over the toolbar that the screen hands to setSupportActionBar. */
    private o.convertApplicationExitInfo supportActionBar;

    /**
     * Each call wraps the toolbar in a new object and replaces the previous one;
     * getSupportActionBar returns null until this has run once.
     */
    public void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar) {
        this.supportActionBar = new o.convertApplicationExitInfo(this, toolbar);
    }

    public o.convertApplicationExitInfo getSupportActionBar() {
        return this.supportActionBar;
    }

    /**
     * Reads the launch intent for a dynamic link, then sets the window's system UI for the API
     * level. The category id it stores is not acted on here; a later onResume consumes it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Registering the listeners with this activity scopes them to it, so they are removed
            // when the activity stops and never fire on a stopped screen.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(this, pendingDynamicLinkData -> {
                        // Null data means the launch intent carried no dynamic link.
                        if (pendingDynamicLinkData != null) {
                            //retrieve the actual dynamic link pointer
                            String deepLink = pendingDynamicLinkData.getLink().toString();
                            // The id is everything after the last "=": a link ending
                            // "?parentCategoryId=42" stores "42". With no "=", lastIndexOf gives
                            // -1 and the whole link is stored.
                            if (deepLink.contains("parentCategoryId")) {
                                String categoryId = deepLink.substring(deepLink.lastIndexOf("=") + 1);
                                // Parked in MainApplication because the result can arrive after
                                // this screen's onResume has already run; whichever BaseActivity
                                // resumes next picks it up.
                                MainApplication.setDeepLinkCategoryId(categoryId);
                            }
                        }
                    })
                    .addOnFailureListener(this, e -> e.printStackTrace());

            // The API level is read through a reflectively resolved, cached method
            int apiLevel;
            try {
                // The Method is resolved once per process and reused under this integer key; the
                // lookup arguments are only evaluated when the cache misses.
                Object method = ReflectionSupport.methodCache.get(1476072015);
                if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionSupport.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1), 31 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            View.resolveSizeAndState(0, 0, 0) + 86)).getMethod("dispatchDisplayHint");
                    ReflectionSupport.methodCache.put(1476072015, method);
                }
                // A static method, so the receiver is null; the result is unboxed, so a null
                // return would throw.
                apiLevel = (Integer) ((Method) method).invoke(null);
            } catch (Throwable e) {
                // An InvocationTargetException wraps what the invoked method threw; rethrowing its
                // cause shows callers the real exception, while a lookup failure with no cause is
                // rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The full-screen window flag is applied only for levels 19 and 20, from KitKat up to
            // but not including Lollipop.
            if (apiLevel >= Build.VERSION_CODES.KITKAT && apiLevel < Build.VERSION_CODES.LOLLIPOP) {
                Window w = getWindow();
                WindowManager.LayoutParams attributes = w.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                w.setAttributes(attributes);
            }

            // From KitKat on, content is laid out behind the status bar with stable insets, and
            // the light-status-bar flag asks for dark status icons over a light background.
            if (apiLevel >= Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves onCreate unchanged through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Posts a plain notification whose tap starts an activity intent aimed at NotificationUtil's
     * class.
     */
    public static void showNotification(Context context, String title, String message) {
        NotificationUtil mNotificationUtil = new NotificationUtil(context);

        Intent intent = new Intent(mNotificationUtil.context, NotificationUtil.class);
        // Needed because the intent may be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 12 (S) a PendingIntent must state its mutability; FLAG_UPDATE_CURRENT also
        // lets a repeat call with request code 0 update the existing pending intent instead of
        // keeping the old one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mNotificationUtil.pendingIntent = PendingIntent.getActivity(mNotificationUtil.context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            mNotificationUtil.pendingIntent = PendingIntent.getActivity(mNotificationUtil.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        mNotificationUtil.builder = new NotificationCompat.Builder(mNotificationUtil.context);
        // Auto-cancel is off, so the notification stays in the shade after it is tapped.
        mNotificationUtil.builder.setContentTitle(title).
                setContentText(message).
                setAutoCancel(false).
                setSound(Settings.System.DEFAULT_NOTIFICATION_URI).
                setContentIntent(mNotificationUtil.pendingIntent);
        mNotificationUtil.builder.setSmallIcon(R.drawable.ic_notification);
        // One ARGB accent value, used for both the notification and the channel's light.
        int color = 0xfff37927;
        mNotificationUtil.builder.setColor(color);


        mNotificationUtil.notificationManager = (NotificationManager) mNotificationUtil.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from Android 8 (O); creating one whose id already exists does not add a
        // second, so repeating this on each notification keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("10001", "In app notificaition", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(color);
            // The builder's channel id must match the channel created below, or the notification
            // is not shown on O and later.
            mNotificationUtil.builder.setChannelId("10001");
            mNotificationUtil.notificationManager.createNotificationChannel(notificationChannel);
        }

        // Id 0 is used here and in showFileNotification, so each call replaces whatever
        // notification either method posted last.
        mNotificationUtil.notificationManager.notify(0, mNotificationUtil.builder.build());
    }

    /**
     * Posts a notification that opens fileToOpen in a viewer picked by MIME type; extension is
     * looked up without a leading dot, and an unknown extension gives a null type.
     */
    public static void showFileNotification(Context context, String title, String message, File fileToOpen, String extension) {
        NotificationUtil mNotificationUtil = new NotificationUtil(context);

        MimeTypeMap mime = MimeTypeMap.getSingleton();
        Intent intent = new Intent();
        String type = mime.getMimeTypeFromExtension(extension);

        // From Android 7 (N) handing a file Uri to another app throws FileUriExposedException, so
        // a content Uri from FileProvider is used; its authority must match the provider declared
        // in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri path = FileProvider.getUriForFile(mNotificationUtil.context, "pk.ixrorix.com", fileToOpen);
            intent.setDataAndType(path, type);
        } else {
            intent.setDataAndType(Uri.fromFile(fileToOpen), type);
        }

        // The read grant lets the receiving app open the content Uri; setFlags replaces any flags
        // set earlier on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // On S and later FLAG_CANCEL_CURRENT drops an earlier pending intent with request code 0
        // so the new file Uri is used. Below M no pending intent is assigned here, so the field
        // keeps what the NotificationUtil constructor left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mNotificationUtil.pendingIntent = PendingIntent.getActivity(mNotificationUtil.context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mNotificationUtil.pendingIntent = PendingIntent.getActivity(mNotificationUtil.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        mNotificationUtil.builder = new NotificationCompat.Builder(mNotificationUtil.context);
        // Unlike showNotification, auto-cancel removes this notification once it is tapped.
        mNotificationUtil.builder.setContentTitle(title).
                setContentText(message).
                setAutoCancel(true).
                setSound(Settings.System.DEFAULT_NOTIFICATION_URI).
                setContentIntent(mNotificationUtil.pendingIntent);
        mNotificationUtil.builder.setSmallIcon(R.drawable.ic_notification_large);
        int color = 0xfff37927;
        mNotificationUtil.builder.setColor(color);

        mNotificationUtil.notificationManager = (NotificationManager) mNotificationUtil.context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("10001", "In app notificaition", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(color);
            mNotificationUtil.builder.setChannelId("10001");
            mNotificationUtil.notificationManager.createNotificationChannel(notificationChannel);
        }
        mNotificationUtil.notificationManager.notify(0, mNotificationUtil.builder.build());
    }

    /**
     * Runs the root check, then turns a parked deep-link category into a MenuCategoryActivity
     * launch. Both steps repeat every time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();

            // Passed as the callback of the first reflective call below; what it does with the
            // result lies inside RootCheckHandler.
            RootCheckHandler rootCheckHandler = new RootCheckHandler(this);
            boolean isRooted;
            try {
                // The first call, a static amf_ taking an Activity and a RootCheck.Callback, is
                // started with this screen and the handler; the second, a static cancel taking a
                // Context, returns the Boolean used as isRooted.
                Object[] args = {this, rootCheckHandler};
                Object method = ReflectionSupport.methodCache.get(2054830838);
                if (method == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getTrimmedLength(""),
                            31 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 86))
                            .getMethod("amf_", Activity.class, RootCheck.Callback.class);
                    ReflectionSupport.methodCache.put(2054830838, method);
                }
                ((Method) method).invoke(null, args);

                Object[] checkArgs = {this};
                Object checkMethod = ReflectionSupport.methodCache.get(1195014862);
                if (checkMethod == null) {
                    checkMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 87)).getMethod("cancel", Context.class);
                    ReflectionSupport.methodCache.put(1195014862, checkMethod);
                }
                // Unboxing the returned Boolean throws if the method returns null.
                isRooted = (Boolean) ((Method) checkMethod).invoke(null, checkArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                // The isFinishing check keeps the alert off a screen already on its way out, whose
                // window could no longer host a dialog.
                if (isRooted && !isFinishing()) {
                    final String title = "Alert";
                    String message = "This app is not authorized to run on this device.";
                    AppAlertDialog rootAlert = new AppAlertDialog.Builder(this).create();
                    rootAlert.setTitle(title);
                    DialogController controller = rootAlert.controller;
                    controller.message = message;
                    TextView messageView = controller.messageView;
                    if (messageView != null) {
                        messageView.setText(message);
                    }
                    // Not cancelable, so back and outside taps cannot close it; OK is the only way
                    // out.
                    rootAlert.setCancelable(false);
                    rootAlert.controller.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", (dialogInterface, which) -> {
                        if (!isFinishing()) {
                            // finishAffinity closes this screen and every screen below it in the
                            // task that shares its affinity.
                            finishAffinity();
                        }
                    }, null);
                    rootAlert.show();
                }
            } catch (Exception e) {
                // A failure while building or showing the alert is logged to analytics with its
                // text instead of being thrown.
                Bundle bundle = new Bundle();
                bundle.putString("event_network_exception", e.toString());
                MainApplication.analytics.logEvent("ROOT_DEVICE_EVENT", bundle);
            }

            // Nothing happens unless onCreate parked an id; MenuCategoryActivity never consumes
            // it, and isDeepLinkAllowed can hold it for a later screen.
            if (MainApplication.getDeepLinkCategoryId() != null) {
                if (!(this instanceof MenuCategoryActivity) && MainApplication.isDeepLinkAllowed()) {
                    if (MainApplication.getDeepLinkCategoryId() != null) {
                        String name = null, id = null;
                        if (MainApplication.getMenuCategories() != null) {
                            // The loop does not stop at a match, so when several entries share the
                            // id the last one with a name wins. Example: pending "7" and an entry
                            // with menuCategory 7 named "Bills" give name "Bills" and id "7".
                            for (int i = 0; i < MainApplication.getMenuCategories().size(); i++) {
                                if (String.valueOf(MainApplication.getMenuCategories().get(i).menuCategory).equals(MainApplication.getDeepLinkCategoryId())
                                        && MainApplication.getMenuCategories().get(i).menuCategoryName != null) {
                                    name = MainApplication.getMenuCategories().get(i).menuCategoryName;
                                    id = String.valueOf(MainApplication.getMenuCategories().get(i).menuCategory);
                                }
                            }

                            // The other categories are searched only when the main list exists and
                            // gave no named match; with a null main list neither list is searched.
                            if (name == null && MainApplication.getOtherMenuCategories() != null && MainApplication.getOtherMenuCategories().size() != 0) {
                                for (int i = 0; i < MainApplication.getOtherMenuCategories().size(); i++) {
                                    if (String.valueOf(MainApplication.getOtherMenuCategories().get(i).menuCategory).equals(MainApplication.getDeepLinkCategoryId())
                                            && MainApplication.getOtherMenuCategories().get(i).menuCategoryName != null) {
                                        name = MainApplication.getOtherMenuCategories().get(i).menuCategoryName;
                                        id = String.valueOf(MainApplication.getOtherMenuCategories().get(i).menuCategory);
                                    }
                                }
                            }
                        }

                        // The screen opens even with no match, carrying null name and id extras.
                        Intent intent = new Intent(this, MenuCategoryActivity.class);
                        intent.putExtra("category_name", name);
                        intent.putExtra("category_id", id);
                        startActivity(intent);

                        // Cleared after one launch so later resumes do not open the category
                        // again.
                        MainApplication.setDeepLinkCategoryId((String) null);
                    }
                }
            }
        } catch (Throwable t) {
            // Exceptions from the reflective root check reach the caller here unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Shows the shared "Processing..." spinner over activity, first closing a HUD still showing
     * for another live screen; a null, finishing or destroyed activity gets nothing.
     */
    public static void showProgressDialog(final Activity activity) {
        if (activity != null) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // A HUD whose screen is already destroyed has lost its window; dismissing it throws.
                if (progressDialog != null && !((Activity) progressDialog.context).isDestroyed()) {
                    dismissProgressDialog();
                }
                // The new HUD replaces the static one even when the old one was not dismissed
                // because its screen was gone.
                progressDialog = new ProgressHud(activity);
                ProgressHud hud = progressDialog.setStyle(ProgressHud.Style.SPIN_INDETERMINATE);
                hud.dialog.setLabel("Processing...", 0xff5b5b5b);
                hud.windowColor = 0xffe1e3e4;

                // Not cancelable and with no cancel listener, so only dismissProgressDialog closes
                // it.
                hud.dialog.setCancelable(false);
                hud.dialog.setOnCancelListener(null);
                hud.animateSpeed = 2;
                // Half dim behind the HUD; animateSpeed is a value ProgressHud reads.
                hud.dimAmount = 0.5f;

                if (hud.dialog == null || !hud.dialog.isShowing()) {
                    // finished is cleared before showing; dismissProgressDialog sets it back to
                    // true.
                    hud.finished = false;
                    int graceTimeMs = hud.graceTimeMs;
                    hud.dialog.show();
                }
            }
        }
    }

    /** The progress dialog under the name some screens use. */
    public static void showLoading(final Activity activity) {
        showProgressDialog(activity);
    }

    /** Asks for one runtime permission (the mobile number screen's notification permission). */
    public static void requestRuntimePermission(Activity activity, String permission) {
        // Request code 1, so onPermissionsGranted receives 1 when that permission is or becomes
        // granted.
        requestPermissions(activity, 1, permission);
    }

    /**
     * Asks for the permissions that are not granted yet under requestCode. When all are granted
     * already (or none are named), onPermissionsGranted runs at once.
     */
    public static void requestPermissions(Activity activity, int requestCode, String... perms) {
        // Example: asking for CAMERA, already granted, and CONTACTS, not granted, asks only for
        // CONTACTS under the same request code.
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String perm : perms) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, perm) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                missing.add(perm);
            }
        }
        // The cast requires activity to be a BaseActivity when nothing is missing; the callback
        // then gets every named permission, not only the missing ones.
        if (missing.isEmpty()) {
            ((BaseActivity) activity).onPermissionsGranted(requestCode, java.util.Arrays.asList(perms));
        } else {
            // The answer arrives later in the activity's onRequestPermissionsResult, listing only
            // the permissions that were missing.
            androidx.core.app.ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Calls onPermissionsGranted only when every permission in this answer was granted; a partial
     * grant or an empty answer produces no callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        java.util.List<String> granted = new java.util.ArrayList<>();
        // Example: permissions A and B with results granted and denied collect only A, so the size
        // check fails and no callback runs.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            }
        }
        if (permissions.length > 0 && granted.size() == permissions.length) {
            onPermissionsGranted(requestCode, granted);
        }
        // A screen that takes the permission callbacks (InviteFriendActivity) hears the answer too.
        o.EasyPermissions.setSplashScreenMessageColor(requestCode, permissions, grantResults, this);
    }

    /** Called with the request code once every permission asked for under it is granted. */
    public void onPermissionsGranted(int requestCode, java.util.List<String> perms) {
    }

    /**
     * Closes the shared HUD only if it is showing; the static field still references the old HUD
     * afterwards until showProgressDialog replaces it.
     */
    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.dialog != null && progressDialog.dialog.isShowing()) {
            // Marks the HUD finished before its dialog is dismissed.
            progressDialog.finished = true;
            if (progressDialog.context != null) {
                if (progressDialog.dialog != null && progressDialog.dialog.isShowing()) {
                    progressDialog.dialog.dismiss();
                }
            }
            Handler graceTimer = progressDialog.graceTimer;
        }
    }

    /**
     * Hides the screen's root content and shows the shimmer placeholder; the layout must contain
     * both ids or the null view throws. showContent reverses it using the views found here.
     */
    protected final void showShimmer() {
        shimmerView = findViewById(R.id.parent_shimmer_view_container);
        parentView = findViewById(R.id.parent);
        parentView.setVisibility(View.GONE);
        shimmerView.setVisibility(View.VISIBLE);
    }


    /**
     * Same as showShimmer, but searches a given view hierarchy, such as a fragment's root, instead
     * of the activity's window.
     */
    public void showProgressShimmer(View view) {
        shimmerView = view.findViewById(R.id.parent_shimmer_view_container);
        parentView = view.findViewById(R.id.parent);
        parentView.setVisibility(View.GONE);
        shimmerView.setVisibility(View.VISIBLE);
    }

    /**
     * Depends on an earlier showShimmer or showProgressShimmer having set both fields; called
     * first, the null fields throw.
     */
    public final void showContent() {
        parentView.setVisibility(View.VISIBLE);
        shimmerView.setVisibility(View.GONE);
    }

    /**
     * Finds both views again inside view, so it works without an earlier show call for that view.
     */
    public void hideProgressShimmer(View view) {
        shimmerView = view.findViewById(R.id.parent_shimmer_view_container);
        parentView = view.findViewById(R.id.parent);
        parentView.setVisibility(View.VISIBLE);
        shimmerView.setVisibility(View.GONE);
    }

    //custom util

    public Bitmap decodeBase64Image(String base64Image) {
        // Flag 0 is Base64.DEFAULT; malformed base64 throws IllegalArgumentException, and bytes
        // that are not an image make decodeByteArray return null.
        byte[] img = Base64.decode(base64Image, 0);
        return BitmapFactory.decodeByteArray(img, 0,
                img.length);
    }

    /**
     * Dims the screen behind a popup by setting the dim flag on the popup's window. The popup must
     * already be showing, since before that its content view has no parent window.
     */
    public static void applyDimBackground(PopupWindow popupWindow) {
        // Apply dim
        View container;
        // The window root lies a varying number of steps above the content: a background adds a
        // container around it, and from M on one more wrapper is added, so it is one or two hops
        // on M and later, zero or one before.
        if (popupWindow.getBackground() == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent();
            } else {
                container = popupWindow.getContentView();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent().getParent();
            } else {
                container = (View) popupWindow.getContentView().getParent();
            }
        }
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The cast only holds for the view added to the WindowManager, whose params are
        // WindowManager.LayoutParams.
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // 0.6 darkens what lies behind the popup more strongly than the progress HUD's 0.5.
        p.dimAmount = 0.6f;
        wm.updateViewLayout(container, p);
    }

    /**
     * Shows a Yes/No dialog from view_base_activity_2: Yes finishes activity, No closes the dialog
     * through the shared field that this call has just set.
     */
    public static void showConfirmDialog(final Activity activity) {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
        View view = layoutInflaterAndroid.inflate(R.layout.view_base_activity_2, null);

        TextView txtTitle = view.findViewById(R.id.txtMerchantId);
        Button btnYes = view.findViewById(R.id.btnYes);
        Button btnNo = view.findViewById(R.id.btnNo);

        txtTitle.setText(txtTitle.getText().toString());

        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
        builder.params.view = view;
        // Resource id 0 and no spacing mean the supplied view is used as is rather than a layout
        // id.
        builder.params.viewLayoutResId = 0;
        builder.params.viewSpacingSpecified = false;
        // Not cancelable, so back and outside taps cannot close it; the two buttons are the only
        // exits.
        builder.params.cancelable = false;
        alertDialog = builder.create();

        btnYes.setOnClickListener(v -> {
            finishActivity(activity);
        });

        btnNo.setOnClickListener(v -> {
            dismissAlertDialog();
        });

        if (alertDialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape and corners show instead
            // of the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        // show can still throw when the window cannot be attached; the error is only printed.
        try {
            if (!activity.isFinishing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Used by the confirm dialog's Yes; the dialog stays up until this activity's onDestroy
     * dismisses it as its own.
     */
    public static void finishActivity(final Activity activity) {
        activity.finish();
    }

    /**
     * Closes the dialog currently in the shared field, whichever method put it there.
     */
    public static void dismissAlertDialog() {
        alertDialog.dismiss();
    }

    /**
     * Shows the view_base_activity_4 info dialog: OK opens the app's store page and the close
     * button dismisses it. The dialog is a local, not the shared field, so the other dismiss
     * helpers and onDestroy do not reach it.
     */
    public static void showInfoDialog(final Activity activity) {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
        View view = layoutInflaterAndroid.inflate(R.layout.view_base_activity_4, null);
        ParentLayout parentLayout = view.findViewById(R.id.parent);

        ImageButton btnClose = view.findViewById(R.id.btnClose);
        TextView txtTitle = view.findViewById(R.id.txtMerchantId);
        TextView txtInformation = view.findViewById(R.id.txtInformation);
        Button btnOK = view.findViewById(R.id.btnOK);

        txtTitle.setText(txtTitle.getText().toString());
        txtInformation.setText(txtInformation.getText().toString());

        // OK leaves the dialog showing; only the close button dismisses it.
        btnOK.setOnClickListener(v -> openPlayStore(activity));

        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
        builder.params.view = view;
        builder.params.viewLayoutResId = 0;
        builder.params.viewSpacingSpecified = false;
        builder.params.cancelable = false;
        final AppAlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.show();

        btnClose.setOnClickListener(v -> dismissDialog(alertDialog));

    }

    /**
     * Opens the app's store listing through the market scheme; when no app handles that scheme,
     * the same page opens as a web link.
     */
    public static void openPlayStore(final Activity activity) {
        final String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void dismissDialog(AppAlertDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Shows the view_base_activity message dialog; its close button dismisses it and, if clsToOpen
     * is set, opens that screen and finishes this one. An exception while building it falls back
     * to a long toast of the message.
     */
    public static void showMessageDialog(String title, String message, final Activity activity, final Class<? extends FragmentActivity> clsToOpen) {
        try {
            try {
                // Only one shared dialog is kept, so a showing one is closed before the field is
                // overwritten.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
                View view = layoutInflaterAndroid.inflate(R.layout.view_base_activity, null);
                ParentLayout parentLayout = view.findViewById(R.id.parent);
                ImageButton btnClose = view.findViewById(R.id.btnClose);

                try {
                    // Passes the dialog's root layout and close button to a static two-View method
                    // resolved by reflection. The options, error, intent and link dialogs use the
                    // same cache key, so whichever runs first resolves the method and the rest
                    // reuse it without evaluating their own lookup arguments.
                    Object[] args = {parentLayout, btnClose};
                    Object method = ReflectionSupport.methodCache.get(-99018510);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) Color.blue(0),
                                31 - (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 86))
                                .getMethod("cancel", View.class, View.class);
                        ReflectionSupport.methodCache.put(-99018510, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // An unwrapped Exception is caught by the surrounding catch and becomes the
                    // toast; only an Error reaches rethrow below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                TextView txtTitle = view.findViewById(R.id.txtMerchantId);
                TextView txtMessage = view.findViewById(R.id.txtMessage);

                txtTitle.setText(title);
                txtMessage.setText(message);

                AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
                builder.params.view = view;
                builder.params.viewLayoutResId = 0;
                builder.params.viewSpacingSpecified = false;
                builder.params.cancelable = false;
                alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                if (activity != null) {
                    if (!activity.isFinishing()) {
                        alertDialog.show();
                    }
                }

                // Back cannot close this dialog, so this button is its only exit.
                btnClose.setOnClickListener(v -> dismissAndStartActivity(clsToOpen, activity));
            } catch (Exception e) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * With no target only the dialog closes; otherwise the target starts, the redirect flag is
     * cleared and this screen finishes, so back does not return to it.
     */
    public static void dismissAndStartActivity(Class clsToOpen, Activity activity) {
        if (clsToOpen == null) {
            alertDialog.dismiss();
        } else {
            alertDialog.dismiss();
            Intent cashOut = new Intent(activity, clsToOpen);
            activity.startActivity(cashOut);
            MainApplication.setRedirectFlag(false);
            activity.finish();
        }
    }

    /**
     * Same dialog as showMessageDialog, but its close button runs proceedFromOptionsDialog instead
     * of opening a fixed screen.
     */
    public static void showOptionsDialog(String title, String message, final Activity activity) {
        try {
            try {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
                View view = layoutInflaterAndroid.inflate(R.layout.view_base_activity, null);
                ParentLayout parentLayout = view.findViewById(R.id.parent);
                ImageButton btnClose = view.findViewById(R.id.btnClose);

                try {
                    Object[] args = {parentLayout, btnClose};
                    Object method = ReflectionSupport.methodCache.get(-99018510);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31,
                                86 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("cancel", View.class, View.class);
                        ReflectionSupport.methodCache.put(-99018510, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                TextView txtTitle = view.findViewById(R.id.txtMerchantId);
                TextView txtMessage = view.findViewById(R.id.txtMessage);

                txtTitle.setText(title);
                txtMessage.setText(message);

                AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
                builder.params.view = view;
                builder.params.viewLayoutResId = 0;
                builder.params.viewSpacingSpecified = false;
                builder.params.cancelable = false;
                alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                if (activity != null) {
                    if (!activity.isFinishing()) {
                        alertDialog.show();
                    }
                }

                btnClose.setOnClickListener(v -> proceedFromOptionsDialog(activity));

            } catch (Exception e) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Passes the activity and MainApplication's current options flag to the static amk_. Its exceptions
     * propagate unwrapped.
     */
    public static void proceedFromOptionsDialog(Activity activity) {
        try {
            // Read when the close button is tapped, not when the dialog was shown.
            boolean optionsFlag = MainApplication.getOptionsFlag();
            try {
                // The boolean is boxed in the argument array; invoke unboxes it for the boolean
                // parameter.
                Object[] args = {activity, optionsFlag};
                Object method = ReflectionSupport.methodCache.get(-646393726);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31, 85 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("amk_", Activity.class, boolean.class);
                    ReflectionSupport.methodCache.put(-646393726, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Like showMessageDialog, but it does not close a dialog already in the shared field before
     * overwriting it, its close button finishes the screen, and build failures are dropped without
     * a toast.
     */
    public static void showErrorDialog(String title, String message, final Activity activity) {
        try {
            try {
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
                View view = layoutInflaterAndroid.inflate(R.layout.view_base_activity, null);
                ParentLayout parentLayout = view.findViewById(R.id.parent);
                ImageButton btnClose = view.findViewById(R.id.btnClose);

                try {
                    Object[] args = {parentLayout, btnClose};
                    Object method = ReflectionSupport.methodCache.get(-99018510);
                    if (method == null) {
                        char first = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionSupport.resolveClass(first,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 32,
                                Color.alpha(0) + 86)).getMethod("cancel", View.class, View.class);
                        ReflectionSupport.methodCache.put(-99018510, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                TextView txtTitle = view.findViewById(R.id.txtMerchantId);
                TextView txtMessage = view.findViewById(R.id.txtMessage);

                txtTitle.setText(title);
                txtMessage.setText(message);

                AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
                builder.params.view = view;
                builder.params.viewLayoutResId = 0;
                builder.params.viewSpacingSpecified = false;
                builder.params.cancelable = false;
                alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                if (activity != null) {
                    // A failed show dismisses the new dialog so it is not left partly attached.
                    try {
                        if (!activity.isFinishing()) {
                            alertDialog.show();
                        }
                    } catch (Exception e) {
                        alertDialog.dismiss();
                    }
                }

                btnClose.setOnClickListener(v -> dismissAndFinish(activity));
            } catch (Exception e) {
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Used by the error dialog's close button: closes the shared dialog, then finishes activity.
     */
    public static void dismissAndFinish(Activity activity) {
        alertDialog.dismiss();
        activity.finish();
    }

    /**
     * Shows the message dialog whose close button starts intentReference, clears the redirect flag
     * and finishes this screen.
     */
    public static void showDialogWithIntent(String title, String message, final Activity activity, final Intent intentReference) {
        try {
            try {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
                View view = layoutInflaterAndroid.inflate(R.layout.view_base_activity, null);
                ParentLayout parentLayout = view.findViewById(R.id.parent);
                ImageButton btnClose = view.findViewById(R.id.btnClose);

                try {
                    Object[] args = {parentLayout, btnClose};
                    Object method = ReflectionSupport.methodCache.get(-99018510);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                AndroidCharacter.getMirror('0') - 17,
                                ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 86))
                                .getMethod("cancel", View.class, View.class);
                        ReflectionSupport.methodCache.put(-99018510, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                TextView txtTitle = view.findViewById(R.id.txtMerchantId);
                TextView txtMessage = view.findViewById(R.id.txtMessage);

                txtTitle.setText(title);
                txtMessage.setText(message);

                AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
                builder.params.view = view;
                builder.params.viewLayoutResId = 0;
                builder.params.viewSpacingSpecified = false;
                builder.params.cancelable = false;
                alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                if (activity != null) {
                    if (!activity.isFinishing()) {
                        alertDialog.show();
                    }
                }

                btnClose.setOnClickListener(v -> dismissAndStartIntent(activity, intentReference));
            } catch (Exception e) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The dialog's window is removed before the target starts and this screen finishes.
     */
    public static void dismissAndStartIntent(Activity activity, Intent intent) {
        alertDialog.dismiss();
        activity.startActivity(intent);
        MainApplication.setRedirectFlag(false);
        activity.finish();
    }

    /**
     * Shows the view_base_activity_3 dialog with one OK button that only dismisses it; it has no
     * reflective step and does not close an earlier shared dialog first.
     */
    public static void showSimpleDialog(String title, String message, final Activity activity) {
        try {
            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
            View view = layoutInflaterAndroid.inflate(R.layout.view_base_activity_3, null);
            ParentLayout parentLayout = view.findViewById(R.id.parent);

            TextView txtTitle = view.findViewById(R.id.txtMerchantId);
            TextView txtMessage = view.findViewById(R.id.txtInformation);
            Button btnOk = view.findViewById(R.id.btnOK);

            txtTitle.setText(title);
            txtMessage.setText(message);

            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
            builder.params.view = view;
            builder.params.viewLayoutResId = 0;
            builder.params.viewSpacingSpecified = false;
            builder.params.cancelable = false;
            alertDialog = builder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            if (activity != null) {
                if (!activity.isFinishing()) {
                    alertDialog.show();
                }
            }

            // OK calls dismissAlert, which closes whatever the shared field holds at the time of
            // the tap.
            btnOk.setOnClickListener(v -> dismissAlert());
        } catch (Exception e) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Closes the dialog in the shared field, like dismissAlertDialog.
     */
    public static void dismissAlert() {
        alertDialog.dismiss();
    }

    /**
     * Called with a finished payment's type and message before the screen shows its receipt. The
     * first commit gives nothing that this does with them (no event name or key), so it does
     * nothing.
     */
    public static void handleTransactionResult(BaseActivity activity, String trxType, String message) {
    }

    /**
     * Shows a payment's receipt: its type, transaction id, amount, fee and date, in the simple
     * dialog. The code tells which kind of payment made it.
     */
    public void showReceiptDialog(Activity activity, app.ReceiptData receipt, int receiptCode) {
        // Example: trxId "T1", amount "500", no fee and no date give "Transaction ID: T1" and then
        // a line "Amount: 500", with the type as the dialog title.
        StringBuilder lines = new StringBuilder();
        lines.append("Transaction ID: ").append(receipt.trxId);
        // A missing amount, fee or date drops only that line; the transaction id line is always
        // written, even for a null id.
        if (receipt.amount != null) {
            lines.append("\nAmount: ").append(receipt.amount);
        }
        if (receipt.fee != null) {
            lines.append("\nFee: ").append(receipt.fee);
        }
        if (receipt.date != null) {
            lines.append("\nDate: ").append(receipt.date);
        }
        showSimpleDialog(receipt.trxType, lines.toString(), activity);
    }

    /**
     * Same one-button dialog as showSimpleDialog, but it closes a showing shared dialog first and
     * its OK opens intent.
     */
    public static void showDialogWithIntentAction(String title, String message, final Activity activity, final Intent intent) {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
            View view = layoutInflaterAndroid.inflate(R.layout.view_base_activity_3, null);
            ParentLayout parentLayout = view.findViewById(R.id.parent);

            TextView txtTitle = view.findViewById(R.id.txtMerchantId);
            TextView txtMessage = view.findViewById(R.id.txtInformation);
            Button btnOk = view.findViewById(R.id.btnOK);

            txtTitle.setText(title);
            txtMessage.setText(message);

            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
            builder.params.view = view;
            builder.params.viewLayoutResId = 0;
            builder.params.viewSpacingSpecified = false;
            builder.params.cancelable = false;
            alertDialog = builder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            if (activity != null) {
                if (!activity.isFinishing()) {
                    alertDialog.show();
                }
            }

            btnOk.setOnClickListener(v -> dismissAndOpenIntent(intent, activity));
        } catch (Exception e) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With a null intent only the dialog closes and the screen stays; otherwise the intent starts,
     * the redirect flag is cleared and this screen finishes.
     */
    public static void dismissAndOpenIntent(Intent intent, Activity activity) {
        alertDialog.dismiss();
        if (intent != null) {
            activity.startActivity(intent);
            MainApplication.setRedirectFlag(false);
            activity.finish();
        }
    }

    /**
     * Hides the soft keyboard on every touch while some view has focus, then dispatches the touch
     * as usual; a failure while hiding is ignored so the touch still reaches the views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                // The focused view supplies the window token; flag 0 sets no conditions on the
                // hide.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Releases what the screen holds: its subscriptions, its executor, its popup, and the shared
     * dialog if that dialog belongs here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleHelper != null) {
            // One call covers all the alias fields, since they reference the same composite.
            lifecycleHelper.dispatchDisplayHint();
        }
        if (executor != null) {
            // shutdown lets tasks already queued finish but refuses new ones; it neither waits nor
            // interrupts.
            executor.shutdown();
        }

        // A popup still showing when its activity is destroyed would leak its window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // alertDialog is static, so only a shared dialog shown for this activity is dismissed
        // here; one shown for another activity is left alone.
        if (alertDialog != null && alertDialog.isShowing() && isDialogOf(alertDialog, this)) {
            alertDialog.dismiss();
        }
    }

    /**
     * Walks the dialog's context through ContextWrapper bases until it is activity or no longer a
     * wrapper. Example: a ContextThemeWrapper around activity matches after one step, while a
     * dialog of another screen walks past that screen into its base context and returns false.
     */
    protected static boolean isDialogOf(AppAlertDialog dialog, Activity activity) {
        Context c = dialog.getContext();
        while (c != activity && c instanceof android.content.ContextWrapper) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c == activity;
    }

    /**
     * Shows the terms and conditions popup (layout 2131558610) over the whole screen; its close
     * button dismisses it.
     */
    public static void showTermsDialog(final Activity activity) {
        // Full-screen popup, -1 being MATCH_PARENT in both dimensions, held only in this local
        // rather than the popupWindow field, so onDestroy does not dismiss it.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_popup_click_listener, null);
        final PopupWindow popupWindow = new PopupWindow(view, -1, -1);
        View btnClose = view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Anchored to the decor view, so the activity's window must already be attached for
        // showAtLocation to succeed.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the message dialog whose close button dismisses it and finishes activity; build
     * failures become a long toast.
     */
    public static void showLinkDialog(String title, String message, final Activity activity) {
        try {
            try {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
                View view = layoutInflaterAndroid.inflate(R.layout.view_base_activity, null);
                ParentLayout parentLayout = view.findViewById(R.id.parent);
                ImageButton btnClose = view.findViewById(R.id.btnClose);

                try {
                    Object[] args = {parentLayout, btnClose};
                    Object method = ReflectionSupport.methodCache.get(-99018510);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                                31 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 86))
                                .getMethod("cancel", View.class, View.class);
                        ReflectionSupport.methodCache.put(-99018510, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                TextView txtTitle = view.findViewById(R.id.txtMerchantId);
                TextView txtMessage = view.findViewById(R.id.txtMessage);

                txtTitle.setText(title);
                txtMessage.setText(message);

                AppAlertDialog.Builder builder = new AppAlertDialog.Builder(activity);
                builder.params.view = view;
                builder.params.viewLayoutResId = 0;
                builder.params.viewSpacingSpecified = false;
                builder.params.cancelable = false;
                alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                if (activity != null) {
                    if (!activity.isFinishing()) {
                        alertDialog.show();
                    }
                }

                btnClose.setOnClickListener(v -> dismissAndFinishActivity(activity));
            } catch (Exception e) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Used by the link dialog's close button; it behaves like dismissAndFinish.
     */
    public static void dismissAndFinishActivity(Activity activity) {
        alertDialog.dismiss();
        activity.finish();
    }

    /**
     * Completes a login: keeps the session of the login reply for the mobile number and opens the
     * dashboard in place of the login screen.
     */
    public static void saveLoginSession(String mobileNumber, LoginResponse response, Activity activity) {
        // Every session value is stored before the dashboard starts, so that screen finds them
        // already set.
        MainApplication.setPhoneNumber(mobileNumber);
        MainApplication.setAuthToken(response.access_token);
        MainApplication.setSessionId(response.sessionId);
        // String.valueOf stores the customer id in text form.
        MainApplication.setCustomerId(String.valueOf(response.customerId));
        MainApplication.setEmailId(response.emailId);
        MainApplication.setAllowedMenus(response.allowedMenusList);
        MainApplication.setBanners(response.promotionBannerDetailList);
        MainApplication.setPopupServices(response.splashScreenBeanList);
        // Named, not linked: the base screen builds without the dashboard's own gaps.
        activity.startActivity(new Intent().setClassName(activity, "app.DashboardActivity"));
        // Finishing removes the login screen, so back from the dashboard does not return to it.
        activity.finish();
    }

    /**
     * Screens call this right after setContentView (also as setIconSize, setUpToolbar, initToolbar,
     * initViews, setupScreen, initLayout, initScreen, setUpScreen, setupBaseViews, setupLayout, setupViews,
     * initCommonViews and completeSetup): a toolbar in the layout gets a navigation button that closes the screen.
     */
    public void setupToolbar() {
        // A layout without the toolbar id gives null, which fails the instanceof and changes
        // nothing. Only the platform Toolbar matches; an androidx Toolbar does not extend it and
        // gets no listener.
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof android.widget.Toolbar) {
            ((android.widget.Toolbar) toolbar).setNavigationOnClickListener(v -> finish());
        }
    }

    /**
     * Every method from here that only calls setupToolbar is an alias under a name some screens
     * call; each behaves exactly like setupToolbar.
     */
    public void setIconSize() {
        setupToolbar();
    }

    public void setUpToolbar() {
        setupToolbar();
    }

    /**
     * Another alias of setupToolbar.
     */
    public void prepareLayout() {
        setupToolbar();
    }

    public void initToolbar() {
        setupToolbar();
    }

    public void initViews() {
        setupToolbar();
    }

    public void setupScreen() {
        setupToolbar();
    }

    public void initLayout() {
        setupToolbar();
    }

    public void initScreen() {
        setupToolbar();
    }

    public void completeSetup() {
        setupToolbar();
    }

    /**
     * Fills spinner with the banks that the bank list request stored (BankCache); the forms read
     * the selected row as a BankItem.
     */
    public void populateSpinner(Activity activity, android.widget.Spinner spinner) {
        // The bank list is read from BankCache when this runs; banks stored later appear only
        // after another call.
        spinner.setAdapter(new o.BankSpinnerAdapter(activity, o.BankCache.getAccountBanks()));
    }

    /**
     * Lists the menu entries of the request's category (idMenuCategory, as AccountsService stored
     * them in MenuListStore) in recyclerView; a category not fetched yet shows an empty list.
     */
    public void populateRecycler(androidx.recyclerview.widget.RecyclerView recyclerView, o.MenuListRequest request, Activity activity) {
        // idMenuCategory is parsed as a decimal int; a null or non-numeric id throws
        // NumberFormatException before any adapter is set.
        recyclerView.setAdapter(new o.MenuCategoryAdapter(activity, o.MenuListStore.getItems(Integer.parseInt(request.idMenuCategory)), false));
    }

    /** The same for the search request of the payment forms. */
    public void populateRecycler(androidx.recyclerview.widget.RecyclerView recyclerView, o.CategoryRequest request, Activity activity) {
        // The same parse rule applies: a null or non-numeric idMenuCategory throws.
        recyclerView.setAdapter(new o.MenuCategoryAdapter(activity, o.MenuListStore.getItems(Integer.parseInt(request.idMenuCategory)), false));
    }

    /**
     * The activity argument is not read; this overload does what initScreen() does.
     */
    public void initScreen(Activity activity) {
        setupToolbar();
    }

    public void setUpScreen() {
        setupToolbar();
    }

    public void setupBaseViews() {
        setupToolbar();
    }

    public void setupLayout() {
        setupToolbar();
    }

    public void setupViews() {
        setupToolbar();
    }

    public void initCommonViews() {
        setupToolbar();
    }

    /**
     * The idle timer that screens stop and restart on user activity (after clearing the idle flag
     * with MainApplication.setIdle(false)). No line gives its length, so it never runs out here.
     */
    public static void stopIdleTimer() {
    }

    /**
     * Starting only calls stopIdleTimer, so starting and stopping do the same work here.
     */
    public void startIdleTimer() {
        stopIdleTimer();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so any throwable, checked or not,
        // is thrown unchanged. T is inferred as RuntimeException at each call, and the declared
        // return type lets callers write throw rethrow(t), which the compiler treats as ending the
        // path.
        throw (T) thrown;
    }

}
