/*
 * Drives a form screen that collects two dropdown choices, a day count, a transaction count,
 * remarks, a yes/no third-party choice with an optional name, a description and a comma-separated
 * list of locations, then hands the result to RemittanceFormActivity. onCreate binds the views,
 * attaches the watcher and listener classes, disables both buttons, and requests dropdown data
 * from an ApiService obtained by reflection. The helper classes write straight into this
 * activity's package-visible fields, then either call validateForm or disable the apply button
 * themselves. Those fields are therefore the shared state that decides whether apply is enabled.
 * On apply, the collected values are copied into eddFormData, published through
 * MainApplication.setRemittanceRequest and forwarded with the incoming intent extras.
 */
package o;

import app.MainApplication;
import com.google.android.material.textfield.TextInputEditText;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import androidx.core.content.ContextCompat;
import o.getNotification;
import o.CompositeDisposable;
import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;

public class ApplicationFormActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, ItemRemoveListener {
    TextInputEditText thirdPartyInput;
    TextInputEditText countInput;
    public Button applyButton;
    // direct reference to the views
    Spinner incomeSpinner, customerStatusSpinner;
    /**
     * Validity flags written by the text watchers; validateForm needs these, the two spinner flags
     * and controlsSelected all true before apply can be enabled.
     */
    boolean remarksValid = false;
    boolean daysValid = false;
    /**
     * Last value parsed by DaysTextWatcher; an out-of-range entry such as 150 stays here while
     * daysValid is false, and the apply handler copies it whenever it is above zero.
     * remittanceCount below behaves the same way.
     */
    int numberOfDays;
    /**
     * Part of the gate in validateForm; this class only reads it, and onItemRemoved leaves it
     * unchanged even when the location list becomes empty.
     */
    public boolean controlsSelected = false;
    int remittanceCount;
    boolean countValid = false;
    private app.RemittanceDetails verificationResponse;
    String thirdParty;
    String remarks;
    int dropdownCount = 0;
    DropdownResponse dropdownResponse;
    CardControlAdapter cardControlAdapter;
    Button continueButton;
    private boolean locationsChecked = false;
    private boolean instanceCreated = false;
    /**
     * Set once a customer-status item with a non-null code is picked, as monthlyIncomeSelected is
     * for income; nothing here resets either back to false.
     */
    private boolean customerStatusSelected = false;
    private boolean adapterReady = false;
    private String customerStatusCode;
    private RecyclerView cardControlsRecyclerView;
    private TextView incomeLabel, natureOfJobLabel, summaryText;
    private LinearLayout eddLayout;
    private boolean monthlyIncomeSelected = false;
    TextInputEditText descriptionInput;
    TextInputEditText numberOfDaysInput;
    private TextInputEditText remarksInput;
    private RadioGroup thirdPartyRadioGroup;
    private RadioButton yesRadioButton, noRadioButton;
    TextView remarksLabel;
    private String categoryName;
    boolean noThirdParty = false;
    boolean thirdPartyValid = false;
    private boolean eddDataSaved = false;
    private String monthlyIncomeCode;
    String description;
    public String locationNames;
    /**
     * Request built up in steps: spinner codes go in on selection, location names on each removal,
     * and the remaining values on apply.
     */
    RemittanceRequest eddFormData;
    /**
     * Entries joined by ", "; onItemRemoved splits on that exact separator, so an entry containing
     * ", " would be broken into pieces.
     */
    StringBuilder selectedLocations;
    IncomeRangeAdapter incomeRangeAdapter;
    CustomerStatusAdapter customerStatusAdapter;
    private boolean otpConfigured;
    private Set<Integer> checkedPositions = new HashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup the layout
        setContentView(R.layout.ixrorix_activity_apply_card);
        initScreen();
        incomeSpinner = findViewById(R.id.id_customer_monthly_income);
        customerStatusSpinner = findViewById(R.id.id_customer_status);
        incomeLabel = findViewById(R.id.tv_income);
        natureOfJobLabel = findViewById(R.id.tv_nature_of_job);
        summaryText = findViewById(R.id.tv_spinnerTitle);
        continueButton = findViewById(R.id.btn_continue);
        cardControlsRecyclerView = findViewById(R.id.rv_card_controls);
        descriptionInput = findViewById(R.id.txt_cnic);
        numberOfDaysInput = findViewById(R.id.txt_number_of_days);
        countInput = findViewById(R.id.txt_count);
        thirdPartyRadioGroup = findViewById(R.id.rg_is_thirdparty);
        remarksLabel = findViewById(R.id.tv_third_party);
        thirdPartyInput = findViewById(R.id.txt_third_party);
        remarksInput = findViewById(R.id.txt_remarks);
        yesRadioButton = findViewById(R.id.rb_yes);
        noRadioButton = findViewById(R.id.rb_no);
        eddLayout = findViewById(R.id.ll_edd);
        applyButton = findViewById(R.id.btn_apply);
        selectedLocations = new StringBuilder();
        Intent intent = getIntent();
        if (intent != null) {
            categoryName = intent.getStringExtra("category_name");
            verificationResponse = new app.RemittanceDetails();
            verificationResponse = getIntent().getParcelableExtra("KEY_INTENT_IR_VERIFICATION_RESPONSE_BEAN");
            otpConfigured = intent.getBooleanExtra("OTPConfigured", false);
        }
        cardControlAdapter = new CardControlAdapter(this, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        cardControlsRecyclerView.setLayoutManager(gridLayoutManager);
        cardControlsRecyclerView.setAdapter(cardControlAdapter);
        continueButton.setOnClickListener(new ContinueClickListener(this));
        // set the onItemSelectedListener for the spinners
        incomeSpinner.setOnItemSelectedListener(this);
        customerStatusSpinner.setOnItemSelectedListener(this);

        // set the TextWatcher for the EditText fields
        numberOfDaysInput.addTextChangedListener(new DaysTextWatcher(this));
        // Each watcher writes its parsed value and flag into this activity and may touch
        // applyButton or continueButton, so those views are assigned above before any watcher is
        // attached.
        thirdPartyInput.addTextChangedListener(new ThirdPartyTextWatcher(this));
        remarksInput.addTextChangedListener(new RemarksTextWatcher(this));
        countInput.addTextChangedListener(new CountTextWatcher(this));
        descriptionInput.addTextChangedListener(new DescriptionTextWatcher(this));
        // set the onCheckedChangeListener for the RadioGroup
        thirdPartyRadioGroup.setOnCheckedChangeListener(new ChoiceCheckListener(this));
        // the apply button starts disabled
        applyButton.setBackgroundColor(-2894893);
        // Apply starts disabled with the same background colour every disabling path here uses,
        // and only validateForm turns it back on.
        applyButton.setEnabled(false);
        applyButton.setClickable(false);
        disableContinueButton();
        showProgressDialog(this);

        CompositeDisposable disposables = this.disposables;
        ApiService apiService;
        // the service is looked up through cached reflective methods
        try {
            Object[] args = {this};
            // Resolved Method objects are cached under fixed integer keys, so the class and method
            // lookup runs only when the cache has no entry yet.
            Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
            if (clientMethod == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                clientMethod = ((Class) ReflectionSupport.resolveClass((char) (1
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        49 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, clientMethod);
            }
            // Invoked as a static method with this activity as its only argument; its result is
            // the object whose no-argument method, resolved next, yields the ApiService.
            Object apiClient = ((Method) clientMethod).invoke(null, args);
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
                char keyChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int offset = 47 - TextUtils.lastIndexOf("", '0');
                float maxVolume = AudioTrack.getMaxVolume();
                serviceMethod = ((Class) ReflectionSupport.resolveClass(keyChar, offset,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19)).getMethod("getObbDir", (Class<?>[]) null);
                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }
            apiService = (ApiService) ((Method) serviceMethod).invoke(apiClient, (Object[]) null);
        } catch (Throwable e) {
            // Exceptions thrown inside an invoked method arrive wrapped in
            // InvocationTargetException, so the cause is rethrown when present to surface the real
            // error; otherwise the lookup failure itself is rethrown.
            Throwable cause = e.getCause();
            // sneakyThrow never returns, and the throw tells the compiler this path ends, so
            // apiService counts as assigned after the try block.
            throw sneakyThrow(cause != null ? cause : e);
        }
        getNotification observable = apiService.cashPickupIRGetEddDropDown(new DropdownRequest());
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The request subscribes on the background scheduler and delivers on the one returned by
        // GifImageView.setSplashScreenMessageColor; the subscription is added to the inherited
        // disposables container.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(observable, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new DropdownResponseCallback(this, this)));

        // Created before the apply listener is set; onItemSelected and onItemRemoved write into it
        // without a null check.
        eddFormData = new RemittanceRequest();
        final ApplicationFormActivity formActivity = this;
        applyButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public final void onClick(View view) {
                                                // Skip onClick events in case of multiple clicks
                                                BaseActivity activity = formActivity;
                                                // Taps within 500 ms of the last handled tap are
                                                // dropped; elapsedRealtime keeps counting through
                                                // sleep and ignores wall-clock changes, and
                                                // lastEventTime lives on BaseActivity.
                                                long currentTime = SystemClock.elapsedRealtime();
                                                if (currentTime - activity.lastEventTime < 500) {
                                                    return;
                                                }
                                                activity.lastEventTime = currentTime;
                                                //Set data to DTO

                                                if (formActivity.numberOfDays > 0) {
                                                    // Only positive or non-null values overwrite the
                                                    // request, so an untouched field keeps whatever was
                                                    // stored earlier; the day count goes to
                                                    // numberOfLocations, the count to idRemittanceTrnx
                                                    // and remarks to idEddFundSource.
                                                    formActivity.eddFormData.numberOfLocations = formActivity.numberOfDays;
                                                }
                                                if (formActivity.locationNames != null)
                                                    formActivity.eddFormData.idLocationName = formActivity.locationNames;
                                                if (formActivity.remittanceCount > 0)
                                                    formActivity.eddFormData.idRemittanceTrnx = formActivity.remittanceCount;
                                                if (formActivity.thirdParty != null)
                                                    formActivity.eddFormData.thirdparty = formActivity.thirdParty;
                                                if (formActivity.remarks != null)
                                                    formActivity.eddFormData.idEddFundSource = formActivity.remarks;

                                                if (formActivity.eddFormData != null) {
                                                    MainApplication.setRemittanceRequest(formActivity.eddFormData);
                                                    formActivity.eddDataSaved = true;
                                                }

                                                Intent intent = new Intent(formActivity, RemittanceFormActivity.class);
                                                intent.putExtra("category_name", formActivity.categoryName);
                                                intent.putExtra("KEY_INTENT_EDD_SCREEN", formActivity.eddDataSaved);
                                                intent.putExtra("KEY_INTENT_IR_VERIFICATION_RESPONSE_BEAN", formActivity.verificationResponse);
                                                intent.putExtra("OTPConfigured", formActivity.otpConfigured);
                                                formActivity.startActivity(intent);

                                            }
                                        }
        );


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // get the selected item from the adapter
        DropdownItem selectedItem = (DropdownItem) parent.getItemAtPosition(position);
        // One listener serves both spinners, so the parent view id decides which field is updated.
        int viewId = parent.getId();
        if (viewId == R.id.id_customer_monthly_income) {
            // A null item or a null code leaves the previous code and flag as they were.
            if (selectedItem != null) {
                monthlyIncomeCode = selectedItem.code;
                if (monthlyIncomeCode != null) {
                    monthlyIncomeSelected = true;
                    validateForm();
                    eddFormData.idCustomerMonthlyIncome = monthlyIncomeCode;
                }
            }
            // set the selected item ID and mark the field as selected
        } else if (viewId == R.id.id_customer_status) {
            if (selectedItem != null) {
                customerStatusCode = selectedItem.code;
                if (customerStatusCode != null) {
                    customerStatusSelected = true;
                    validateForm();
                    eddFormData.idCustomerStatus = customerStatusCode;
                }
            }
            // set the selected item ID and mark the field as selected
        }
    }


    /**
     * Checks if all the required fields are marked as selected and enables the done button if all the fields are filled.
     */
    public final void validateForm() {

        // Every flag must be true; for example, with all others true but the count field empty,
        // countValid is false and apply stays disabled whatever the radio choice.
        boolean allFieldsValid = customerStatusSelected && monthlyIncomeSelected && remarksValid && daysValid && countValid && controlsSelected;
        // if the third-party field is selected, the EditText view for the third-party should not be empty
        if (yesRadioButton.isChecked()) {
            // Trimming makes whitespace-only text count as empty, so "  " keeps apply disabled
            // here even though ThirdPartyTextWatcher accepted its length.
            boolean thirdPartyEmpty = thirdPartyInput.getText().toString().trim().isEmpty();
            if (allFieldsValid && !thirdPartyEmpty) {
                applyButton.setBackgroundColor(-14474461);
                applyButton.setEnabled(true);
                applyButton.setClickable(true);
            } else {
                applyButton.setBackgroundColor(-2894893);
                applyButton.setEnabled(false);
                applyButton.setClickable(false);
            }
        } else if (noRadioButton.isChecked()) {
            // if the third-party field is not selected, other fields are checked and the done button is enabled accordingly
            if (allFieldsValid) {
                applyButton.setBackgroundColor(-14474461);
                applyButton.setEnabled(true);
                applyButton.setClickable(true);
            } else {
                applyButton.setBackgroundColor(-2894893);
                applyButton.setEnabled(false);
                applyButton.setClickable(false);
            }
        } else {
            // if neither third-party nor non-third-party field is selected, the done button is disabled
            applyButton.setBackgroundColor(-2894893);
            applyButton.setEnabled(false);
            applyButton.setClickable(false);
        }
    }

    /**
     * Besides refusing clicks, the button gets the dim drawable and 0.2 alpha;
     * DescriptionTextWatcher reverses each of these four settings.
     */
    final void disableContinueButton() {
        continueButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_continue_dim));
        continueButton.setEnabled(false);
        continueButton.setClickable(false);
        continueButton.setAlpha(0.2f);
    }


    @Override
    public final void onItemRemoved(String cardControl) {
        // Rebuilds the list without every entry equal to cardControl, matched exactly and
        // case-sensitively; e.g. "A, B, C" minus "B" gives "A, C", and "A, B, B" minus "B" gives
        // "A".
        String[] parts = selectedLocations.toString().split(", ");
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : parts) {
            if (!str.equals(cardControl)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(str);
            }
        }
        selectedLocations.setLength(0);
        selectedLocations.append(stringBuilder.toString());
        locationNames = selectedLocations.toString();
        eddFormData.idLocationName = locationNames;
        // An empty list disables apply directly rather than through validateForm, since
        // controlsSelected is not cleared here; an empty builder splits to one empty string, which
        // is kept and leaves the result empty.
        if (locationNames.length() > 0) {
            validateForm();
        } else {
            applyButton.setBackgroundColor(-2894893);
            applyButton.setEnabled(false);
            applyButton.setClickable(false);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    // rethrows a checked throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
