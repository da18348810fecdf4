/*
 * Runs a screen where the user picks a city from a spinner and then submits an unblock request.
 * onCreate fills the spinner from MainApplication.getCities() and keeps the submit button grey and
 * disabled; onItemSelected stores the chosen city in selectedCity and enables the button. The
 * static cancel reads the other values from the launching intent's extras, passes each through a
 * reflectively resolved String method into an UnblockRequest, attaches a signature computed from
 * the raw values, and sends the request through a service obtained from the activity. The reply
 * goes to ResultLauncher, and the subscription is kept in the activity's disposables.
 */
package o;

import app.MainApplication;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pk.ixrorix.com.R;

/**
 * Acts as its own spinner listener, so selection callbacks land on the instance that also owns the
 * button and selectedCity.
 */
public class AudioAttributesCompatParcelizer extends BaseActivity implements AdapterView.OnItemSelectedListener {

    private CityAdapter cityAdapter;
    /**
     * Disabled and grey from onCreate until a spinner selection arrives; its click listener is
     * given this activity.
     */
    private Button submitButton;
    private CheckBox confirmCheckBox;
    private Boolean optionEnabled = false;
    private Spinner citySpinner;
    private Boolean citySelected = false;
    /**
     * Set only by onItemSelected and read by cancel as the place of birth; it is null until a city
     * is chosen.
     */
    private String selectedCity;
    /**
     * Replaced in onCreate by the list from MainApplication.getCities(), which may be null.
     */
    private List<NadraCity> cities = new ArrayList<NadraCity>();
    private TextView confirmTextView;
    private List<TermsAndConditionsResponse> encryptionUtils = new ArrayList<TermsAndConditionsResponse>();
    private Boolean defaultFlag = false;
    private int sdkVersion = Build.VERSION.SDK_INT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every throwable from setup, including checked ones from the reflective calls, is
        // rethrown unchecked through sneakyThrow.
        try {
            super.onCreate(savedInstanceState);
            // Only when this activity is not the root of its task is a no-argument static method
            // resolved and called; a result above 19 finishes the activity, but finish() does not
            // return, so the layout setup below still runs.
            if (!isTaskRoot()) {
                int value;
                try {
                    // Resolves the method reflectively and caches it by key
                    Object method = ReflectionSupport.methodCache.get(1476072015);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                30 - (byte) KeyEvent.getModifierMetaStateMask(), 86 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("dispatchDisplayHint", null);
                        ReflectionSupport.methodCache.put(1476072015, method);
                    }
                    // Both arguments are null because the method is static and takes no
                    // parameters; the result is unboxed to int, so a null return would throw.
                    value = (Integer) ((Method) method).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (value > 19) {
                    finish();
                }
            }
            setContentView(R.layout.activity_new_request_confirm);
            submitButton = (Button) findViewById(R.id.submit_button_confirm_request);
            confirmTextView = (TextView) findViewById(R.id.textView_confirm_Request);
            confirmCheckBox = (CheckBox) findViewById(R.id.checkBox_confirm_request);
            citySpinner = (Spinner) findViewById(R.id.spinner_confirm_request);
            citySpinner.setOnItemSelectedListener(this);
            MainApplication.getCities();
            // The confirmation text and checkbox stay hidden on this screen.
            confirmTextView.setVisibility(View.GONE);
            confirmCheckBox.setVisibility(View.GONE);
            submitButton.setOnClickListener(new CitySubmitClickListener(this));
            // Starts grey and neither enabled nor clickable, so nothing can be submitted before a
            // city is picked.
            submitButton.setBackgroundColor(0xffd3d3d3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            cities = MainApplication.getCities();
            // With a null or empty list no adapter is set, the spinner has no items, no selection
            // callback arrives and the button stays disabled. Setting an adapter makes the spinner
            // select its first item, which fires onItemSelected.
            if (cities != null && cities.size() > 0) {
                cityAdapter = new CityAdapter(this, cities);
                citySpinner.setAdapter(cityAdapter);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // A failed cast or a null item is swallowed by the empty catch, leaving the previous
            // city, citySelected and the button state untouched.
            selectedCity = ((NadraCity) parent.getItemAtPosition(position)).nadraCity;
            citySelected = Boolean.TRUE;
            // citySelected was just set to TRUE, so this branch runs on every successful
            // selection; the darker colour marks the button as active.
            if (citySelected) {
                submitButton.setBackgroundColor(0xff232323);
                submitButton.setEnabled(true);
                submitButton.setClickable(true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Static, so it takes the activity explicitly; it reads that activity's intent extras,
     * selectedCity, lastEventTime and disposables.
     */
    public static void cancel(final AudioAttributesCompatParcelizer dosFrontEndService) {
        try {
            // Ignores repeated clicks within half a second
            if (SystemClock.elapsedRealtime() - dosFrontEndService.lastEventTime >= 500L) {
                // The timestamp is updated before any work: a tap at 10000 ms passes, one at 10300
                // ms is skipped (300 < 500), one at 10600 ms passes again.
                dosFrontEndService.lastEventTime = SystemClock.elapsedRealtime();
                // The progress dialog opened here is dismissed by ResultLauncher in both onSuccess
                // and onError.
                showProgressDialog(dosFrontEndService);
                // getExtras() must be non-null or this throws; a missing key yields a null string,
                // which is still passed on.
                final String cnic = dosFrontEndService.getIntent().getExtras().getString("cnic");
                final String cnicIssuance = dosFrontEndService.getIntent().getExtras().getString("cnicIssuance");
                final String phoneNumber = dosFrontEndService.getIntent().getExtras().getString("phoneNumber");
                final String requestId = dosFrontEndService.getIntent().getExtras().getString("requestId");
                final String requestType = dosFrontEndService.getIntent().getExtras().getString("requestType");
                // The channel id is the fixed string "20" in both branches below.
                final String channelId = "20";
                // Taken from the spinner selection stored by onItemSelected.
                final String placeOfBirth = dosFrontEndService.selectedCity;
                UnblockRequest cardOpeningHelperRequest = new UnblockRequest();
                try {
                    // Every field conversion below shares cache key 1721664117: the first block to
                    // run resolves the static String-to-String method, and later blocks find it
                    // cached, so their own resolveClass arguments are computed only while the
                    // cache is still empty.
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                22 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                KeyEvent.getDeadChar(0, 0) + 127)).getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    // invoke gets null as the receiver because the method is static; the converted
                    // phone number, not the raw one, goes into the request.
                    cardOpeningHelperRequest.mobileNumber = (String) ((Method) method).invoke(null, new Object[]{phoneNumber});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.getThreadPriority(0)
                                + 20 >> 6), (KeyEvent.getMaxKeyCode() >> 16) + 21, View.resolveSize(0, 0) + 127))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    // Converts the constant channel id the same way.
                    cardOpeningHelperRequest.channelId = (String) ((Method) method).invoke(null, new Object[]{channelId});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        char c = (char) Color.alpha(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 20,
                                128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    // placeOfBirth may be null if no city was stored; it still goes through the
                    // same conversion.
                    cardOpeningHelperRequest.placeOfBirth = (String) ((Method) method).invoke(null, new Object[]{placeOfBirth});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        char c = (char) TextUtils.getOffsetBefore("", 0);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21,
                                127 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    // The request type is stored in the request's unblockRequest field.
                    cardOpeningHelperRequest.unblockRequest = (String) ((Method) method).invoke(null, new Object[]{requestType});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        char c = (char) TextUtils.indexOf("", "", 0, 0);
                        int offset = KeyEvent.getDeadChar(0, 0) + 21;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionSupport.resolveClass(c, offset,
                                127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    cardOpeningHelperRequest.requestId = (String) ((Method) method).invoke(null, new Object[]{requestId});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Decides which identity fields are sent: with CNIC issuance in use, cnicIssuance
                // goes into its own field and no cnic is sent; otherwise the same extra is sent as
                // dob together with the cnic.
                if (MainApplication.usesCnicIssuance()) {
                    try {
                        Object method = ReflectionSupport.methodCache.get(1721664117);
                        if (method == null) {
                            char c = (char) ExpandableListView.getPackedPositionType(0L);
                            int offset = 21 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionSupport.resolveClass(c, offset,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, method);
                        }
                        cardOpeningHelperRequest.cnicIssuance = (String) ((Method) method).invoke(null, new Object[]{cnicIssuance});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The signature input is the raw, unconverted values in this fixed order;
                    // reordering changes what the signing method receives.
                    String[] signatureFields = {phoneNumber, cnicIssuance, placeOfBirth, requestType, channelId, requestId};
                    try {
                        // The signing method takes a String[] and is cached under its own key,
                        // -941101221.
                        Object method = ReflectionSupport.methodCache.get(-941101221);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16), 21 - View.MeasureSpec.getSize(0),
                                    (android.os.Process.myPid() >> 22) + 127))
                                    .getMethod("dispatchDisplayHint", String[].class);
                            ReflectionSupport.methodCache.put(-941101221, method);
                        }
                        // Wrapping the array in Object[] makes invoke pass it as the single
                        // String[] argument instead of spreading its elements as separate
                        // arguments.
                        cardOpeningHelperRequest.signature = (String) ((Method) method).invoke(null, new Object[]{signatureFields});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    try {
                        Object method = ReflectionSupport.methodCache.get(1721664117);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionSupport.resolveClass((char) (1
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0) + 22,
                                    127 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, method);
                        }
                        // Without CNIC issuance, the cnicIssuance extra is sent in the dob field.
                        cardOpeningHelperRequest.dob = (String) ((Method) method).invoke(null, new Object[]{cnicIssuance});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    try {
                        Object method = ReflectionSupport.methodCache.get(1721664117);
                        if (method == null) {
                            char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            double convertedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionSupport.resolveClass(c,
                                    (convertedDegrees > 0.0 ? 1 : convertedDegrees == 0.0 ? 0 : -1) + 21,
                                    127 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, method);
                        }
                        cardOpeningHelperRequest.cnic = (String) ((Method) method).invoke(null, new Object[]{cnic});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Seven raw values with cnic first; the other branch signs six values in a
                    // different order, starting with the phone number.
                    String[] signatureFields = {cnic, phoneNumber, cnicIssuance, placeOfBirth, requestType, channelId, requestId};
                    try {
                        Object method = ReflectionSupport.methodCache.get(-941101221);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionSupport.resolveClass((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1),
                                    22 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    Color.red(0) + 127)).getMethod("dispatchDisplayHint", String[].class);
                            ReflectionSupport.methodCache.put(-941101221, method);
                        }
                        cardOpeningHelperRequest.signature = (String) ((Method) method).invoke(null, new Object[]{signatureFields});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // The activity's disposables container receives the subscription at the end.
                CompositeDisposable disposables = dosFrontEndService.disposables;
                isSonyDevice service;
                try {
                    // Two reflective steps: a static method taking a Context is called with the
                    // activity to get a provider, then a no-argument method on that provider,
                    // cached under -1440637462, returns the service.
                    Object method = ReflectionSupport.methodCache.get(1512912866);
                    if (method == null) {
                        char c = (char) TextUtils.indexOf("", "", 0, 0);
                        char mirror = AndroidCharacter.getMirror('0');
                        double convertedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionSupport.resolveClass(c, mirror,
                                20 - (convertedDegrees > 0.0 ? 1 : convertedDegrees == 0.0 ? 0 : -1)))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, method);
                    }
                    Object serviceProvider = ((Method) method).invoke(null, new Object[]{dosFrontEndService});
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        char c = (char) View.getDefaultSize(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        serviceMethod = ((Class) ReflectionSupport.resolveClass(c,
                                49 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                19 - ImageFormat.getBitsPerPixel(0))).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    // Here the provider is the receiver, unlike the static calls above.
                    service = (isSonyDevice) ((Method) serviceMethod).invoke(serviceProvider, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The request, now holding converted fields and the signature, is handed to the
                // service, which returns the call subscribed below.
                getNotification call = service.cancel(cardOpeningHelperRequest);
                // A null background scheduler fails fast with a NullPointerException, which the
                // outer catch rethrows.
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // Work is subscribed on the background scheduler and observed on the scheduler
                // from GifImageView.setSplashScreenMessageColor(); ResultLauncher receives the raw
                // values, not the converted ones, so the next screen gets what this one was given
                // plus the chosen city.
                disposables.add(
                        (AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                                .subscribe(
                                        new ResultLauncher(dosFrontEndService, dosFrontEndService, cnic, cnicIssuance,
                                                placeOfBirth, phoneNumber, requestId, requestType))
                );
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original throwable, checked or
        // not, propagates unchanged; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }

}
