/*
 * Collects a bill payment (biller, consumer mobile number, amount, and optionally a recurring
 * schedule) and sends it as an invoice request. onCreate fills the form from one of three sources:
 * a favourite held by MainApplication, the launch intent's extras, or a selected schedule. It then
 * wires the listeners. Text watchers, the shared DateSetListener and the frequency spinner set
 * validity flags, and updateSubmitButton checks those flags before it enables submit. handleSubmit
 * builds a PaymentRequest, gets a PaymentService through cached reflective helpers and subscribes
 * a PaymentCallback, which shows the confirmation or re-enables the button.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

public class BillPaymentActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Last text read from the consumer field; a new payment sends it as both consumerMsisdn and
     * consumerNumber.
     */
    private String consumerNumber;
    /**
     * The four schedule flags are boxed Booleans that updateSubmitButton unboxes, so the
     * constructor must give each a value before any callback runs.
     */
    private Boolean frequencySet;
    private Boolean scheduleNameSet;
    Boolean startDateSet;
    Boolean expiryDateSet;
    /**
     * Non-null only when an existing schedule is being edited; this choice switches the prefill in
     * onCreate and the request and confirmation branches in handleSubmit and PaymentCallback.
     */
    ScheduledPayment billDetails;
    String disclaimerText;
    /**
     * One listener serves both date fields; isSelectingStartDate tells it which field a picked
     * date belongs to.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;
    int categoryId;
    String companyName;
    ImageView disclaimerIcon;
    TextInputEditText expiryDateField;
    String expiryDate;
    String frequency;
    private Spinner categorySpinner;
    /**
     * Read by DateSetListener to route a picked date to startDate or expiryDate.
     */
    boolean isSelectingStartDate;
    /**
     * Shared with DateSetListener, which overwrites its year, month and day with each picked date.
     */
    Calendar calendar;
    private FrequencyAdapter frequencyAdapter;
    private View scheduleLayout;
    private boolean searchFlagFromSearch;
    TextInputEditText startDateField;
    String startDate;
    String scheduleName;
    private int parentCategoryId;
    /**
     * Comes from the "Schedulecheck" extra and is unboxed in onCreate and updateSubmitButton, so
     * it must be set before either runs.
     */
    Boolean isScheduled;
    String amount;
    private int grandParentCategoryId;
    private TextInputLayout dateLayout;
    String categoryName;
    private String companyId;
    private boolean fromFavourite;
    TextInputEditText scheduleNameField;
    boolean numberValid;
    TextInputEditText companyNameField;
    private Button homeButton;
    private Button backButton;
    private LinearLayout errorLayout;
    TextInputEditText consumerNumberField;
    /**
     * Any onClick cancels this signal, if one is pending, and clears it.
     */
    android.os.CancellationSignal pendingRequest;
    Button submitButton;
    /** The transaction type and the progress view that the payment sheet's receipt callback reads. */
    public String trxType;
    public androidx.core.widget.ContentLoadingProgressBar progressView;
    private LinearLayout formLayout;
    TextInputEditText amountField;
    /**
     * Accepts exactly 11 digits: a leading 0, then 3, then two digits, then seven digits. For
     * example, "03001234567" matches, and "04001234567" does not.
     */
    private String phonePattern = "^(0)((3[0-9][0-9]))(\\d{7})$";
    TextInputLayout consumerNumberLayout;
    /**
     * Checked by updateSubmitButton and onTextChanged; onCreate sets it true when a schedule's
     * amount is loaded.
     */
    boolean amountValid;
    /**
     * Holds the category list that loadCategories fills.
     */
    private RecyclerView parent;

    /**
     * All four flags start false, so scheduled mode needs dates, a frequency and a name before
     * submit can be enabled.
     */
    public BillPaymentActivity() {
        Boolean bool = Boolean.FALSE;
        this.frequencySet = bool;
        this.scheduleNameSet = bool;
        this.startDateSet = bool;
        this.expiryDateSet = bool;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_bill_payment);
        this.homeButton = (Button) findViewById(R.id.contactButton);
        this.backButton = (Button) findViewById(R.id.helpButton);
        this.disclaimerIcon = (ImageView) findViewById(com.zenvonix.faceoff.fingerprint.R.id.imageView);
        // Null unless a schedule was selected before launch; onDestroy clears it again.
        this.billDetails = app.MainApplication.getSelectedSchedule();
        // Empty list handed to the reflective helper that returns the frequency items.
        ArrayList arrayList = new ArrayList();

        this.companyNameField = (TextInputEditText) findViewById(R.id.companyNameField);
        this.amountField = (TextInputEditText) findViewById(R.id.amountInput);
        this.consumerNumberField = (TextInputEditText) findViewById(R.id.mobileEditText);
        this.consumerNumberLayout = (TextInputLayout) findViewById(R.id.raastId);
        this.submitButton = (Button) findViewById(R.id.proceedButton);
        this.formLayout = (LinearLayout) findViewById(R.id.simpleLayout);
        this.calendar = Calendar.getInstance();

        this.scheduleLayout = (View) findViewById(R.id.detailsContainer);
        this.startDateField = (TextInputEditText) this.scheduleLayout.findViewById(R.id.startDateInput);

        this.expiryDateField = (TextInputEditText) this.scheduleLayout.findViewById(R.id.expiryDateInput);
        this.scheduleNameField = (TextInputEditText) findViewById(R.id.scheduleNameInput);

        this.dateSetListener = new DateSetListener(this);

        this.submitButton.setOnClickListener( v -> handleSubmit(v) );
        this.consumerNumberLayout.setEndIconOnClickListener(new ContactIconClickListener(this));
        this.parent = (RecyclerView) findViewById(com.drateria.sdk.fourf.ui.R.id.parent);

        Intent i = getIntent();
        // getExtras() is used without a null check, so a launch intent with no extras throws here.
        this.fromFavourite = i.getExtras().getBoolean("from_favourite");
        this.scheduleLayout = (View) findViewById(R.id.detailsContainer);
        this.errorLayout = (LinearLayout) findViewById(R.id.simpleLayout);
        this.isScheduled = i.getExtras().getBoolean("Schedulecheck");

        if (this.fromFavourite) {
            MenuItemEntity favourite = app.MainApplication.getFavourite();
            this.categoryId = favourite.menuCategoryId;
            this.categoryName = favourite.menuName;
            this.companyName = favourite.reserveField2;
            this.companyId = favourite.reserveField1;
            this.companyNameField.setText(this.companyName);
            this.consumerNumberField.setText(favourite.reserveField3);
            this.consumerNumber = this.consumerNumberField.getText().toString() != null ?  this.consumerNumberField.getText().toString() : "";
            // Nulling the intent skips the extras block below, so favourite data is not
            // overwritten by intent values.
            i = null;
            // The number is set directly: the consumer watcher is attached only later, so the
            // setText above never validated it.
            this.numberValid = true;
        }

        if (i != null) {
            this.categoryName = i.getStringExtra("category_name");
            this.categoryId = i.getExtras().getInt("category_id");
            this.companyName = i.getExtras().getString("companyName");
            this.companyId = i.getExtras().getString("companyId");
            this.parentCategoryId = i.getExtras().getInt("parentCategory");
            this.grandParentCategoryId = i.getExtras().getInt("grandParentCategoryId");
            this.searchFlagFromSearch = i.getBooleanExtra("searchFlagFromSearch", false);
            this.disclaimerText = i.getExtras().getString("disclaimerText");
            this.companyNameField.setText(this.companyName);
            // A launch from search queries the parent category instead of the one passed in.
            if ( this.searchFlagFromSearch ) {
                this.categoryId = this.parentCategoryId;
            }
        }

        this.parent = (RecyclerView) findViewById(com.drateria.sdk.fourf.ui.R.id.parent);

        // Orientation 0 is horizontal, and the true argument reverses the layout order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, true);
        this.parent.setLayoutManager(layoutManager);

        if (this.isScheduled) {
            this.formLayout.setVisibility(View.GONE);
            this.scheduleLayout.setVisibility(View.VISIBLE);
            this.startDateField = (TextInputEditText) this.scheduleLayout.findViewById(R.id.startDateInput);
            this.expiryDateField = (TextInputEditText) this.scheduleLayout.findViewById(R.id.expiryDateInput);
            this.scheduleNameField = (TextInputEditText) findViewById(R.id.scheduleNameInput);

            this.categorySpinner = (Spinner) this.scheduleLayout.findViewById(R.id.categorySpinner);
            this.scheduleNameField = (TextInputEditText) this.scheduleLayout.findViewById(R.id.scheduleNameInput);
            // The last of these lookups wins, so the activity-wide view is the one used below.
            this.scheduleNameField = (TextInputEditText) findViewById(R.id.scheduleNameInput);

            this.startDateField.setOnClickListener(new StartDateClickListener(this));
            this.expiryDateField.setOnClickListener(new ExpiryDateClickListener(this));
            this.dateLayout = (TextInputLayout) findViewById(R.id.formView);
            this.dateLayout.setVisibility(View.VISIBLE);
            // The activity watches this field as well as the consumer field; onTextChanged tells
            // the two apart.
            this.scheduleNameField.addTextChangedListener(this);

            // helper methods are resolved reflectively and cached by key
            List frequencyList;
            // Resolves a static helper by reflection, caches the Method under an integer key, and
            // invokes it. On failure it unwraps the invocation cause and rethrows it unchecked
            // through sneakyThrow. Here the result becomes the spinner's data.
            try {
                Object[] args = {this, arrayList};
                Object method = ReflectionSupport.methodCache.get(995966854);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 86))
                            .getMethod("getDrawableState", Context.class, List.class);
                    ReflectionSupport.methodCache.put(995966854, method);
                }
                frequencyList = (List) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            this.frequencyAdapter = new FrequencyAdapter(this, frequencyList);
            // Setting the adapter makes the spinner report its initial item, which sets
            // frequencySet through onItemSelected.
            this.categorySpinner.setAdapter(this.frequencyAdapter);
            this.categorySpinner.setOnItemSelectedListener(this);
            // An edited schedule fills every field and marks every flag true.
            if (this.billDetails != null) {
                this.scheduleNameField.setText(this.billDetails.scheduleName);

                CharSequence expiryText;
                try {
                    Object[] args = {this.billDetails.expiryDate};
                    // The same cache key serves both date conversions, so whichever block runs
                    // first stores the Method and the other reuses it.
                    Object method = ReflectionSupport.methodCache.get(1248559762);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                31 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                134 - AndroidCharacter.getMirror('0')))
                                .getMethod("setIconSize", String.class);
                        ReflectionSupport.methodCache.put(1248559762, method);
                    }
                    expiryText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                this.expiryDateField.setText(expiryText);

                CharSequence startText;
                try {
                    Object[] args = {this.billDetails.startDate};
                    Object method = ReflectionSupport.methodCache.get(1248559762);
                    if (method == null) {
                        char c = (char) (AndroidCharacter.getMirror('0') - 48);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                32 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                TextUtils.indexOf("", "", 0, 0) + 86))
                                .getMethod("setIconSize", String.class);
                        ReflectionSupport.methodCache.put(1248559762, method);
                    }
                    startText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                this.startDateField.setText(startText);

                // startDate and expiryDate are derived from the text just shown; PaymentCallback
                // passes these values to ConfirmationFragment.
                try {
                    Object[] args = {this.startDateField.getText().toString()};
                    Object method = ReflectionSupport.methodCache.get(-82901171);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionSupport.resolveClass((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                31 - Color.alpha(0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 86))
                                .getMethod("indexOfChild", String.class);
                        ReflectionSupport.methodCache.put(-82901171, method);
                    }
                    this.startDate = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }

                try {
                    Object[] args = {this.expiryDateField.getText().toString()};
                    Object method = ReflectionSupport.methodCache.get(-82901171);
                    if (method == null) {
                        char c = (char) KeyEvent.keyCodeFromString("");
                        int count = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionSupport.resolveClass(c, count,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 85))
                                .getMethod("indexOfChild", String.class);
                        ReflectionSupport.methodCache.put(-82901171, method);
                    }
                    this.expiryDate = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }

                // Invoked only for its effect on the spinner with the stored frequency; there is
                // no result.
                try {
                    Object[] args = {this.categorySpinner, this.billDetails.frequency};
                    Object method = ReflectionSupport.methodCache.get(-171280540);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                31 - TextUtils.getOffsetBefore("", 0), Color.red(0) + 86))
                                .getMethod("aml_", Spinner.class, String.class);
                        ReflectionSupport.methodCache.put(-171280540, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                this.companyNameField.setText(this.billDetails.reserveField2);
                this.consumerNumberField.setText(this.billDetails.reserveField1);

                // Long.valueOf throws NumberFormatException unless the stored amount is a whole
                // number; "1500" parses, and "1500.50" fails.
                long amountValue = Long.valueOf(this.billDetails.amount).longValue();
                CharSequence amountText;
                try {
                    Object[] args = {amountValue};
                    Object method = ReflectionSupport.methodCache.get(1902832255);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 31,
                                86 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("setSplashScreenMessageColor", long.class);
                        ReflectionSupport.methodCache.put(1902832255, method);
                    }
                    amountText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                this.amountField.setText(amountText);
                this.amountValid = true;
                this.numberValid = true;
                this.expiryDateSet = true;
                this.startDateSet = true;
                this.frequencySet = true;
                this.scheduleNameSet = true;
                // Runs before the unconditional disable at the end of onCreate, so it does not
                // decide the button's first state.
                updateSubmitButton();
            }
        }else {
            // A one-off payment shows the simple form and hides the schedule views.
            this.formLayout.setVisibility(View.VISIBLE);
            this.scheduleLayout.setVisibility(View.GONE);
            loadCategories();
        }

        // Watchers are attached after the prefill, so only later edits reach them.
        this.consumerNumberField.addTextChangedListener(this);    //set listener
        this.amountField.addTextChangedListener(new BillAmountTextWatcher(this));
        loadCategories();
        initCommonViews();

        // set click listener
        this.backButton.setOnClickListener(this);
        this.homeButton.setOnClickListener(this);

        this.amountField.setOnClickListener(this);
        this.scheduleLayout.setOnClickListener(this);
        this.scheduleNameField.setOnClickListener(this);
        this.consumerNumberField.setOnClickListener(this);
        // The plain form layout gets its own listener rather than the activity's onClick.
        this.formLayout.setOnClickListener(new LayoutClickListener(this));
        this.startDateField.setOnFocusChangeListener(new StartDateFocusListener(this));

        this.expiryDateField.setOnFocusChangeListener(new ExpiryDateFocusListener(this));
        this.scheduleNameField.setOnFocusChangeListener(new ScheduleNameFocusListener(this));
        this.consumerNumberField.setOnFocusChangeListener(new MobileFocusListener(this));
        this.amountField.setOnFocusChangeListener(new AmountFocusListener(this));

        // Runs after any prefill call to updateSubmitButton, so the button always starts disabled.
        // A later updateSubmitButton call, for example from onItemSelected, can enable it.
        this.submitButton.setBackgroundColor(-2894893);
        this.submitButton.setEnabled(false);
        this.submitButton.setClickable(false);
        // Only an intent that carries disclaimerText shows the icon; the favourite path never sets
        // the text, so the icon stays hidden there.
        if (this.disclaimerText != null) {
            this.disclaimerIcon.setVisibility(View.VISIBLE);
            this.disclaimerIcon.setOnClickListener(new DisclaimerClickListener(this));
        }
    }

    /**
     * Builds the category filter and hands it to the inherited populateRecycler to fill parent.
     * For example, categoryId 12 becomes idMenuCategory "12".
     */
    private void loadCategories() {
        CategoryRequest categoryFilter = new CategoryRequest();
        categoryFilter.idMenuCategory = String.valueOf(this.categoryId);

        // getInt returns 0 for a missing extra, so 0 means no grandparent, and the parent filter
        // stays unset.
        if ( this.grandParentCategoryId != 0 ) {
            categoryFilter.parentCategoryId = String.valueOf( this.grandParentCategoryId );
        }

        populateRecycler(this.parent, categoryFilter, this);
    }

    /**
     * Taps within 500 ms of the last accepted one are ignored. The button is disabled at once, and
     * only PaymentCallback.onError turns it back on.
     */
    public void handleSubmit(View view) {
        if (SystemClock.elapsedRealtime() - this.lastEventTime < 500) {
            return;
        }

        this.lastEventTime = SystemClock.elapsedRealtime();

        Button button = this.submitButton;
        button.setClickable(false);
        button.setEnabled(false);
        button.setBackgroundColor(-2894893);

        PaymentRequest paymentRequest = new PaymentRequest();
        // A tag under that resource id, when some other code has set it, replaces companyId and
        // companyName for this request.
        if (this.consumerNumberField.getTag(2131363275) != null) {
            this.companyId = this.consumerNumberField.getTag(2131363275).toString();
            this.companyName = this.companyNameField.getText().toString() != null ? this.companyNameField.getText().toString() :"";
        }

        // An edited schedule parses the amount from the field, and takes the biller from
        // reserveField3 and the number from reserveField1.
        if (this.billDetails != null) {
            long amountValue;
            try {
                Object[] args = {this.amountField.getText().toString()};
                Object method = ReflectionSupport.methodCache.get(1868145887);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", ""),
                            31 - TextUtils.getCapsMode("", 0, 0),
                            86 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, method);
                }
                // The reflective parser must return a Long; an unboxing failure or a cast failure
                // reaches sneakyThrow like any other error.
                amountValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            paymentRequest.amount = String.valueOf(amountValue);
            paymentRequest.billerId = Long.valueOf(this.billDetails.reserveField3).longValue();
            paymentRequest.consumerMsisdn = this.billDetails.reserveField1;
            paymentRequest.consumerNumber = this.billDetails.reserveField1;
            paymentRequest.transferFlag = false;
        } else {
            long amountValue;
            try {
                Object[] args = {this.amount};
                Object method = ReflectionSupport.methodCache.get(1868145887);
                if (method == null) {
                    char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionSupport.resolveClass(c,
                            32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            86 - TextUtils.indexOf("", "", 0))).getMethod("setIpadBundleId", String.class);
                    ReflectionSupport.methodCache.put(1868145887, method);
                }
                amountValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            paymentRequest.amount = String.valueOf(amountValue);
            // Throws NumberFormatException if companyId is null or not numeric.
            paymentRequest.billerId = Long.valueOf(this.companyId).longValue();
            paymentRequest.consumerMsisdn = this.consumerNumber;
            paymentRequest.consumerNumber = this.consumerNumber;
            // Only a one-off payment sets transferFlag.
            if (!this.isScheduled) {
                paymentRequest.transferFlag = true;
            } else {
                paymentRequest.transferFlag = false;
            }
        }

        paymentRequest.channelId = Integer.parseInt("20");
        // The dialog is dismissed by PaymentCallback, on success and on error.
        showProgressDialog(this);

        // Two reflective steps: a static call with this activity returns a client object, and a
        // no-argument method on that client returns the PaymentService.
        PaymentService paymentService;
        try {
            Object[] args = {this};
            Object method = ReflectionSupport.methodCache.get(1512912866);
            if (method == null) {
                char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                int count = KeyEvent.getDeadChar(0, 0) + 48;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ((Class) ReflectionSupport.resolveClass(c, count,
                        21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, method);
            }
            Object client = ((Method) method).invoke(null, args);
            Object getter = ReflectionSupport.methodCache.get(-1440637462);
            if (getter == null) {
                getter = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        AndroidCharacter.getMirror('0'),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20)).getMethod("getObbDir", (Class[]) null);
                ReflectionSupport.methodCache.put(-1440637462, getter);
            }
            paymentService = (PaymentService) ((Method) getter).invoke(client, (Object[]) null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // The request runs on the background scheduler and its result is delivered on the
        // scheduler from GifImageView. The subscription is kept in the inherited subscriptions,
        // and PaymentCallback receives this activity in all three activity slots.
        getNotification call = paymentService.requestInvoice(paymentRequest);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        this.subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new PaymentCallback(this, this, this, paymentRequest)));
    }

    /**
     * For a one-off payment only amountValid and numberValid matter; a schedule also needs all
     * four schedule flags true.
     */
    final void updateSubmitButton() {
        // This only ever enables, and only with a valid amount and number; callers disable the
        // button themselves.
        if (this.amountValid && this.numberValid && (!this.isScheduled || (this.expiryDateSet && this.startDateSet && this.frequencySet && this.scheduleNameSet))) {
            this.submitButton.setBackgroundColor(-14474461);
            this.submitButton.setEnabled(true);
            this.submitButton.setClickable(true);

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    /**
     * Finds the changed field by comparing the hashCode of each field's Editable with that of the
     * changed text. The consumer field is tried first, and then, in scheduled mode, the schedule
     * name.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.consumerNumberField.getText().hashCode() == charSequence.hashCode()) {
            this.consumerNumber = this.consumerNumberField.getText().toString();
            // An empty number is invalid but shows no error.
            if (this.consumerNumber.isEmpty()) {
                this.numberValid = false;
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.consumerNumberLayout.setErrorEnabled(false);
            } else if (Pattern.compile(this.phonePattern).matcher(this.consumerNumber).matches()) {
                this.numberValid = true;
                if (this.amountValid) {
                    updateSubmitButton();
                }
            } else {
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.numberValid = false;

                // The error is shown only at full length; "0400" clears any error, while
                // "04001234567" shows one.
                if (this.consumerNumber.length() == 11) {
                    CharSequence errorText;
                    try {
                        // The error text comes from a reflectively resolved helper that is given a
                        // string resource id.
                        Object[] args = {2131951796};
                        Object method = ReflectionSupport.methodCache.get(1902832224);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    android.os.Process.getGidForName("") + 32,
                                    85 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, method);
                        }
                        errorText = (CharSequence) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    this.consumerNumberLayout.setError(errorText);
                } else {
                    this.consumerNumberLayout.setErrorEnabled(false);
                }
            }
        } else {
            // An empty name disables the button; any text marks the name set and rechecks the
            // button.
            if (this.isScheduled && this.scheduleNameField.getText().hashCode() == charSequence.hashCode()) {
                this.scheduleName = this.scheduleNameField.getText().toString();
                if (this.scheduleName.isEmpty()) {
                    this.submitButton.setBackgroundColor(-2894893);
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                    this.scheduleNameSet = false;
                } else {
                    this.scheduleNameSet = true;
                    updateSubmitButton();
                }
            }

        }
    }

    /**
     * Clears the whole field when its text begins with a space or with a newline. Because && binds
     * tighter than ||, the newline test stands alone. For example, " 0300" is cleared, and the
     * resulting empty text reaches onTextChanged, which marks the field unset.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().length() > 0 && editable.toString().startsWith(" ") || editable.toString().startsWith("\n")) {
            editable.clear();
        }

    }

    @Override 
    public final void onPermissionsGranted(int requestCode, List<String> permList) {
        // Request code 3 is shared with onActivityResult, which reads the picked contact.
        if (requestCode == 3) {
            Intent intent = new Intent(this, ContactsActivity.class);
            intent.putExtra("category_name", "Select Contact");
            intent.putExtra("category_id", this.categoryId);
            intent.putExtra("sender_activity", "LoadBundlesFormActivity");
            startActivityForResult(intent, 3);
        } else {
            super.onPermissionsGranted(requestCode, permList);
        }
    }

    @Override 
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only non-null data and the request code are checked; setText then runs the consumer
        // watcher, which validates the picked number.
        if (data != null && requestCode == 3) {
            String phone = data.getStringExtra("phone_no");
            consumerNumberField.setText(phone);
            // Places the cursor after the inserted number.
            consumerNumberField.setSelection(phone.length());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            // The spinner also reports its initial position, so frequencySet becomes true as soon
            // as the adapter loads. If the item isn't a FrequencyItem, the exception is
            // swallowed and the previous frequency stands.
            this.frequency = ((FrequencyItem) adapterView.getItemAtPosition(i)).frequency;
            this.frequencySet = Boolean.TRUE;
            updateSubmitButton();
        } catch (Exception ex) { }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the selected schedule so that a later launch does not prefill with it.
        app.MainApplication.setSelectedSchedule( (ScheduledPayment) null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onClick(View view) {
        // Every view registered with this listener, such as the buttons and the fields, cancels an
        // outstanding request when clicked.
        if (this.pendingRequest != null) {
            this.pendingRequest.cancel();
            this.pendingRequest = null;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
