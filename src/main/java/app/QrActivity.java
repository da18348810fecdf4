/*
 * Runs the QR screen: a live camera scanner on the home layout, QR decoding from a picked image,
 * and a pager with tabs for showing or generating the user's own QR. Each decoded string goes to
 * processQrText. Strings over 100 characters go through an enrollment check, an optional OTP taken
 * via SMS user consent, and openPaymentDetails. Shorter strings are parsed as Raast QR and open
 * PaymentActivity. Each network call gets ApiService through cached reflected methods, subscribes
 * on a background scheduler and is added to disposables. onHomeScreen records whether the scanner
 * should run: showQrView and onBackPressed flip it, and the lifecycle methods start and stop the
 * scanner to match.
 */
package app;

import android.widget.Button;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.android.material.textfield.TextInputEditText;
import core.ReflectionSupport;
import o.AppPreferences;
import app.MainApplication;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

import o.ResponseMeta;
import o.getNotification;
import pk.ixrorix.com.R;
import pk.ixrorix.com.receiver.SmsBroadcastReceiver;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.SubscribeOnSource;
import o.CompositeDisposable;
import o.TaskScheduler;
import o.SchedulerProvider;
import o.JsonConverter;
import com.google.gson.JsonNull;
import o.CupTokenRequest;
import o.PaymentModel;
import o.QrCodeResponse;
import o.QrCodeRequest;
import o.RaastQrExpiry;
import o.QrExpiryRequest;
import o.RaastQrRequest;
import shared.AppAlertDialog;
import androidx.core.content.FileProvider;

public class QrActivity extends BaseActivity {
    private ScannerView qrRootView;
    private androidx.viewpager.widget.ViewPager viewPager;
    private Button btnGenerate;
    private RelativeLayout layoutHome;
    private ImageView ivShareIcon;
    private ImageView ivScanIcon;
    private QrPagerAdapter pagerAdapter;
    private TabStrip tabLayout;
    /**
     * True while the home layout with the live scanner is showing. onResume restarts scanning only
     * then, and onBackPressed finishes the activity only then.
     */
    private Boolean onHomeScreen = true;
    /**
     * Set to true by showQrView and to false once a share or save of the QR card begins.
     */
    public Boolean isQrVisible = false;
    /**
     * Gallery URI from the last save to the gallery. It is null if that insert failed. showQrView
     * resets it to empty, so the next share renders the card again instead of reusing an old
     * image.
     */
    private String savedImageUri = "";
    /**
     * This field and the next two are filled by setQrResult and held until permission request 10
     * is granted. onPermissionsGranted then reads them.
     */
    private Bitmap qrBitmap;
    private boolean saveToGallery;
    private QrResponse shareQrResult;
    /**
     * The user's QR from the latest fetch. When both this and expiryBean are non-null,
     * handleTabSelected skips the network and only shows the QR view.
     */
    public QrResponse qrResult;
    public RaastQrExpiry expiryBean;
    /**
     * Owns the scanner view, the timer and the handler. Pausing, resuming and destroying in this
     * activity all act on its fields.
     */
    ScanController presenter;
    /**
     * Handles results from the root view's continuous decoder. It stops the timer and the preview
     * before processing the text, so the same code is not decoded and sent again while the request
     * runs.
     */
    private final ScanCallback continuousScanCallback = new ScanCallback() {
        @Override
        public final void onScanResult(ScanResult result) {
            presenter.timer.cancel();
            presenter.scannerView.preview.pause();
            processQrText(result.toString());
        }

        @Override
        public final void onResultPoints(List<ScanPoint> resultPoints) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qr);

        qrRootView = findViewById(R.id.root_view_activity_qr);
        presenter = new ScanController(this, qrRootView);
        tabLayout = findViewById(R.id.tab_layout_activity_qr);
        viewPager = findViewById(R.id.view_pager_activity_qr);
        layoutHome = findViewById(R.id.layout_home);
        ivShareIcon = findViewById(R.id.iv_share_icon);
        ivScanIcon = findViewById(R.id.iv_scan_icon);
        btnGenerate = findViewById(R.id.btn_generate);

        // Camera permission uses request code 7. The code-7 grant branch does nothing more, since
        // decoding is started below whatever the answer is.
        requestPermissions(this, 7, Manifest.permission.CAMERA);

        // Reads category_name from the opening intent. openPaymentDetails later hands it on to the
        // payment screen.
        initLayout();

        // Start decoding: single mode with the controller's callback, then continuous mode with this screen's callback
        ScannerView scannerView = presenter.scannerView;
        ScanCallback scanCallback = presenter.scanCallback;
        PreviewView scanPreview = scannerView.preview;
        // The scanner view is decoded once with the controller's own callback, while the root view
        // below decodes continuously into continuousScanCallback.
        ScannerView.ResultCallback singleCallback = scannerView.new ResultCallback(scanCallback);
        scanPreview.decodeMode = PreviewView.DecodeMode.SINGLE;
        scanPreview.resultCallback = singleCallback;
        scanPreview.startDecoding();
        PreviewView rootPreview = qrRootView.preview;
        ScannerView.ResultCallback continuousCallback = qrRootView.new ResultCallback(continuousScanCallback);
        rootPreview.decodeMode = PreviewView.DecodeMode.CONTINUOUS;
        rootPreview.resultCallback = continuousCallback;
        rootPreview.startDecoding();

        layoutHome.setOnClickListener(new HomeClickListener(this));

        btnGenerate.setOnClickListener(new GenerateClickListener(this));

        // Three pages: My QR, Generate QR, and an untitled MyQrFragment at index 2. The third tab
        // is hidden below and selected whenever the home layout shows, so neither visible tab
        // counts as selected there.
        pagerAdapter = new QrPagerAdapter(getSupportFragmentManager());

        pagerAdapter.addFragment(new MyQrFragment(), titleMyQr, 1);
        pagerAdapter.addFragment(new GenerateQrFragment(), titleGenerateQr, 2);
        pagerAdapter.addFragment(new MyQrFragment(), "", 3);

        if (pagerAdapter != null && pagerAdapter.fragments.size() != 0) {
            // Keeps every page alive offscreen: a size of 3 gives a limit of 2, so no fragment is
            // recreated while swiping.
            viewPager.setOffscreenPageLimit(pagerAdapter.fragments.size() - 1);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);

            try {
                // This selection happens before the tab listener is attached, so start-up does not
                // trigger a QR fetch.
                TabStrip.TabItem selectedTab = tabLayout.getTabAt(2);
                assert selectedTab != null;

                tabLayout.selectTab(selectedTab, true);

                // Gives each tab the custom layout showing its title. Only the Generate QR tab
                // (index 1) hides its icon. Calling selectTab on each tab in turn leaves the last,
                // hidden tab selected.
                for (int i = 0; i < tabLayout.tabs.size(); i++) {
                    TabStrip.TabItem tab = tabLayout.getTabAt(i);
                    RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(QrActivity.this).inflate(R.layout.custom_tab_layout, tabLayout, false);
                    TextView tabTextView = relativeLayout.findViewById(R.id.tabs_headingTxt);

                    if (i == 1) {
                        View imageView = relativeLayout.findViewById(R.id.iv_tab_icon);
                        imageView.setVisibility(View.GONE);
                    }

                    tabTextView.setText(tab.text);
                    tab.customView = relativeLayout;

                    // Refreshes an existing tab view so the new custom view is drawn.
                    TabStrip.TabItemView tabView = tab.view;
                    if (tabView != null)
                        tabView.update();
                    // This local variable shadows the field and selects through the tab's own
                    // parent. A detached tab throws, and the catch below logs it, which skips
                    // setup for the remaining tabs and the hiding of the third tab.
                    TabStrip tabLayout = tab.parent;

                    if (tabLayout != null)
                        tabLayout.selectTab(tab, true);
                    else
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }

                TabStrip.TabItem thirdTab = tabLayout.getTabAt(2);
                assert thirdTab != null;
                assert thirdTab.view != null;
                // Hides the third tab's view so only My QR and Generate QR show, while the tab can
                // still be selected in code.
                thirdTab.view.setVisibility(View.GONE);
            } catch (Exception e) {
                // A failure in tab setup is only logged. The pager adapter is already set and the
                // listener is still attached below.
                Log.d("errorViewPager", e.toString());
            }

            // Added after every selection above, so none of those start-up selections reaches
            // handleTabSelected.
            QrTabSelectedListener tabListener = new QrTabSelectedListener(this);
            if (!tabLayout.selectedListeners.contains(tabListener)) {
                tabLayout.selectedListeners.add(tabListener);
            }
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 7 is the camera request from onCreate and needs no further work. Code 10 comes from
        // setQrResult, which builds the QR card and then saves or shares it.
        switch (requestCode) {
            case 7:
                break;

            case 10:
                try {
                    qrBitmap.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());

                    Bitmap bitmap = qrBitmap;
                    boolean isSave = saveToGallery;
                    isQrVisible = false;

                    // Inflates the QR card layout off-screen. createViewBitmap later forces it to
                    // 1000x1000 pixels and draws it into a bitmap.
                    LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View v = mInflater.inflate(R.layout.layout_qr, null);

                    ImageView qrImage = v.findViewById(R.id.qr_code_iamge);
                    TextView accountNoTxt = v.findViewById(R.id.account_no_txt);
                    TextView amountTxt = v.findViewById(R.id.amount_txt);

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    qrImage.setImageBitmap(bitmap);

                    // Keeps the last four IBAN characters: an IBAN ending 0001234 gives 1234. An
                    // IBAN shorter than four characters makes the start index negative, and the
                    // outer catch prints the resulting exception.
                    String subIban = "";
                    char[] iban = shareQrResult.iban.toCharArray();
                    for (int i = iban.length - 4; i < iban.length; i++)
                        subIban += iban[i];

                    // STATIC QR codes, matched in any letter case, carry no amount, so the amount
                    // line is hidden but keeps its space. Any other type shows the amount and the
                    // expiry.
                    if (shareQrResult != null && shareQrResult.qrType.equalsIgnoreCase("STATIC"))
                        amountTxt.setVisibility(View.INVISIBLE);
                    else {
                        String expiryDate = shareQrResult.expiryDate;
                        String expiryText;
                        // Expiry text, produced by a method resolved through reflection
                        try {
                            Object[] args = {expiryDate};
                            // The reflected Method is cached in ReflectionSupport.methodCache
                            // under a fixed key, so the class and method lookup runs only on a
                            // cache miss. Later calls go straight to invoke.
                            Object method = ReflectionSupport.methodCache.get(1308669414);
                            if (method == null) {
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionSupport.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 31, 86 - TextUtils.indexOf("", "", 0)))
                                        .getMethod("CrashlyticsBackgroundWorker1", String.class);
                                ReflectionSupport.methodCache.put(1308669414, method);
                            }
                            // The first invoke argument is null, so the cached method must be
                            // static. Its String result becomes the expiry text.
                            expiryText = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            // Exceptions thrown inside the reflected method arrive wrapped in
                            // InvocationTargetException. Rethrowing the cause, when there is one,
                            // surfaces the original exception unchecked through sneakyThrow. Every
                            // reflected call in this class handles errors this way.
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(throwable);
                        }
                        // For an amount of 500 and expiry text X, this reads "PKR: 500.00 (Expiry:
                        // X)". The ".00" is appended to the amount as given, so the amount is
                        // expected to have no decimals.
                        amountTxt.setText("PKR: " + shareQrResult.amount + ".00 (Expiry: " + expiryText + ")");
                    }

                    // Shows the drawer display name with the IBAN suffix, for example "Name -
                    // 1234".
                    accountNoTxt.setText(MainApplication.drawerData.displayName + " - " + subIban);

                    // A new image is rendered when nothing has been saved since the QR view
                    // opened, or when the user asked to save. Otherwise the share below reuses the
                    // gallery URI saved earlier.
                    if (savedImageUri == null || savedImageUri.equals("") || isSave) {
                        // Saving inserts the card into the gallery, stores savedImageUri and shows
                        // its own result dialog. No share follows.
                        if (isSave)
                            saveQrImage(v, isSave);
                        else {
                            // Sharing writes the card as a JPEG into the app's pictures folder and
                            // exposes it through FileProvider, since a plain file path cannot be
                            // handed to other apps.
                            File file = saveQrImage(v, isSave);
                            assert file != null;
                            //region Share Image
                            Uri photoURI = FileProvider.getUriForFile(this, "pk.ixrorix.com", file);

                            Intent intent = new Intent(Intent.ACTION_SEND);
                            Intent chooserIntent = Intent.createChooser(intent, "Share");

                            // Grants read and write access on the content URI to each activity the
                            // package manager resolves for the chooser intent, because the
                            // receiving app is not known until the user picks one.
                            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);

                            for (ResolveInfo resolveInfo : resInfoList) {
                                String packageName = resolveInfo.activityInfo.packageName;
                                grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }

                            // The EXTRA_STREAM extra and the read-grant flag let the chosen app
                            // open the content URI.
                            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                            intent.setType("*/*");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(chooserIntent);
                            //endregion
                        }
                    } else {
                        //region Share Image
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // Reuses the URI of the image already saved to the gallery, so no new file
                        // is written for this share.
                        shareIntent.setType("*/*");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "QR Code");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(savedImageUri));
                        startActivity(Intent.createChooser(shareIntent, "Share Image"));
                        //endregion
                    }
                } catch (Exception e) {
                    // Any failure while building, saving or sharing the card is only printed. The
                    // user sees no dialog.
                    e.printStackTrace();
                }
                break;
        }

        // The base class handles the grant after the switch, for both request codes.
        super.onPermissionsGranted(requestCode, perms);
    }

    /**
     * Switches from the scanner home to the pager. It hides the home controls and sets
     * onHomeScreen to false, so onResume will not restart scanning. It clears savedImageUri so the
     * next share renders a fresh card. It also stops the timer and camera preview.
     */
    final void showQrView() {
        isQrVisible = true;
        savedImageUri = "";

        viewPager.setVisibility(View.VISIBLE);
        layoutHome.setVisibility(View.GONE);
        ivShareIcon.setVisibility(View.GONE);
        ivScanIcon.setVisibility(View.GONE);
        btnGenerate.setVisibility(View.GONE);
        onHomeScreen = false;

        presenter.timer.cancel();
        presenter.scannerView.preview.pause();
    }

    private void processQrText(String qrCode) {
        // Routes by length. A code over 100 characters, for example 101, goes to the enrollment
        // and OTP path. A code of 100 characters or fewer is sent to parseQr.
        if (qrCode.length() > 100)
            submitQrCode(qrCode);
        else {
            // The progress dialog shown here is dismissed by either callback of the observer
            // below.
            showProgressDialog(QrActivity.this);

            RaastQrRequest qrRequest = new RaastQrRequest();
            qrRequest.qrCode = qrCode;

            CompositeDisposable subscriptions = disposables;
            ApiService apiService;
            // API service, resolved through reflection
            try {
                Object[] args = {this};
                // Two cached lookups: a static method taking this context returns a client object,
                // and a no-argument method on that client returns the ApiService. Every call site
                // in this class uses the same two cache keys, so whichever call runs first fills
                // the cache for all of them.
                Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                if (clientMethod == null) {
                    clientMethod = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 48, 20 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, clientMethod);
                }
                Object client = ((Method) clientMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            ExpandableListView.getPackedPositionType(0L) + 48, KeyEvent.keyCodeFromString("") + 20))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                apiService = (ApiService) ((Method) serviceMethod).invoke(client, null);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(throwable);
            }
            getNotification call = apiService.parseQr(qrRequest);
            TaskScheduler scheduler = SchedulerProvider.background();
            // Fails fast when no background scheduler is available, before any request is
            // subscribed.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }

            // The call runs on the background scheduler, its result is delivered through
            // observeOn, and the subscription is held in disposables with the activity's other
            // requests.
            subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(QrActivity.this) {
                @Override
                public void onSuccess(Object o, String reqId) {
                    BaseActivity.dismissProgressDialog();
                    PaymentModel expenseModel = (PaymentModel) o;

                    Intent intent = new Intent(QrActivity.this, PaymentActivity.class);
                    String category_name;
                    // Category name, produced by a method resolved through reflection
                    try {
                        // Looks up the category name through a reflected static method from a
                        // string resource id. It is the same method name as the amount formatter
                        // below, picked out by its int parameter.
                        Object[] args = {R.string.txt_raast_qr};
                        Object method = ReflectionSupport.methodCache.get(1902832224);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                    31 - KeyEvent.getDeadChar(0, 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 86))
                                    .getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, method);
                        }
                        category_name = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(throwable);
                    }
                    intent.putExtra("category_name", category_name);
                    // Fixed parent and child category ids that PaymentActivity receives with each
                    // Raast QR payment.
                    intent.putExtra("parent_category_id", 2000);
                    intent.putExtra("category_id", 1404);
                    // The amount must be a whole number in text form: "1500" parses, while
                    // "1500.50" or an empty string throws NumberFormatException inside this
                    // callback.
                    long amount = Long.parseLong(expenseModel.amount);
                    String amountText;
                    // Amount text, produced by a method resolved through reflection
                    try {
                        // Same reflected method name as the category lookup above, but resolved
                        // with a long parameter and cached under its own key.
                        Object[] args = {amount};
                        Object method = ReflectionSupport.methodCache.get(1902832255);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char c = (char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                            int i = 31 - Color.red(0);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionSupport.resolveClass(c, i,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 86))
                                    .getMethod("setSplashScreenMessageColor", long.class);
                            ReflectionSupport.methodCache.put(1902832255, method);
                        }
                        amountText = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(throwable);
                    }
                    // The raw amount is replaced by the formatted text before the model is
                    // serialized, so PaymentActivity receives the formatted value.
                    expenseModel.amount = amountText;
                    JsonConverter gsonBuilder = new JsonConverter();
                    // PaymentActivity gets the whole model as JSON in the ApiResponse extra.
                    intent.putExtra("ApiResponse", expenseModel == null ? gsonBuilder.toJson(JsonNull.INSTANCE) : gsonBuilder.toJson(expenseModel, expenseModel.getClass()));
                    startActivity(intent);
                }

                @Override
                public void onError(ResponseMeta error) {
                    BaseActivity.dismissProgressDialog();
                }
            }));
        }
    }

    /**
     * Sender from the enrollment response. It is passed to startSmsUserConsent so the consent
     * request targets SMS from that sender.
     */
    String qrText;
    /**
     * PIN field of the OTP dialog. The SMS handling in onActivityResult fills it, and its text is
     * sent as the OTP.
     */
    TextInputEditText otpInput;
    /**
     * QR code waiting on OTP verification. OtpVerifyObserver hands it to openPaymentDetails after
     * a successful check.
     */
    String lastQrCode;
    /**
     * OTP dialog created in submitQrCode. OtpVerifyObserver dismisses it after either outcome.
     */
    AppAlertDialog dialog;
    /**
     * Receiver for SMS consent broadcasts. It is replaced on each new OTP prompt and unregistered
     * in onStop.
     */
    private SmsBroadcastReceiver smsReceiver;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 is the consent intent started by ConsentIntentListener. Code 1 carries a picked
        // image to decode a QR from.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                // With consent granted, the result carries the full SMS text under
                // EXTRA_SMS_MESSAGE.
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);

                try {
                    // A reflected static method receives the SMS text and the OTP field. Its
                    // return value is ignored, and the OTP sent below is whatever otpInput holds
                    // afterwards.
                    Object[] args = {message, otpInput};
                    Object method = ReflectionSupport.methodCache.get(1317656200);
                    if (method == null) {
                        char c = (char) View.resolveSize(0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 31,
                                85 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("ami_", String.class, TextView.class);
                        ReflectionSupport.methodCache.put(1317656200, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
                // Shown before verification. OtpVerifyObserver dismisses it.
                showProgressDialog(QrActivity.this);

                // Preferences, resolved through reflection
                AppPreferences tokenPrefs;
                try {
                    Object[] args = {this};
                    // Same cache key as every preferences lookup in this class, so once one has
                    // run, the lookup code in the other blocks is skipped.
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getTrimmedLength(""),
                                TextUtils.lastIndexOf("", '0', 0) + 32,
                                (byte) KeyEvent.getModifierMetaStateMask() + 87))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    tokenPrefs = (AppPreferences) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
                // Defaults to an empty string when no FCM token is stored.
                String FcmToken = tokenPrefs.preferences.getString("prefFcmToken", "");

                AppPreferences mobilePrefs;
                try {
                    Object[] args = {this};
                    // A second lookup of the same cached method. Only the stored key differs:
                    // prefMobile is read from it instead of the token.
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionSupport.resolveClass((char) ((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                ExpandableListView.getPackedPositionChild(0L) + 32,
                                86 - TextUtils.getTrimmedLength("")))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    mobilePrefs = (AppPreferences) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
                // The stored mobile number is sent as the account number of the OTP request.
                String accountNumber = mobilePrefs.preferences.getString("prefMobile", "");

                CupTokenRequest otpRequest = new CupTokenRequest();
                // Reads the field after the reflected SMS step above, so an OTP filled from the
                // SMS is included.
                otpRequest.otp = otpInput.getText().toString();
                otpRequest.accountNumber = accountNumber;
                otpRequest.fcmToken = FcmToken;

                CompositeDisposable subscriptions = disposables;
                ApiService apiService;
                // API service, resolved through reflection
                try {
                    Object[] args = {this};
                    Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (clientMethod == null) {
                        clientMethod = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.myTid() >> 22),
                                47 - TextUtils.indexOf("", '0', 0), 20 - TextUtils.indexOf("", "")))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, clientMethod);
                    }
                    Object client = ((Method) clientMethod).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                >> 16), ExpandableListView.getPackedPositionType(0L) + 48,
                                20 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    apiService = (ApiService) ((Method) serviceMethod).invoke(client, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
                // OtpVerifyObserver handles the reply. On success it continues to
                // openPaymentDetails with lastQrCode.
                getNotification call = apiService.verifyOtp(otpRequest);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }

                subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new OtpVerifyObserver(QrActivity.this, QrActivity.this)));
            }
        } else if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            Bitmap initializedBitmap;
            int[] allPixels;

            Uri photoUri = data.getData();
            InputStream inputStream = null;

            try {
                // The content resolver opens the picked image's URI, and the finally block below
                // closes the stream.
                inputStream = getContentResolver().openInputStream(photoUri);

                //decoding bitmap
                initializedBitmap = BitmapFactory.decodeStream(inputStream, null, null);

                assert initializedBitmap != null;
                int destWidth = initializedBitmap.getWidth();
                int destHeight = initializedBitmap.getHeight();
                // One ARGB int per pixel, so a 1080x1920 image needs 2,073,600 ints.
                allPixels = new int[destHeight * destWidth];
                initializedBitmap.getPixels(allPixels, 0, destWidth, 0, 0, destWidth, destHeight);

                // ZXing builds luminance from the ARGB pixels, and HybridBinarizer thresholds it
                // locally before QRCodeReader decodes. A picture without a readable QR makes
                // decode throw, which ends in the No QR code message.
                RGBLuminanceSource source = new RGBLuminanceSource(destWidth, destHeight, allPixels);
                BinaryBitmap binaryMap = new BinaryBitmap(new HybridBinarizer(source));
                QRCodeReader reader = new QRCodeReader();
                String qrCode = reader.decode(binaryMap).toString();
                // A decoded image takes the same route as a camera scan, including the length
                // check.
                processQrText(qrCode);
            } catch (Exception e) {
                e.printStackTrace();
                showMessageDialog("Error", "No QR code recognized", QrActivity.this, null);
            } finally {
                // Closes the stream even after a decode failure. An error while closing is ignored
                // because the result has already been handled.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (java.io.IOException ignored) {
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes scanning while the home layout shows; onPause stops it.
        if (onHomeScreen)
            presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer and preview on every pause, including off the home screen, where
        // showQrView has already stopped them.
        presenter.timer.cancel();
        presenter.scannerView.preview.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is marked destroyed and its queued handler work is dropped, so nothing
        // scheduled runs against the finished activity.
        presenter.destroyed = true;
        presenter.timer.cancel();
        presenter.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // On the home layout, back finishes normally. From the QR pager it returns to the scanner
        // home instead.
        if (onHomeScreen) {
            super.onBackPressed();
        } else {
            // The hidden third tab is selected first. If that reaches handleTabSelected while
            // qrResult and expiryBean are set, showQrView runs, and the steps below then override
            // its view changes and onHomeScreen.
            TabStrip.TabItem selectedTab = tabLayout.getTabAt(2);

            assert selectedTab != null;
            tabLayout.selectTab(selectedTab, true);

            viewPager.setVisibility(View.GONE);
            layoutHome.setVisibility(View.VISIBLE);
            ivShareIcon.setVisibility(View.VISIBLE);
            ivScanIcon.setVisibility(View.VISIBLE);
            btnGenerate.setVisibility(View.VISIBLE);
            // Restarts scanning that showQrView stopped, before onHomeScreen is set back to true.
            presenter.resume();
            onHomeScreen = true;
        }
    }

    private void submitQrCode(String qrCode) {
        // Asks the server whether the user is enrolled before paying a long QR code. The request
        // carries the FCM token, customer id and mobile number from preferences. Enrolled users go
        // straight to openPaymentDetails. Others get an OTP dialog that SMS user consent can fill.
        showProgressDialog(QrActivity.this);

        EnrollmentRequest enrollmentRequest = new EnrollmentRequest();

        // Preferences, resolved through reflection
        AppPreferences tokenPrefs;
        try {
            Object[] args = {this};
            // All three preferences lookups in this method share one cache key, so only the first
            // builds the Method. The later two read it from the cache.
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                char c = (char) (-16777216 - Color.rgb(0, 0, 0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                method = ((Class) ReflectionSupport.resolveClass(c,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30,
                        MotionEvent.axisFromString("") + 87)).getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            tokenPrefs = (AppPreferences) ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
        // Each preference read defaults to an empty string when nothing is stored.
        String fcmToken = tokenPrefs.preferences.getString("prefFcmToken", "");

        AppPreferences customerPrefs;
        try {
            Object[] args = {this};
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                method = ((Class) ReflectionSupport.resolveClass(c,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 30,
                        85 - android.os.Process.getGidForName(""))).getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            customerPrefs = (AppPreferences) ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
        String customerId = customerPrefs.preferences.getString("PREF_BASE_CUSTOMER_ID", "");

        AppPreferences mobilePrefs;
        try {
            Object[] args = {this};
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                method = ((Class) ReflectionSupport.resolveClass((char) ((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) - 1), 31 - KeyEvent.keyCodeFromString(""),
                        85 - TextUtils.indexOf("", '0'))).getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            mobilePrefs = (AppPreferences) ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
        String mobile = mobilePrefs.preferences.getString("prefMobile", "");

        // The customer id goes through a setter, while the other two values are set directly on
        // fields.
        enrollmentRequest.fcmToken = fcmToken;
        enrollmentRequest.setCustomerId(customerId);
        enrollmentRequest.mobileNo = mobile;

        CompositeDisposable subscriptions = disposables;
        ApiService apiService;
        // API service, resolved through reflection
        try {
            Object[] args = {this};
            Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
            if (clientMethod == null) {
                clientMethod = ((Class) ReflectionSupport.resolveClass((char) Color.alpha(0),
                        48 - (ViewConfiguration.getEdgeSlop() >> 16),
                        ExpandableListView.getPackedPositionChild(0L) + 21))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, clientMethod);
            }
            Object client = ((Method) clientMethod).invoke(null, args);
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        49 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), Color.green(0) + 20))
                        .getMethod("getObbDir", null);
                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }
            apiService = (ApiService) ((Method) serviceMethod).invoke(client, null);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
        // checkEnrollment replies through the anonymous observer below. qrCode is captured so the
        // enrolled branch and the OTP path can use it.
        getNotification call = apiService.checkEnrollment(enrollmentRequest);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }

        subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(this) {
                    @Override
                    public void onSuccess(Object o, String reqId) {
                        BaseActivity.dismissProgressDialog();
                        EnrollmentResponse response = (EnrollmentResponse) o;
                        // For an enrolled user, payment details are requested right away, with no
                        // OTP.
                        if (response.enrolled)
                            openPaymentDetails(qrCode);
                        else {
                            qrText = response.sender;
                            // Any earlier receiver is unregistered before a new one replaces it,
                            // so repeated scans do not leave extra receivers registered.
                            if (smsReceiver != null)
                                unregisterReceiver(smsReceiver);
                            smsReceiver = new SmsBroadcastReceiver();
                            // The listener hands the consent intent to startActivityForResult with
                            // code 200. That is how the SMS reaches onActivityResult.
                            smsReceiver.listener = new ConsentIntentListener(QrActivity.this);

                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

                            // From API 33 a runtime receiver has to say whether it is exported. It
                            // is exported so Play services can deliver the broadcast.
                            // SEND_PERMISSION limits senders to apps holding that permission.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
                            else
                                registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);

                            // Starts listening for one SMS from the given sender. Both task
                            // listeners are empty, so the flow goes on only when the broadcast
                            // arrives at the receiver.
                            SmsRetriever.getClient(QrActivity.this)
                                    .startSmsUserConsent(qrText)
                                    .addOnSuccessListener(new ConsentSuccessListener())
                                    .addOnFailureListener(new ConsentFailureListener());

                            LayoutInflater inflater = LayoutInflater.from(QrActivity.this);
                            View v = inflater.inflate(R.layout.enter_pin_dialog, null);
                            otpInput = v.findViewById(R.id.txt_pin);
                            // The error view below the PIN field. PinTextWatcher clears it on each
                            // edit.
                            ErrorView errorView = v.findViewById(R.id.error_tv_dialog);

                            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(QrActivity.this);
                            builder.params.view = v;
                            builder.params.viewLayoutResId = 0;
                            builder.params.viewSpacingSpecified = false;
                            builder.params.cancelable = true;
                            // Builds the dialog around the inflated PIN layout. It can be
                            // cancelled, and the user can still type the PIN by hand.
                            dialog = builder.create();

                            otpInput.addTextChangedListener(new PinTextWatcher(errorView));

                            // Number-only input, to match a numeric OTP.
                            otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                            // A transparent window background, so the layout's own background is
                            // what shows.
                            dialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();

                            // Saved after the dialog is shown. OtpVerifyObserver reads it to carry
                            // on with the same QR code.
                            lastQrCode = qrCode;
                        }
                    }

                    @Override
                    public void onError(ResponseMeta error) {
                        BaseActivity.dismissProgressDialog();
                    }
                }));
    }

    public final void openPaymentDetails(String qrCode) {
        // Fetches merchant details for a QR code, then opens QrPaymentActivity with them, the
        // original QR string and this screen's category name. Afterwards this screen finishes.
        showProgressDialog(QrActivity.this);

        QrCodeRequest detailsRequest = new QrCodeRequest();
        detailsRequest.qrCode = qrCode;

        CompositeDisposable subscriptions = disposables;
        ApiService apiService;
        // API service, resolved through reflection
        try {
            Object[] args = {this};
            Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
            if (clientMethod == null) {
                clientMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        TextUtils.getTrimmedLength("") + 48, 20 - View.combineMeasuredStates(0, 0)))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, clientMethod);
            }
            Object client = ((Method) clientMethod).invoke(null, args);
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
                serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 48,
                        19 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("getObbDir", null);
                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }
            apiService = (ApiService) ((Method) serviceMethod).invoke(client, null);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
        getNotification call = apiService.getQrDetails(detailsRequest);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }

        subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(QrActivity.this) {
            @Override
            public void onSuccess(Object o, String reqId) {
                BaseActivity.dismissProgressDialog();
                QrCodeResponse response = (QrCodeResponse) o;

                Intent intent = new Intent(QrActivity.this, QrPaymentActivity.class);
                Bundle bundle = new Bundle();
                // The original QR string goes along so the payment screen can send it back to the
                // server.
                bundle.putString("qrString", detailsRequest.qrCode);
                bundle.putString("merchantName", response.cupQRCodeResponseBean.merchantName);
                bundle.putString("merchantCity", response.cupQRCodeResponseBean.merchantCity);
                bundle.putString("tipRequired", response.cupQRCodeResponseBean.tipRequired);
                bundle.putString("dynamic", response.cupQRCodeResponseBean.dynamic);
                bundle.putString("conveniencePercentage", response.cupQRCodeResponseBean.conveniencePercentage);
                bundle.putString("convenienceFee", response.cupQRCodeResponseBean.convenienceFee);
                bundle.putString("transactionAmount", response.cupQRCodeResponseBean.transactionAmount);
                // categoryName was read by initLayout from the intent that opened this screen.
                intent.putExtra("category_name", categoryName);
                intent.putExtras(bundle);
                startActivity(intent);
                // Closes this screen once the payment screen starts, so back from payment does not
                // return to the scanner.
                finish();
            }

            @Override
            public void onError(ResponseMeta error) {
                BaseActivity.dismissProgressDialog();
            }
        }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters the SMS receiver whenever the screen stops. Clearing the field keeps
        // submitQrCode and later onStop calls from unregistering it a second time.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    public final void setQrResult(Bitmap bitmap, boolean isSave, QrResponse response) {
        // Stores what the code-10 permission grant needs. onPermissionsGranted renders the card
        // and saves or shares it based on isSave.
        qrBitmap = bitmap;
        saveToGallery = isSave;
        shareQrResult = response;

        // From API 33 no storage permission is named for code 10. Earlier versions ask for
        // external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requestPermissions(QrActivity.this, 10);
        else
            requestPermissions(QrActivity.this, 10, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The category name this screen was opened with, handed on to the payment screens. */
    String categoryName;

    /** Sets up the toolbar and keeps the category name of the intent that opened the screen. */
    @Override
    public void initLayout() {
        super.initLayout();
        categoryName = getIntent().getStringExtra("category_name");
    }

    /**
     * Writes the QR card as a JPEG into the app's pictures folder, where the file provider can
     * share it, and returns the file; null when it cannot be written.
     */
    private File saveBitmap(String fileName, Bitmap bitmap) {
        // The caller passes names such as the current time in milliseconds plus ".jpg". A file
        // with the same name would be overwritten.
        File file = new File(getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), fileName);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * handleTabSelected compares tab.text with these two Strings using ==. That matches only while
     * the tab keeps the same String object that was passed to addFragment.
     */
    private final String titleMyQr = "My QR";
    private final String titleGenerateQr = "Generate QR";

    private File saveQrImage(View v, boolean isSave) {
        // Turns on the view's drawing cache with a white background before rendering.
        // createViewBitmap reads that cache.
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        v.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap img = createViewBitmap(v);

        if (isSave) {
            // The title is the current time in milliseconds. insertImage returns the new image's
            // URI string, or null when the insert fails.
            String mediaStore = MediaStore.Images.Media.insertImage(getContentResolver(), img, String.valueOf(Calendar.getInstance().getTimeInMillis()), null);
            savedImageUri = mediaStore;
            MainApplication.getSplashMessageColor();
            if (mediaStore == null)
                showMessageDialog("Error", "Image could not be saved", QrActivity.this, null);
            else
                showMessageDialog("Success", "Image saved successfully", QrActivity.this, null);
        } else {
            // Share path. It returns the written file, or null if saveBitmap could not write it.
            return saveBitmap(Calendar.getInstance().getTimeInMillis() + ".jpg", img);
        }

        // The save path always returns null. Its result is kept in savedImageUri and reported by
        // dialog instead.
        return null;
    }

    private static Bitmap createViewBitmap(View v) {
        Bitmap bitmap = null;

        try {
            // Fixed 1000x1000 ARGB output, whatever the view's own size.
            bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                v.setDrawingCacheEnabled(true);
                MainApplication.getSplashMessageColor();
                // Fills with opaque light grey so any area the view's cache leaves uncovered is
                // not transparent.
                canvas.drawColor(0xFFF0F0F0);
                // EXACTLY specs force the card to 1000x1000 before layout. getDrawingCache needs a
                // measured and laid-out view to produce a bitmap.
                v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
                v.layout(0, 0, 1000, 1000);
                // Draws the view's cache 10 pixels to the right of the left edge.
                canvas.drawBitmap(v.getDrawingCache(), 10, 0, new Paint());
            }
        } catch (Exception e) {
            // An exception is only printed, and the bitmap is returned as drawn so far. It is null
            // only if the failure came from createBitmap.
            e.printStackTrace();
        }

        return bitmap;
    }

    static void handleTabSelected(QrActivity activity, TabStrip.TabItem tab) {
        // Called for every tab selection. Once both qrResult and expiryBean are loaded, any
        // selection, even the hidden tab's, just shows the QR view. Otherwise the two visible tabs
        // each start the QR and expiry calls, which run in parallel. The untitled third tab
        // matches neither branch and does nothing.
        if (activity.qrResult == null || activity.expiryBean == null) {
            // My QR: MyQrObserver switches to the QR view once the QR arrives, while
            // QrExpiryObserver only stores the expiry.
            if (tab.text == activity.titleMyQr) {
                // One progress dialog is shown, and whichever response arrives first dismisses it.
                showProgressDialog(activity);

                CompositeDisposable qrSubscriptions = activity.disposables;
                ApiService qrService;
                // API service, resolved through reflection
                try {
                    Object[] args = {activity};
                    Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (clientMethod == null) {
                        char c = (char) (android.os.Process.myPid() >> 22);
                        float length = PointF.length(0.0F, 0.0F);
                        clientMethod = ((Class) ReflectionSupport.resolveClass(c,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 48,
                                20 - KeyEvent.normalizeMetaState(0))).getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, clientMethod);
                    }
                    Object client = ((Method) clientMethod).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1),
                                49 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                19 - TextUtils.indexOf("", '0'))).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    qrService = (ApiService) ((Method) serviceMethod).invoke(client, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
                // Asks for the user's QR with an empty request.
                getNotification qrCall = qrService.getQr(new QrRequest());
                TaskScheduler qrScheduler = SchedulerProvider.background();
                if (qrScheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                qrSubscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(qrCall, qrScheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new MyQrObserver(activity, activity)));

                // The expiry call is sent right after the QR call without waiting for it. Both
                // subscriptions share the same disposables.
                CompositeDisposable expirySubscriptions = activity.disposables;
                ApiService expiryService;
                try {
                    Object[] args = {activity};
                    Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (clientMethod == null) {
                        char c = (char) View.combineMeasuredStates(0, 0);
                        int i = 48 - (android.os.Process.myPid() >> 22);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        clientMethod = ((Class) ReflectionSupport.resolveClass(c, i,
                                21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, clientMethod);
                    }
                    Object client = ((Method) clientMethod).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        char c = (char) TextUtils.getOffsetBefore("", 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        serviceMethod = ((Class) ReflectionSupport.resolveClass(c,
                                48 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                20 - View.MeasureSpec.getMode(0))).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    expiryService = (ApiService) ((Method) serviceMethod).invoke(client, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
                getNotification expiryCall = expiryService.getQrExpiry(new QrExpiryRequest());
                TaskScheduler expiryScheduler = SchedulerProvider.background();
                if (expiryScheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                expirySubscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(expiryCall, expiryScheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new QrExpiryObserver(activity, activity)));
            } else if (tab.text == activity.titleGenerateQr) {
                showProgressDialog(activity);

                CompositeDisposable expirySubscriptions = activity.disposables;
                ApiService expiryService;
                // API service, resolved through reflection
                try {
                    Object[] args = {activity};
                    Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (clientMethod == null) {
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                        clientMethod = ((Class) ReflectionSupport.resolveClass((char) (1
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 48,
                                (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 20))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, clientMethod);
                    }
                    Object client = ((Method) clientMethod).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), View.resolveSize(0, 0) + 48,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    expiryService = (ApiService) ((Method) serviceMethod).invoke(client, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
                // Sent before the QR call, but either reply may come back first.
                getNotification expiryCall = expiryService.getQrExpiry(new QrExpiryRequest());
                TaskScheduler expiryScheduler = SchedulerProvider.background();
                if (expiryScheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                expirySubscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(expiryCall, expiryScheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new QrExpiryShowObserver(activity, activity)));

                CompositeDisposable qrSubscriptions = activity.disposables;
                ApiService qrService;
                try {
                    Object[] args = {activity};
                    Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (clientMethod == null) {
                        clientMethod = ((Class) ReflectionSupport.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                                -16777168 - Color.rgb(0, 0, 0), TextUtils.indexOf("", '0', 0, 0) + 21))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, clientMethod);
                    }
                    Object client = ((Method) clientMethod).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char c = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int i = 48 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        serviceMethod = ((Class) ReflectionSupport.resolveClass(c, i,
                                20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    qrService = (ApiService) ((Method) serviceMethod).invoke(client, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
                getNotification qrCall = qrService.getQr(new QrRequest());
                TaskScheduler qrScheduler = SchedulerProvider.background();
                if (qrScheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // GenerateQrObserver stores qrResult without switching views. QrExpiryShowObserver
                // above does the switch.
                qrSubscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(qrCall, qrScheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new GenerateQrObserver(activity, activity)));
            }
        } else
            activity.showQrView();
    }

    // Rethrows a throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without a throws
        // clause. Callers write "throw sneakyThrow(...)" so the compiler treats the branch as
        // ending.
        throw (T) thrown;
    }
}
