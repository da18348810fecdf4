/*
 * Displays the holder's profile, limits, picture and an editable email address, and runs
 * fingerprint verification. onCreate requests the profile and hands the reply to
 * AccountDetailsCallback, which fills the views through showAccountInfo. A new picture comes from
 * the camera, or from the gallery through a crop screen, into onActivityResult, then is downscaled
 * and sent by uploadProfileImage. Scanner results also arrive in onActivityResult, and
 * sendFingerprintTemplate sends the WSQ records one request at a time, chaining each send from the
 * previous reply through the shared fingerIndex and wsqList. Email editing moves between
 * focusEmailField and resetEmailField, and EmailEndIconClickListener decides when updateEmail
 * runs.
 */
package o;

import android.view.inputmethod.EditorInfo;
import app.TabPagerAdapter;
import app.DashboardActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import app.ApiResponseObserver;
import app.MainApplication;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvonix.faceoff.fingerprint.Customization.CustomDialog;
import com.zenvonix.faceoff.fingerprint.Customization.CustomUI;
import com.zenvonix.faceoff.fingerprint.FingerprintConfig;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq;
import com.zenvonix.faceoff.fingerprint.FingerprintResponse;
import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity;
import com.zenvonix.faceoff.fingerprint.LivenessNotSupportedException;
import com.zenvonix.faceoff.fingerprint.ResultIPC;

import core.ReflectionSupport;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Shows the holder's details, remaining limits, profile picture and editable email, and runs
 * fingerprint capture and verification. Network calls are added to this.disposables, and the API
 * service is fetched through reflective lookups cached in ReflectionSupport.methodCache.
 */
public class AccountDetailsActivity extends BaseActivity implements View.OnClickListener {
    /** The HRA message dialog that HraMessageCallback shows over this screen; one at a time. */
    static connect alertDialog;
    /**
     * Copied from accountInfo.biometricVerified by AccountDetailsCallback when the profile reply
     * arrives, and false until then.
     */
    boolean biometricVerified;
    String pendingBounds;
    /**
     * Shows the reply's mobileNumber, prefixed with "Account No: ".
     */
    TextView accountNumberView;
    private TextView allowedAbsoluteDebitView;
    setVerbosity tabLayout;
    onInitFailed viewPager;
    /**
     * Profile reply, stored by AccountDetailsCallback before it calls showAccountInfo.
     * showAccountInfo, CategoryIntentCallback and HraMessageCallback read accountType from this
     * field, so it must be set before any of them runs.
     */
    UiThread accountInfo;
    private ImageView profileImageView;
    private TextView yearlyAvailableDebitView;
    /**
     * Holds "IBAN: " plus the IBAN. The click handler on backButton strips that prefix before it
     * copies the value.
     */
    TextView ibanView;
    TextView hraDescriptionView;
    String reportSummary;
    private ImageView backButton;
    TextView accountTypeView;
    private TextView dailyAvailableDebitView;
    private TextView allowedDailyDebitView;
    private TextView monthlyAvailableDebitView;
    private TextView allowedMonthlyDebitView;
    private TextView dailyAvailableCreditView;
    private TextView allowedDailyCreditView;
    private TextView allowedMonthlyCreditView;
    private TextView yearlyAvailableCreditView;
    private TextView allowedAbsoluteCreditView;
    private TextView monthlyAvailableCreditView;
    /**
     * categoryName, categoryId, the three upgradeWallet texts and hraFlag are only read in these
     * files, by CategoryIntentCallback and HraMessageCallback, which put them into HraActivity
     * intents.
     */
    String categoryName;
    TextView nameView;
    String upgradeWalletUpperText;
    String upgradeWalletMiddleText;
    String upgradeWalletBottomText;
    TextInputLayout emailLayout;
    TextInputEditText emailEditText;
    /**
     * Set by HraMessageCallback. CategoryIntentCallback reads its monthly limits, so that reply
     * has to arrive first.
     */
    BiometricStatusResponse statusResponse;
    /**
     * The address this screen last knew the server to hold. showAccountInfo sets it and a
     * successful updateEmail replaces it with newEmail. The field is restored to it when a save
     * has empty or invalid input.
     */
    String oldEmail = "";
    String extraInfo;
    String optionalText;
    TabPagerAdapter pagerAdapter;
    TextView historyButton;
    /**
     * Request code for the scanner activity. onActivityResult checks it separately from the image
     * request codes 0, 1 and 203.
     */
    private int fingerprintRequestCode = 100;
    /**
     * WSQ records from the latest successful scan. sendFingerprintTemplate reads them by index.
     */
    List<Wsq> wsqList = new ArrayList<>();
    /**
     * Index in wsqList of the next record to send after a reply that still lists fingers. It
     * starts at 1 because record 0 is sent first, and goes back to 1 on an error reply or when the
     * records run out.
     */
    int fingerIndex = 1;
    /**
     * Follows the email field's text on every change through the TextWatcher set in onCreate.
     */
    String newEmail = "";
    String hraFlag = "";
    int categoryId;
    /**
     * Fingers list from the latest verification reply.
     */
    List<String> fingerList;
    /**
     * True between focusEmailField and resetEmailField.
     */
    boolean editingEmail = false;
    String[] unusedArray;

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_account_details);
            initToolbar();
            this.backButton = (ImageView) findViewById(2131361964);
            this.tabLayout = (setVerbosity) findViewById(R.id.tabLayout);
            this.viewPager = (onInitFailed) findViewById(R.id.viewPager);
            this.nameView = (TextView) findViewById(2131363655);
            this.accountNumberView = (TextView) findViewById(R.id.accountNumberView);
            this.accountTypeView = (TextView) findViewById(R.id.accountTypeView);
            this.ibanView = (TextView) findViewById(R.id.ibanView);
            this.historyButton = (TextView) findViewById(R.id.historyButton);
            this.dailyAvailableDebitView = (TextView) findViewById(R.id.dailyAvailableDebitView);
            this.allowedDailyDebitView = (TextView) findViewById(R.id.allowedDailyDebitView);
            this.monthlyAvailableDebitView = (TextView) findViewById(R.id.monthlyAvailableDebitView);
            this.allowedMonthlyDebitView = (TextView) findViewById(R.id.allowedMonthlyDebitView);
            this.yearlyAvailableDebitView = (TextView) findViewById(R.id.yearlyAvailableDebitView);
            this.allowedAbsoluteDebitView = (TextView) findViewById(R.id.allowedAbsoluteDebitView);
            this.dailyAvailableCreditView = (TextView) findViewById(R.id.dailyAvailableCreditView);
            this.allowedDailyCreditView = (TextView) findViewById(R.id.allowedDailyCreditView);
            this.monthlyAvailableCreditView = (TextView) findViewById(R.id.monthlyAvailableCreditView);
            this.allowedMonthlyCreditView = (TextView) findViewById(R.id.allowedMonthlyCreditView);
            this.allowedMonthlyCreditView = (TextView) findViewById(R.id.allowedMonthlyCreditView);
            this.yearlyAvailableCreditView = (TextView) findViewById(R.id.yearlyAvailableCreditView);
            this.allowedAbsoluteCreditView = (TextView) findViewById(R.id.allowedAbsoluteCreditView);
            this.emailLayout = (TextInputLayout) findViewById(R.id.emailLayout);
            this.emailEditText = (TextInputEditText) findViewById(R.id.emailEditText);
            this.profileImageView = (ImageView) findViewById(R.id.contactImage);
            // The adapter starts empty. showAccountInfo adds the limits page and attaches the
            // adapter to viewPager once the remaining limits arrive.
            this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
            this.hraDescriptionView = (TextView) findViewById(R.id.hraDescriptionView);
            this.emailEditText.setOnClickListener(this);
            // The end-icon listener decides between editing and saving by reading the icon's
            // content description. focusEmailField installs a listener of the same type again.
            this.emailLayout.setEndIconOnClickListener(new EmailEndIconClickListener(this));
            // The view held in backButton copies the IBAN. The text of ibanView, without its
            // "IBAN: " prefix, goes to the clipboard as plain text labelled "Copied Text".
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    String replace = AccountDetailsActivity.this.ibanView.getText().toString().replace("IBAN: ", "");
                    ClipboardManager clipboardManager = (ClipboardManager) AccountDetailsActivity.this.getSystemService("clipboard");
                    ClipData newPlainText = ClipData.newPlainText("Copied Text", replace);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                        Toast.makeText(AccountDetailsActivity.this, "Text copied to clipboard", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AccountDetailsActivity.this, "Clipboard not available", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            this.profileImageView.setOnClickListener(new PhotoSourceClickListener(this));
            // Keeps newEmail equal to the field text after every change. That includes setText
            // calls from showAccountInfo and EmailEndIconClickListener, so newEmail also follows
            // text set in code.
            this.emailEditText.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    AccountDetailsActivity accountDetailsActivity = AccountDetailsActivity.this;
                    accountDetailsActivity.newEmail = accountDetailsActivity.emailEditText.getText().toString();
                }

                @Override // android.text.TextWatcher
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override // android.text.TextWatcher
                public final void afterTextChanged(Editable editable) {
                }
            });
            this.emailEditText.setOnEditorActionListener(new EmailEditorActionListener());
            // The shimmer shows before the request goes out, and parentView stays hidden until the
            // reply arrives.
            showShimmer();
            CompositeDisposable disposables = this.disposables;
            ApiService apiService;
            // the API service is obtained through cached reflective accessors
            try {
                Object[] args = {this};
                // Cache key 1512912866 is shared by every call site in these files that needs the
                // client factory. Whichever site resolves it first supplies the Method to the
                // rest, and once the entry exists, later sites skip their resolveClass arguments
                // entirely.
                Object clientFactory = ReflectionSupport.methodCache.get(1512912866);
                if (clientFactory == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    clientFactory = ((Class) ReflectionSupport.resolveClass((char) (1
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            Color.red(0) + 48, 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, clientFactory);
                }
                // Static method invoked with a null receiver and this activity as its Context. Its
                // result is the receiver for the service getter below.
                Object client = ((Method) clientFactory).invoke(null, args);
                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceGetter == null) {
                    serviceGetter = ((Class) ReflectionSupport.resolveClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                            Color.rgb(0, 0, 0) + 16777264, 20 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                }
                // The no-argument getter cached under -1440637462 returns the ApiService for this
                // request.
                apiService = (ApiService) ((Method) serviceGetter).invoke(client, null);
            } catch (Throwable e) {
                // A reflective invoke wraps the callee's exception in an
                // InvocationTargetException. Throwing the cause surfaces the original error, and a
                // Throwable without a cause is thrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification accountCall = apiService.getProfile(new AccountDetailsRequest());
            // The explicit null check fails with a NullPointerException before any subscription is
            // made.
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The call is subscribed on the background scheduler, and its results are delivered on
            // the scheduler from GifImageView.setSplashScreenMessageColor(). The subscription
            // joins disposables with the screen's other calls.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(accountCall, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new AccountDetailsCallback(this, this)));
            // The cached profile image comes first and the attachment content is the fallback;
            // with neither, the view keeps its layout image. Both are Base64 strings decoded with
            // flag 0 (DEFAULT).
            if (MainApplication.getProfileImage() != null) {
                byte[] decode = Base64.decode(MainApplication.getProfileImage(), 0);
                this.profileImageView.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
            } else if (MainApplication.getProfileAttachment() != null) {
                byte[] decode2 = Base64.decode(MainApplication.getProfileAttachment().content, 0);
                this.profileImageView.setImageBitmap(BitmapFactory.decodeByteArray(decode2, 0, decode2.length));
            }
            this.historyButton.setOnClickListener(new HistoryClickListener(this));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Fits the bitmap inside a 200 by 200 box, keeping its aspect ratio, with the longer side at
     * 200. Example: 400x300 has ratio 1.33, so the height is 200/1.33 = 150 and the result is
     * 200x150. 300x600 has ratio 0.5, so the result is 100x200. A square stays 200x200 because a
     * ratio of 1.0 is not above 1. The float-to-int casts truncate.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap) {
        int i;
        float width = (float) bitmap.getWidth() / bitmap.getHeight();
        int i2 = 200;
        if (width > 1.0f) {
            i = (int) (200 / width);
        } else {
            i2 = (int) (200 * width);
            i = 200;
        }
        return Bitmap.createScaledBitmap(bitmap, i2, i, true);
    }

    @Override
    public final Bitmap decodeBase64Image(String str) {
        byte[] decode = Base64.decode(str, 0);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * Puts the email field into editing: it takes focus, gets the save icon and description, moves
     * the cursor to the end, forces the keyboard open and sets editingEmail. Removing the click
     * listener stops taps from re-entering this method while editing; resetEmailField puts it
     * back. EmailEndIconClickListener compares the new content description to choose what the next
     * icon click does.
     */
    final void focusEmailField() {
        this.emailEditText.setFocusableInTouchMode(true);
        this.emailEditText.requestFocus();
        this.emailLayout.setEndIconDrawable(R.drawable.ic_save);
        this.emailLayout.setEndIconContentDescription(R.string.save_email);
        this.emailLayout.setEndIconOnClickListener(new EmailEndIconClickListener(this));
        EditText editText = this.emailEditText;
        editText.setSelection(editText.getText().length());
        ((InputMethodManager) getSystemService("input_method")).showSoftInput(this.emailEditText, InputMethodManager.SHOW_FORCED);
        this.editingEmail = true;
        this.emailEditText.setFocusable(true);
        this.emailEditText.setOnClickListener(null);
    }

    static void dismissDialog(connect dialog) {
        dialog.dismiss();
    }

    /**
     * Packs the bitmap as a Base64 PNG attachment and sends it with updateDisplayPicture. Both
     * callbacks close the progress dialog opened here. On success the content is stored through
     * MainApplication.setProfileImage, which onCreate reads on the next visit, and the view shows
     * the bitmap that was sent.
     */
    private void uploadProfileImage(final Bitmap bitmap) {
        try {
            showProgressDialog(this);
            // Creation time in local time with no zone offset, formatted with the default locale.
            String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(new Date());
            final ProfilePicture attachment = new ProfilePicture();
            attachment.attachmentType = "10";
            attachment.contentType = "image/png";
            AppPreferences preferenceStore;
            try {
                Object[] args = {this};
                // The preferences-store getter is a static method that takes a Context. It is
                // cached under 1458385675, the same key that updateEmail's success handler uses.
                Object storeGetter = ReflectionSupport.methodCache.get(1458385675);
                if (storeGetter == null) {
                    storeGetter = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                            View.resolveSize(0, 0) + 31, View.combineMeasuredStates(0, 0) + 86))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, storeGetter);
                }
                preferenceStore = (AppPreferences) ((Method) storeGetter).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            attachment.name = preferenceStore.preferences.getString("PREF_BASE_CUSTOMER_ID", "") + "_profile";
            attachment.created = format;
            attachment.status = "0";
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so Bitmap.compress ignores the quality value 50 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
            // Flag 0 (DEFAULT) breaks the encoded text into lines. onCreate and decodeBase64Image
            // decode it with the same flag.
            attachment.content = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            CompositeDisposable disposables = this.disposables;
            ApiService apiService;
            try {
                Object[] args = {this};
                // Same two-step lookup as in onCreate, with the shared cache keys 1512912866 and
                // -1440637462.
                Object clientFactory = ReflectionSupport.methodCache.get(1512912866);
                if (clientFactory == null) {
                    clientFactory = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            48 - Color.blue(0), View.resolveSize(0, 0) + 20)).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, clientFactory);
                }
                Object client = ((Method) clientFactory).invoke(null, args);
                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceGetter == null) {
                    char c = (char) View.getDefaultSize(0, 0);
                    int i = (android.os.Process.myPid() >> 22) + 48;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    serviceGetter = ((Class) ReflectionSupport.resolveClass(c, i,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                }
                apiService = (ApiService) ((Method) serviceGetter).invoke(client, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification uploadCall = apiService.updateDisplayPicture(attachment);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(uploadCall, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(this) {
                @Override // o.ApiCallback
                public final void onSuccess(Object obj, String str) {
                    BaseActivity.dismissProgressDialog();
                    MainApplication.setProfileImage(attachment.content);
                    BaseActivity.showMessageDialog("Success", str, AccountDetailsActivity.this, null);
                    AccountDetailsActivity.this.profileImageView.setImageBitmap(bitmap);
                }

                @Override // o.ApiCallback
                public final void onError(ResponseMeta apiError) {
                    BaseActivity.dismissProgressDialog();
                }
            }));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override // android.app.Activity
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 != RESULT_CANCELED) {
            if (i != 0) {
                if (i != 1) {
                    // Crop result. The image is read twice from its URI: first for its bounds
                    // only, then for its pixels with a power-of-two sample size.
                    if (i == 203) {
                        CropImageView.CropResult cropResult = intent != null
                                ? (CropImage.ActivityResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                        try {
                            Uri uri = cropResult.uri;
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inJustDecodeBounds fills outWidth and outHeight without allocating
                            // any pixels.
                            options.inJustDecodeBounds = true;
                            InputStream boundsStream = getContentResolver().openInputStream(uri);
                            try {
                                BitmapFactory.decodeStream(boundsStream, null, options);
                            } finally {
                                // Each stream is closed in a finally block, so a failed decode
                                // does not leave it open. closeQuietly also accepts null.
                                closeQuietly(boundsStream);
                            }
                            int i3 = options.outWidth;
                            int i4 = options.outHeight;
                            int i5 = 1;
                            while (true) {
                                // Doubles the sample size while half of each tracked dimension is
                                // still at least 40, and divides the tracked dimensions by 4 on
                                // each pass. Example: 1000x800 checks (500, 400) and becomes
                                // 250x200 with size 2. It then checks (125, 100) and becomes 62x50
                                // with size 4. Next 31 < 40 stops the loop, so inSampleSize is 4.
                                // An image with a side under 80 pixels keeps size 1.
                                if (i3 / 2 < 40 || i4 / 2 < 40) {
                                    break;
                                }
                                i3 /= 4;
                                i4 /= 4;
                                i5 *= 2;
                            }
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            options2.inSampleSize = i5;
                            Bitmap sampledBitmap;
                            InputStream pixelStream = getContentResolver().openInputStream(uri);
                            try {
                                sampledBitmap = BitmapFactory.decodeStream(pixelStream, null, options2);
                            } finally {
                                closeQuietly(pixelStream);
                            }
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            sampledBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                            // The decoded bitmap is fitted to 200 pixels by scaleBitmap before the
                            // upload.
                            uploadProfileImage(scaleBitmap(sampledBitmap));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (i2 == -1 && intent != null && i == 1) {
                    Uri data = intent.getData();
                    CropImage.ActivityBuilder cropBuilder = new CropImage.ActivityBuilder(data, (byte) 0);
                    cropBuilder.options.getObbDir = false;
                    cropBuilder.options.aspectRatioX = 200;
                    cropBuilder.options.aspectRatioY = 200;
                    cropBuilder.options.fixAspectRatio = true;
                    cropBuilder.options.validate();
                    cropBuilder.options.validate();
                    // The crop activity class is set explicitly, and it receives the source and
                    // the options together in one bundle under CROP_IMAGE_EXTRA_BUNDLE.
                    Intent intent2 = new Intent();
                    intent2.setClass(this, CrashlyticsReportSessionEventApplicationBuilder.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", cropBuilder.source);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropBuilder.options);
                    intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    startActivityForResult(intent2, 203);
                }
            } else if (i2 == -1 && intent != null) {
                Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream2);
                uploadProfileImage(scaleBitmap(bitmap));
            }
        }
        // Scanner result. The response-code extra is a handle into ResultIPC. A missing extra
        // (default -1) or any value of 0 or less shows a generic toast and leaves the screen
        // through onBackPressed.
        if (i == this.fingerprintRequestCode && intent != null) {
            int intExtra = intent.getIntExtra("fingerprint_response_code", -1);
            if (intExtra > 0) {
                FingerprintResponse fingerprintResponse = ResultIPC.getInstance().getFingerprintResponse(intExtra);
                // Only SUCCESS_WSQ_EXPORT as the activity result code counts as success. Any other
                // code, or a missing response, shows the response message (or nothing) in a toast.
                if (fingerprintResponse != null && i2 == FingerprintResponse.Response.SUCCESS_WSQ_EXPORT.getResponseCode()) {
                    // wsqList takes the response's list inside the loop, so it is replaced only
                    // when that list has at least one record.
                    for (Wsq wsq : fingerprintResponse.getWsqList()) {
                        this.wsqList = fingerprintResponse.getWsqList();
                        wsq.getBinaryBase64ObjectWSQ();
                        wsq.getFingerPositionCode();
                    }
                    // Only record 0 is sent here. Later records go out one at a time from the
                    // reply handler in sendFingerprintTemplate.
                    sendFingerprintTemplate(String.valueOf(this.wsqList.get(0).getFingerPositionCode()), this.wsqList.get(0).getBinaryBase64ObjectWSQ());
                    return;
                }
                Toast.makeText(this, "Error Occur: " + (fingerprintResponse != null ? fingerprintResponse.getResponse().getResponseMessage() : ""), Toast.LENGTH_SHORT).show();
                return;
            }
            onBackPressed();
            Toast.makeText(this, "Error Occur: ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPermissionsGranted(int i, List<String> list) {
        if (i == 7) {
            startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 0);
        } else {
            super.onPermissionsGranted(i, list);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view.getId() == R.id.emailEditText) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(this.emailEditText, 1);
            }
            focusEmailField();
        }
    }

    /**
     * Starts the scanner to export WSQ for eight fingers, with no liveness check, no PNG packing,
     * and fixed colours and texts for its screens and dialogs. If building the config throws
     * LivenessNotSupportedException, the trace is printed and the scanner still starts, without
     * the config extra. The result comes back to onActivityResult under fingerprintRequestCode.
     */
    final void startFingerprintCapture() {
        FingerprintConfig.Builder builder = new FingerprintConfig.Builder();
        builder.setMode(FingerprintConfig.Mode.EXPORT_WSQ);
        builder.setFingers(FingerprintConfig.Fingers.EIGHT_FINGERS);
        builder.setLiveness(false);
        builder.setPackPng(false);
        builder.setCustomUI(new CustomUI().setAppBarTextColor(-1).setAppBarColor(-820953).setIconsColor(-1).setGuidanceScreenBackgroundColor(-820953).setGuidanceScreenButtonColor(-1).setGuidanceScreenButtonTextColor(-820953).setCameraScreenMessageTextColor(-1).setGuidanceScreenFullWidthButton(true).setGuidanceScreenButtonText("Continue").setGuidanceScreenInstructionTextColor(-1).setGuidanceScreenInstructionText("Line up your hand with the guide\nKeep your fingers together\nThen stay still.").setGuidanceScreenAppBarTitle("Guidance").setSplashScreenLoaderColor(-9079435).setSplashScreenMessageColor(-1).setSplashScreenMessage("Processing..."));
        builder.setCustomDialog(new CustomDialog().setDialogBackgroundColor(-1).setDialogTitleColor(-820953).setDialogMessageColor(-16777216).setDialogImageBackgroundColor(-9079435).setDialogImageForegroundColor(-820953).setDialogButtonBackgroundColor(-16777216).setDialogButtonTextColor(-1).setSuccessDialogTitle("SUCCESS!").setSuccessDialogMessage("Scan Complete").setSuccessDialogButtonText("Next").setSwitchHandDialogTitle("SUCCESS!").setSwitchHandDialogMessage("Please change hand").setSwitchHandDialogButtonText("Next").setErrorDialogTitle("Please try again"));
        Intent intent = new Intent(this, FingerprintScannerActivity.class);
        try {
            intent.putExtra("faceoff_fingerprint_config", builder.build());
        } catch (LivenessNotSupportedException e) {
            e.printStackTrace();
        }
        startActivityForResult(intent, this.fingerprintRequestCode);
    }

    /**
     * Posts one finger's position code and Base64 WSQ template for verification, with a progress
     * dialog for each request. Each reply decides the next step. A null or empty fingers list
     * means verified; otherwise the next wsqList record is sent. One capture can therefore lead to
     * up to eight requests in sequence.
     */
    private void sendFingerprintTemplate(String fingerPosition, String fingerTemplate) {
        try {
            showProgressDialog(this);
            AccountDetailsRequest verificationRequest = new AccountDetailsRequest();
            verificationRequest.fingerIndex = fingerPosition;
            verificationRequest.fingerTemplate = fingerTemplate;
            CompositeDisposable disposables = this.disposables;
            ApiService apiService;
            try {
                Object[] args = {this};
                // Same shared cache keys as the other ApiService lookups.
                Object clientFactory = ReflectionSupport.methodCache.get(1512912866);
                if (clientFactory == null) {
                    clientFactory = ((Class) ReflectionSupport.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                            View.MeasureSpec.getMode(0) + 48, 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, clientFactory);
                }
                Object client = ((Method) clientFactory).invoke(null, args);
                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceGetter == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    serviceGetter = ((Class) ReflectionSupport.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            47 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20)).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                }
                apiService = (ApiService) ((Method) serviceGetter).invoke(client, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification verificationCall = apiService.mobileAppUserVerification(verificationRequest);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(verificationCall, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(this) {
                @Override // o.ApiCallback
                public final void onSuccess(Object obj, String str3) {
                    try {
                        AccountDetailsActivity activity = AccountDetailsActivity.this;
                        UserVerificationResponse verificationResponse = (UserVerificationResponse) obj;
                        // fingerList is stored before the branch, so it holds the latest reply's
                        // list whichever way the branch goes.
                        activity.fingerList = verificationResponse.mobileAppUserBiometricVerificationResponseBean.fingers;
                        BaseActivity.dismissProgressDialog();
                        // A null or empty fingers list means verified. The menu is pruned and the
                        // success dialog leads to DashboardActivity.
                        if (verificationResponse.mobileAppUserBiometricVerificationResponseBean.fingers == null || verificationResponse.mobileAppUserBiometricVerificationResponseBean.fingers.size() == 0) {
                            // the menu of category 1550 is removed once the fingerprint is verified
                            for (int i = 0; i < MainApplication.getAllowedMenus().size(); i++) {
                                // Only the first match is removed, and the index found in
                                // getAllowedMenus() is the one removed from
                                // drawerData.allowedMenusList. setAllowedMenus(null) runs just
                                // before, and the loop stops right after it.
                                if (((MenuCategory) MainApplication.getAllowedMenus().get(i)).menuCategory == 1550) {
                                    MainApplication.setAllowedMenus((List) null);
                                    MainApplication.drawerData.allowedMenusList.remove(i);
                                    break;
                                }
                            }
                            if (MainApplication.getMenuCategories() != null) {
                                for (int i1 = 0; i1 < MainApplication.getMenuCategories().size(); i1++) {
                                    if (((MenuCategory) MainApplication.getMenuCategories().get(i1)).menuCategoryId.intValue() == 1550) {
                                        MainApplication.getMenuCategories().remove(i1);
                                        // remove shifts the later entries down one place, so the
                                        // index steps back to check the same slot again. With
                                        // matches at 2 and 3, removing 2 moves the other match to
                                        // 2, and the next pass finds it there.
                                        i1--;
                                    }
                                }
                            }
                            String title;
                            try {
                                Object[] args = {2131952053};
                                // The static string getter is cached under 1902832224, which the
                                // other title lookups share. It takes an int id, and its result is
                                // used as the dialog title.
                                Object stringGetter = ReflectionSupport.methodCache.get(1902832224);
                                if (stringGetter == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    stringGetter = ((Class) ReflectionSupport.resolveClass((char) (1
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            32 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            ExpandableListView.getPackedPositionChild(0L) + 87))
                                            .getMethod("setSplashScreenMessageColor", int.class);
                                    ReflectionSupport.methodCache.put(1902832224, stringGetter);
                                }
                                title = (String) ((Method) stringGetter).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            BaseActivity.showMessageDialog(title, str3, activity, DashboardActivity.class);
                            return;
                        }
                        // Entry 0 came from onActivityResult, and entries 1 to 7 are sent from
                        // here while wsqList holds them.
                        if (activity.fingerIndex < 8 && activity.fingerIndex < activity.wsqList.size()) {
                            activity.sendFingerprintTemplate(String.valueOf(activity.wsqList.get(activity.fingerIndex).getFingerPositionCode()), activity.wsqList.get(activity.fingerIndex).getBinaryBase64ObjectWSQ());
                            // fingerIndex advances after each send. Example with 8 records:
                            // replies to records 0 to 6 send records 1 to 7. A reply to record 7
                            // that still lists fingers finds fingerIndex at 8 and goes to the
                            // error branch.
                            activity.fingerIndex++;
                        } else {
                            // Running out of records, including a scan with fewer than 8, ends as
                            // a failure: the verification state is cleared, the message is shown
                            // as an error and fingerIndex goes back to 1 for the next capture.
                            MainApplication.clearVerificationState();
                            BaseActivity.showMessageDialog("Error", str3, activity, null);
                            activity.fingerIndex = 1;
                        }
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }

                @Override // o.ApiCallback
                public final void onError(ResponseMeta apiError) {
                    BaseActivity.dismissProgressDialog();
                    // An error reply stops the chain and resets fingerIndex for a new capture.
                    AccountDetailsActivity.this.fingerIndex = 1;
                }
            }));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Sends the old and new addresses with updateProfile unless they are equal. On success
     * oldEmail becomes newEmail, the field text is committed to preferences under
     * PREF_BASE_EMAIL_ID, and the server message is shown with a title from resource 2131952053.
     * An error only closes the progress dialog and leaves oldEmail unchanged.
     */
    void updateEmail() {
        try {
            // String.equals(null) is false, so the first two tests pass for any non-null fields.
            // Only identical old and new addresses stop the request and show the error dialog.
            if (!this.oldEmail.equals(null) && !this.newEmail.equals(null) && this.oldEmail.equals(this.newEmail)) {
                BaseActivity.showMessageDialog("Error", "Old and new email are same", this, null);
                return;
            }
            showProgressDialog(this);
            EmailUpdateRequest emailUpdateRequest = new EmailUpdateRequest();
            emailUpdateRequest.oldEmailAddress = this.oldEmail;
            emailUpdateRequest.newEmailAddress = this.newEmail;
            CompositeDisposable disposables = this.disposables;
            ApiService apiService;
            try {
                Object[] args = {this};
                Object clientFactory = ReflectionSupport.methodCache.get(1512912866);
                if (clientFactory == null) {
                    clientFactory = ((Class) ReflectionSupport.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                            (android.os.Process.myTid() >> 22) + 48, TextUtils.getOffsetAfter("", 0) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, clientFactory);
                }
                Object client = ((Method) clientFactory).invoke(null, args);
                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceGetter == null) {
                    char c = (char) Color.blue(0);
                    int i = 48 - View.MeasureSpec.getSize(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    serviceGetter = ((Class) ReflectionSupport.resolveClass(c, i,
                            21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                }
                apiService = (ApiService) ((Method) serviceGetter).invoke(client, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification updateCall = apiService.updateProfile(emailUpdateRequest);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(updateCall, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(this) {
                @Override // o.ApiCallback
                public final void onSuccess(Object obj, String str2) {
                    try {
                        AccountDetailsActivity activity = AccountDetailsActivity.this;
                        BaseActivity.dismissProgressDialog();
                        // Once oldEmail is updated here, saving the same address again hits the
                        // equality guard.
                        activity.oldEmail = activity.newEmail;
                        AppPreferences preferenceStore;
                        try {
                            Object[] args = {activity};
                            Object storeGetter = ReflectionSupport.methodCache.get(1458385675);
                            if (storeGetter == null) {
                                char c = (char) View.getDefaultSize(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                storeGetter = ((Class) ReflectionSupport.resolveClass(c,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31,
                                        86 - (android.os.Process.myPid() >> 22))).getMethod("getDrawableState", Context.class);
                                ReflectionSupport.methodCache.put(1458385675, storeGetter);
                            }
                            preferenceStore = (AppPreferences) ((Method) storeGetter).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The stored value is read from the field, which EmailEndIconClickListener
                        // sets to newEmail right after it calls updateEmail.
                        String email = activity.emailEditText.getText().toString();
                        // commit writes synchronously on this thread, unlike apply.
                        preferenceStore.preferences.edit().putString("PREF_BASE_EMAIL_ID", email).commit();
                        String title;
                        try {
                            Object[] args = {2131952053};
                            Object stringGetter = ReflectionSupport.methodCache.get(1902832224);
                            if (stringGetter == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                stringGetter = ((Class) ReflectionSupport.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1), Gravity.getAbsoluteGravity(0, 0) + 31,
                                        Gravity.getAbsoluteGravity(0, 0) + 86))
                                        .getMethod("setSplashScreenMessageColor", int.class);
                                ReflectionSupport.methodCache.put(1902832224, stringGetter);
                            }
                            title = (String) ((Method) stringGetter).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        BaseActivity.showMessageDialog(title, str2, activity, null);
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }

                @Override // o.ApiCallback
                public final void onError(ResponseMeta apiError) {
                    BaseActivity.dismissProgressDialog();
                }
            }));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Fills the views from a profile reply; a null reply changes nothing. The HRA check reads
     * this.accountInfo rather than the argument, so AccountDetailsCallback sets that field before
     * it calls here. The email is written only when present, and writing it also updates newEmail
     * through the TextWatcher.
     */
    void showAccountInfo(UiThread accountDetails) {
        if (accountDetails != null) {
            this.nameView.setText(accountDetails.name);
            if (accountDetails.emailAddress != null) {
                this.emailEditText.setText(accountDetails.emailAddress);
                this.oldEmail = accountDetails.emailAddress;
            }
            this.accountTypeView.setText("Account Type: " + accountDetails.accountType);
            this.accountNumberView.setText("Account No: " + accountDetails.mobileNumber);
            this.ibanView.setText("IBAN: " + accountDetails.IBAN);
            if (accountDetails.remainingLimits != null) {
                // There is only one page, labelled "Main Account", so the tab strip is hidden.
                this.pagerAdapter.addPage(new LimitsFragment(accountDetails.remainingLimits), "Main Account", Integer.valueOf(0));
                this.tabLayout.setVisibility(View.GONE);
                this.viewPager.setAdapter(this.pagerAdapter);
                this.tabLayout.setupWithViewPager(this.viewPager);
            }
            // Account types containing "HRA" get the three bullet points in hraDescriptionView.
            // Other types leave that view untouched.
            if (this.accountInfo.accountType.contains("HRA") || this.accountInfo.accountType.contains("L1-HRA")) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("Inward per day limit: No Limit (subject to maximum balance limit)");
                // Each span starts at the current length minus the length of its own sentence (65
                // here, 93 and 45 below), so it covers just the sentence appended before it.
                // Changing a sentence means changing its number.
                spannableStringBuilder.setSpan(new BulletSpan(16), spannableStringBuilder.length() - 65, spannableStringBuilder.length(), 0);
                spannableStringBuilder.append("\n\n");
                spannableStringBuilder.append("Maximum balance limit: PKR.1,500,000/Credit in HRA can only be made through Home Remittances.");
                spannableStringBuilder.setSpan(new BulletSpan(16), spannableStringBuilder.length() - 93, spannableStringBuilder.length(), 0);
                spannableStringBuilder.append("\n\n");
                spannableStringBuilder.append("Total Cash withdrawal per Month: Rs. 500,000/");
                spannableStringBuilder.setSpan(new BulletSpan(16), spannableStringBuilder.length() - 45, spannableStringBuilder.length(), 0);
                spannableStringBuilder.append("\n\n");
                this.hraDescriptionView.setText(spannableStringBuilder);
            }
        }
    }

    /**
     * Same as tapping the field. EmailEndIconClickListener calls it when the icon still has its
     * edit description.
     */
    void showEmailKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this.emailEditText, 1);
        }
        focusEmailField();
    }

    /**
     * Ends editing: the field stops taking focus, taps reach onClick again, and the icon and its
     * description return to edit. EmailEndIconClickListener checks that description on the next
     * click.
     */
    void resetEmailField() {
        this.emailEditText.setFocusable(false);
        this.editingEmail = false;
        this.emailEditText.setOnClickListener(this);
        this.emailLayout.setEndIconDrawable(R.drawable.ic_edit);
        this.emailLayout.setEndIconContentDescription(R.string.edit_email);
    }

    /**
     * Closes a stream while ignoring null and any IOException, so it can sit in a finally block
     * without hiding the decode's own exception.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * True only for IME_ACTION_DONE.
     */
    static boolean isDoneAction(int actionId) {
        return actionId == EditorInfo.IME_ACTION_DONE;
    }

    /**
     * Throws any Throwable unchanged. The unchecked cast to T lets checked exceptions pass without
     * a throws clause, and the RuntimeException return type lets callers write throw rethrow(e) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
