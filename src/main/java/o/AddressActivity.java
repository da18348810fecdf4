/*
 * Collects a mailing address, a city and a card scheme for a card order, then checks the address
 * and sends a customer validation request built from stored preferences. onCreate wires the views
 * and listeners. When the IsActive extra is true, it also loads the card scheme list in the
 * background for ResponseCallback to put into the spinner. SpinnerSelectionListener sets cardInfo
 * and selectedCardScheme, AddressTextWatcher sets mailingAddress and showAddress sets city, and
 * each then calls updateSubmitState to decide whether submit can be enabled. The showConfirmation
 * overloads open a fee dialog built from those same shared fields.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;
import androidx.core.content.ContextCompat;
import com.google.android.material.textfield.TextInputEditText;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class AddressActivity extends BaseActivity implements AddressContract.AddressView {


    /**
     * Package-private so AddressTextWatcher can write it on every edit; it stays null until the
     * first edit, and updateSubmitState treats null and empty alike.
     */
    String mailingAddress;

    /**
     * Key of the chosen address entry, set only by showAddress. Submit cannot be enabled while it
     * is null, and it becomes CardDetails.city in both confirmation dialogs.
     */
    private String city;
    Button submitButton;
    TextInputEditText addressField;
    TextInputLayout addressInput;
    AddressResponse addressResponse;
    Spinner citySpinner;
    CardListAdapter addressAdapter;
    /**
     * Id of the selected CardSchemeBean, written by SpinnerSelectionListener. Only whether it is
     * non-null is checked here; the id that reaches CardDetails is read from cardInfo.
     */
    String selectedCardScheme;
    private View contentLayout;
    private ProgressLayout progressLayout;
    private TextView addressText;
    private LinearLayout addressLayout;
    /**
     * Whole selected bean. handleSubmit reads idUsecase, and both showConfirmation overloads read
     * firstName, idCardScheme and strDisplayName, so those paths need a spinner selection first.
     */
    CardSchemeBean cardInfo;
    /**
     * Boxed copy of the IsActive extra, which is false when the extra is absent.
     */
    private Boolean isActive;
    private String idCardType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_address);

            setIconSize();

            addressField = (TextInputEditText) findViewById(R.id.addressId);
            addressInput = (TextInputLayout) findViewById(R.id.address_input);
            citySpinner = (Spinner) findViewById(R.id.choose_city_spinner);
            submitButton = (Button) findViewById(R.id.buttonID);
            contentLayout = (View) findViewById(R.id.lay_content);
            progressLayout = (ProgressLayout) findViewById(R.id.progress_layout);
            addressText = (TextView) findViewById(R.id.districtId);
            addressLayout = (LinearLayout) findViewById(R.id.address_layout);


            submitButton.setOnClickListener(this::handleSubmit);

            addressField.addTextChangedListener(new AddressTextWatcher(this));
            addressLayout.setOnClickListener(new CardSchemeClickListener(this));
            addressText.setOnClickListener(new CardSchemeClickListener(this));
            citySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

            // Submit starts disabled and light gray. It is enabled again by updateSubmitState or
            // by either showConfirmation overload.
            submitButton.setBackgroundColor(0xffd3d3d3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            idCardType = getIntent().getStringExtra("IdCardType");
            isActive = getIntent().getBooleanExtra("IsActive", false);
            // Only an active request fetches the scheme list, and ResponseCallback dismisses the
            // progress dialog on success or error. An inactive request shows the form at once,
            // with no adapter on the spinner.
            if (isActive) {
                AddressRequest request = new AddressRequest();
                request.idCardType = idCardType;
                showProgressDialog(this);
                CardService service;
                // The call targets are resolved reflectively once and cached by key
                try {
                    Object[] args = {this};
                    // First step: a static Method taking this activity as its only argument. Its
                    // result is the receiver for the second step.
                    Object componentGetter = ReflectionSupport.methodCache.get(1512912866);
                    if (componentGetter == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        componentGetter = ((Class) ReflectionSupport.resolveClass((char) (-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                AndroidCharacter.getMirror('0'), KeyEvent.getDeadChar(0, 0) + 20))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, componentGetter);
                    }
                    Object component = ((Method) componentGetter).invoke(null, args);
                    Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceGetter == null) {
                        serviceGetter = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getTrimmedLength(""),
                                48 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20)).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                    }
                    // Second step: a no-argument Method invoked on that result, yielding the
                    // CardService.
                    service = (CardService) ((Method) serviceGetter).invoke(component, null);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown when there is one. Lookup failures have no cause and
                    // propagate unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                getNotification addressCall = service.getAddress(request);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // The call is subscribed on the background scheduler and observed on the scheduler
                // returned by GifImageView.setSplashScreenMessageColor(). ResponseCallback gets
                // the result, and the subscription is added to the inherited disposables
                // collection.
                disposables.add(
                        (AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(addressCall, scheduler)
                                .observeOn(GifImageView.setSplashScreenMessageColor())
                                .subscribe(new ResponseCallback(this, this))
                );
            } else {
                contentLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves onCreate unwrapped through sneakyThrow.
            throw sneakyThrow(t);
        }

    }


    /**
     * This method only ever enables the button, and only when a scheme, a non-empty address and a
     * city are all set. Graying the button out again on an emptied address is left to
     * AddressTextWatcher.
     */
    final void updateSubmitState() {
        if (selectedCardScheme != null && mailingAddress != null && !mailingAddress.equals("") && city != null) {

            submitButton.setBackgroundColor(0xff232323);
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }
    }

    public void handleSubmit(View v) {
        try {
            // Debounce on the inherited lastEventTime. For example, with a last click at 10000 ms
            // and this one at 10300 ms, the difference is 300 ms, which is below 500, so the click
            // is ignored.
            if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
                return;
            }

            lastEventTime = SystemClock.elapsedRealtime();
            // The class allows letters, digits, whitespace and #. The range ,-/ covers the comma,
            // hyphen, period and slash. "House 12, St-5/B" passes, while "Flat (A)" fails on the
            // parentheses.
            Pattern pattern = Pattern.compile("[#.0-9a-zA-Z\\s,-/ ]+");

            // matches() needs the whole string to fit, and the + rejects an empty string. The
            // button is first enabled only by updateSubmitState, which requires a non-empty
            // address.
            boolean isValid = pattern.matcher(mailingAddress).matches();

            if (!isValid) {
                // The error stays visible until the next text change, when AddressTextWatcher
                // clears it.
                addressInput.setError("Mailing Address is invalid");
                return;
            }
            CustomerValidationRequest paymentDetails = new CustomerValidationRequest();
            AppPreferences payeePrefs;
            try {
                Object[] args = {this};
                // All three preference lookups use cache key 1458385675. Whichever runs first with
                // an empty cache resolves getDrawableState, and the later ones find the stored
                // Method. Each call passes this activity and casts the result to AppPreferences.
                Object prefsGetter = ReflectionSupport.methodCache.get(1458385675);
                if (prefsGetter == null) {
                    prefsGetter = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.getMode(0),
                            31 - Drawable.resolveOpacity(0, 0), Color.green(0) + 86))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, prefsGetter);
                }
                payeePrefs = (AppPreferences) ((Method) prefsGetter).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // payeeId and payerId both read PREF_BASE_CUSTOMER_ID, falling back to an empty string
            // when the preference is missing.
            paymentDetails.payeeId = payeePrefs.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
            AppPreferences payerPrefs;
            try {
                Object[] args = {this};
                Object prefsGetter = ReflectionSupport.methodCache.get(1458385675);
                if (prefsGetter == null) {
                    prefsGetter = ((Class) ReflectionSupport.resolveClass((char) (Color.rgb(0, 0, 0) + 16777216),
                            31 - TextUtils.indexOf("", "", 0), 86 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, prefsGetter);
                }
                payerPrefs = (AppPreferences) ((Method) prefsGetter).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            paymentDetails.payerId = payerPrefs.preferences.getString("PREF_BASE_CUSTOMER_ID", "");
            paymentDetails.amount = "0";

            AppPreferences mobilePrefs;
            try {
                Object[] args = {this};
                Object prefsGetter = ReflectionSupport.methodCache.get(1458385675);
                if (prefsGetter == null) {
                    char c = (char) ExpandableListView.getPackedPositionType(0L);
                    int i = 30 - android.os.Process.getGidForName("");
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    prefsGetter = ((Class) ReflectionSupport.resolveClass(c, i,
                            86
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, prefsGetter);
                }
                mobilePrefs = (AppPreferences) ((Method) prefsGetter).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // prefMobile also falls back to an empty string.
            paymentDetails.mobileAccountNumber = mobilePrefs.preferences.getString("prefMobile", "");
            // Needs cardInfo, which is set only when a spinner item has been selected.
            paymentDetails.usecaseId = cardInfo.idUsecase;

            submitPaymentDetails(this, paymentDetails, submitButton);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    @Override
    public final void showConfirmation(long usecaseType) {
        try {
            // The card request carries the city key, the typed address, and the selected scheme's
            // first name and id.
            CardDetails cardRequest = new CardDetails();
            cardRequest.city = city;
            cardRequest.mailingAddress = mailingAddress;
            cardRequest.cardEmborsingName = cardInfo.firstName;
            cardRequest.debitCardId = cardInfo.idCardScheme;
            String message;
            try {
                Object[] args = {usecaseType};
                Object messageGetter = ReflectionSupport.methodCache.get(-1486408287);
                if (messageGetter == null) {
                    char c = (char) TextUtils.getTrimmedLength("");
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    messageGetter = ((Class) ReflectionSupport.resolveClass(c,
                            32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            86 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("dispatchDisplayHint", long.class);
                    ReflectionSupport.methodCache.put(-1486408287, messageGetter);
                }
                message = (String) ((Method) messageGetter).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            CardLinkFeeFragment confirmationDialog = new CardLinkFeeFragment(this,
                    message, cardInfo.strDisplayName, cardRequest, "", true);
            // setCancelable(false) keeps back presses and outside taps from closing the dialog.
            confirmationDialog.setCancelable(false);
            confirmationDialog.show(getSupportFragmentManager(), confirmationDialog.getTag());
            // Restores the enabled, dark look that updateSubmitState sets, so the user can submit
            // again after the dialog.
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
            submitButton.setBackgroundColor(0xff232323);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    @Override
    public final void showConfirmation(long usecaseType, long actualUsecaseType) {
        try {
            CardDetails cardRequest = new CardDetails();
            cardRequest.city = city;
            cardRequest.mailingAddress = mailingAddress;
            cardRequest.cardEmborsingName = cardInfo.firstName;
            cardRequest.debitCardId = cardInfo.idCardScheme;
            String message;
            try {
                Object[] args = {usecaseType};
                Object messageGetter = ReflectionSupport.methodCache.get(-1486408287);
                if (messageGetter == null) {
                    messageGetter = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 31,
                            86 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("dispatchDisplayHint", long.class);
                    ReflectionSupport.methodCache.put(-1486408287, messageGetter);
                }
                message = (String) ((Method) messageGetter).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String finalMessage;
            try {
                Object[] args = {actualUsecaseType};
                // This lookup uses the same cache key as the first message lookup above.
                Object messageGetter = ReflectionSupport.methodCache.get(-1486408287);
                if (messageGetter == null) {
                    char c = (char) TextUtils.indexOf("", "", 0);
                    int i = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    messageGetter = ((Class) ReflectionSupport.resolveClass(c, i,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 85))
                            .getMethod("dispatchDisplayHint", long.class);
                    ReflectionSupport.methodCache.put(-1486408287, messageGetter);
                }
                finalMessage = (String) ((Method) messageGetter).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            CardLinkFeeFragment confirmationDialog = new CardLinkFeeFragment(this,
                    message, cardInfo.strDisplayName, cardRequest, "", true, finalMessage);
            confirmationDialog.setCancelable(false);
            confirmationDialog.show(getSupportFragmentManager(), confirmationDialog.getTag());
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
            submitButton.setBackgroundColor(0xff232323);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    @Override
    public final void showAddress(AddressData address) {
        addressText.setText(address.Value);
        addressText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.bright_gray)));
        city = address.Key;
        updateSubmitState();

    }

    /** Checks the card order with the server, which then shows the confirmation with its fee. */
    static void submitPaymentDetails(AddressActivity activity, CustomerValidationRequest details, Button button) {
        CustomerValidationCallback.submit(activity, details, button, activity::showConfirmation, activity::showConfirmation);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T lets a checked throwable escape with no throws clause.
        // The RuntimeException return type exists only so callers can write throw sneakyThrow(t);
        // the method never returns.
        throw (T) thrown;
    }
}
