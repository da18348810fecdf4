/*
 * Collects an account number and a mobile number for a bill payment, plus a schedule name,
 * frequency and start/expiry dates when the Schedulecheck extra is true, then sends a bill inquiry
 * and shows a confirmation fragment built from the reply. onCreate fills the form from one of
 * three sources: the favourite selected in MainApplication, the intent extras, or a previously
 * selected schedule, which overrides both. The text watcher, the spinner listener and the date
 * listeners set validity flags, and updateSubmitState enables the submit button only when every
 * flag required by the current mode is true. handleSubmit debounces taps, disables the button,
 * runs the inquiry on a background scheduler and re-enables the button on error. Preferences,
 * spinner items, date conversion, string lookup and the payment service are reached through
 * methods found by reflection and cached by integer key.
 */
package app;

import com.google.android.material.textfield.TextInputEditText;
import app.MainApplication;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import o.ContactsActivity;
import o.PaymentService;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.FrequencyAdapter;
import o.FrequencyItem;
import o.PaymentRequest;
import o.CategoryRequest;
import o.DisclaimerClickListener;
import o.LayoutClickListener;
import o.MobileFocusListener;
import o.ScheduleNameFocusListener;
import o.AccountNumberFocusListener;

public class PaymentFormActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemSelectedListener, View.OnClickListener {

    private long companyId;
    private String companyName;
    private Boolean searchFlag;
    private boolean isPartial;
    private View backButton;
    private int categoryId;
    o.ScheduledPayment paymentInfo;
    private String categoryName;
    private View helpButton;
    private boolean fromFavourite;
    private Boolean scheduleCheck;
    private LinearLayout simpleLayout;
    private Spinner categorySpinner;
    private String selectedFrequency;
    private TextInputEditText nameInput, accountNumberInput, mobileNumberInput, scheduleNameInput;
    private com.google.android.material.textfield.TextInputLayout mobileLayout, accountNumberLayout, scheduleNameLayout;
    /**
     * Accepts exactly 11 digits of the form 0, 3, two digits, then seven digits: "03001234567"
     * matches, while "3001234567" (10 digits) and "04001234567" (second digit not 3) do not.
     */
    private String mobilePattern = "^(0)((3[0-9][0-9]))(\\d{7})$";
    Button submitButton;
    private String accountNumberText;
    private String mobileText;
    /**
     * Shared initial value for the Boolean flags; updateSubmitState unboxes them, so each must be
     * non-null by the time it runs.
     */
    private Boolean defaultFalse = false;
    /**
     * mobileValid has no initializer and stays null until onCreate sets it to true; accountValid
     * and scheduleNameValid start false.
     */
    private Boolean mobileValid, accountValid = defaultFalse, scheduleNameValid = defaultFalse;
    private String scheduleNameText;
    private int parentCategory, grandParentCategoryId;
    String disclaimerText;
    private View detailsContainer;
    TextInputEditText startDateInput, expiryDateInput;
    /**
     * Dates in the form sent on to the confirmation fragment; for an existing schedule they are
     * filled by converting its stored dates to display form and back.
     */
    String startDateIso, endDateIso;
    /**
     * Both date flags are required only in schedule mode, alongside spinnerSet and
     * scheduleNameValid.
     */
    Boolean startDateSet = defaultFalse;
    Boolean endDateSet = defaultFalse;
    DatePickerDialog.OnDateSetListener dateSetListener;
    Calendar calendar;
    boolean pickingStartDate;
    private Boolean spinnerSet = defaultFalse;
    /**
     * onClick cancels this signal and clears the field, so one assigned signal is cancelled at
     * most once.
     */
    android.os.CancellationSignal cancelable;
    /** Days after today before which the expiry picker (DatePickerClickListener) offers no date; null (never set here) means tomorrow. */
    String minDelayText;
    /**
     * Spinner adapter built from the list that loadSpinnerItems returns.
     */
    private FrequencyAdapter contactAdapter;
    ImageView infoImage;
    private androidx.recyclerview.widget.RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_form);

        backButton = findViewById(R.id.contactButton);
        helpButton = findViewById(R.id.helpButton);
        infoImage = findViewById(com.zenvonix.faceoff.fingerprint.R.id.imageView);
        accountNumberInput = findViewById(R.id.accountNumberInput);
        mobileNumberInput = findViewById(R.id.mobileNumberInput);
        accountNumberLayout = findViewById(R.id.accountNumberLayout);
        paymentInfo = MainApplication.getSelectedSchedule();
        List<String> categoryNames = new ArrayList<>();
        Intent intent = getIntent();
        // getBoolean yields false when a key is absent, so a missing from_favourite or
        // Schedulecheck extra selects the plain, non-favourite form.
        fromFavourite = intent.getExtras().getBoolean("from_favourite");
        scheduleCheck = intent.getExtras().getBoolean("Schedulecheck");
        accountNumberInput = findViewById(R.id.accountNumberInput);
        mobileNumberInput = findViewById(R.id.mobileNumberInput);
        detailsContainer = findViewById(R.id.detailsContainer);
        startDateInput = detailsContainer.findViewById(R.id.startDateInput);
        expiryDateInput = detailsContainer.findViewById(R.id.expiryDateInput);
        scheduleNameInput = findViewById(R.id.scheduleNameInput);
        simpleLayout = findViewById(R.id.simpleLayout);
        calendar = Calendar.getInstance();
        dateSetListener = new ScheduleDateSetListener(this);

        // One watcher serves both inputs; onTextChanged tells them apart by comparing the changed
        // text with each field's text.
        accountNumberInput.addTextChangedListener(this);
        mobileNumberInput.addTextChangedListener(this);
        mobileLayout = findViewById(2131362620);

        submitButton = (Button) findViewById(R.id.proceedButton);
        nameInput = (TextInputEditText) findViewById(R.id.nameInput);

        // Prefills the saved number only into an empty field and moves the cursor to the end;
        // because the watcher is already attached, this setText also runs mobile validation.
        if (mobileNumberInput.getText() != null) {
            if (mobileNumberInput.getText().toString().isEmpty()) {
                mobileNumberInput.setText(getDataStore(this).preferences.getString("prefMobile", ""));
                mobileNumberInput.setSelection(mobileNumberInput.getText().length());
            }
        }

        // Set after the prefill, overriding whatever the watcher assigned during setText, so the
        // mobile field counts as valid until the user edits it.
        mobileValid = true;

        submitButton.setOnClickListener(this::handleSubmit);

        recyclerView = findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
        // Horizontal list with reverseLayout true, so items are laid out starting from the end
        // side.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        mobileLayout.setEndIconOnClickListener(new EndIconClickListener(this));

        if (intent != null) {
            // Favourite path: reserveField1 to reserveField4 supply company id, company name,
            // account number and partial flag; Long.parseLong throws NumberFormatException if
            // reserveField1 is not numeric.
            if (fromFavourite) {
                categoryId = MainApplication.getSelectedFavourite().menuCategoryId;
                categoryName = MainApplication.getSelectedFavourite().menuName;
                companyName = MainApplication.getSelectedFavourite().reserveField2;
                isPartial = Boolean.parseBoolean(MainApplication.getSelectedFavourite().reserveField4);
                companyId = Long.parseLong(MainApplication.getSelectedFavourite().reserveField1);
                accountNumberText = MainApplication.getSelectedFavourite().reserveField3;
                // setText triggers the watcher, which already validates the account; the length
                // check below repeats the non-empty case explicitly.
                accountNumberInput.setText(accountNumberText);
                nameInput.setText(companyName);

                if (accountNumberInput.length() > 0) {
                    accountValid = true;
                }
                updateSubmitState();
                // Clearing the local intent makes the extras block below skip, so favourite values
                // are not overwritten by extras.
                intent = null;
            }
        }


        if (intent != null) {
            scheduleCheck = intent.getExtras().getBoolean("Schedulecheck");
            categoryName = intent.getStringExtra("category_name");
            categoryId = intent.getExtras().getInt("category_id");
            companyName = intent.getExtras().getString("company_name");
            companyId = intent.getExtras().getLong("companyId");
            isPartial = intent.getExtras().getBoolean("isPartial");
            parentCategory = intent.getExtras().getInt("parentCategory");
            // getInt returns 0 for an absent key, and populateCategories treats 0 as having no
            // parent category.
            grandParentCategoryId = intent.getExtras().getInt("grandParentCategoryId");
            disclaimerText = intent.getExtras().getString("disclaimerText");
            nameInput.setText(companyName);
            searchFlag=intent.getBooleanExtra("searchFlagFromSearch",false);


            if(!fromFavourite){
                // when opened from search, isPartial arrives as a string extra
                if(searchFlag) {
                    // Boolean.valueOf yields true only for "true" in any letter case; any other
                    // string or null gives false.
                    isPartial= Boolean.valueOf(intent.getExtras().getString("isPartial"));
                } else {
                    isPartial = intent.getExtras().getBoolean("isPartial");
                }
            }

            // Starts the button disabled and grey; only updateSubmitState turns it back on.
            submitButton.setBackgroundColor(0xFFD3D3D3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);


        }


        // Schedule mode shows the details container with dates, frequency spinner and schedule
        // name; otherwise the simple layout is shown and the category list loaded.
        if (scheduleCheck) {
            simpleLayout.setVisibility(View.GONE);
            detailsContainer.setVisibility(View.VISIBLE);
            categorySpinner = detailsContainer.findViewById(R.id.categorySpinner);
            scheduleNameInput = detailsContainer.findViewById(R.id.scheduleNameInput);
            startDateInput.setOnClickListener(new StartDatePickerClickListener(this));
            expiryDateInput.setOnClickListener(new DatePickerClickListener(this));
            scheduleNameInput = findViewById(R.id.scheduleNameInput);
            scheduleNameLayout = findViewById(R.id.formView);
            scheduleNameLayout.setVisibility(View.VISIBLE);
            // The schedule name joins the shared watcher, checked in onTextChanged only while
            // scheduleCheck is true.
            scheduleNameInput.addTextChangedListener(this);

            // categoryNames is still empty here; the reflected helper receives it together with
            // the context.
            List contacts = loadSpinnerItems(this, categoryNames);
            contactAdapter = new FrequencyAdapter(this, contacts);
            categorySpinner.setAdapter(contactAdapter);
            // Selecting a frequency sets spinnerSet through onItemSelected.
            categorySpinner.setOnItemSelectedListener(this);

        } else {
            simpleLayout.setVisibility(View.VISIBLE);
            detailsContainer.setVisibility(View.GONE);
            populateCategories();
        }

        // Editing an existing schedule: every field is filled first, then all six flags are forced
        // true, because each setText runs the watcher, which could leave a flag false.
        if (paymentInfo != null) {
            scheduleNameInput.setText(paymentInfo.scheduleName);
            expiryDateInput.setText(parseIsoToCustomFormat(paymentInfo.expiryDate));
            startDateInput.setText(parseIsoToCustomFormat(paymentInfo.startDate));
            // Converting the displayed text back keeps startDateIso and endDateIso in the same
            // form the date listeners produce.
            startDateIso = parseCustomToIsoFormat(startDateInput.getText().toString());
            endDateIso = parseCustomToIsoFormat(expiryDateInput.getText().toString());
            selectSpinnerItemById(categorySpinner, paymentInfo.frequency);
            nameInput.setText(paymentInfo.reserveField2);
            accountNumberInput.setText(paymentInfo.reserveField1);
            mobileNumberInput.setText(paymentInfo.reserveField5);
            mobileValid = true;
            accountValid = true;
            endDateSet = true;
            startDateSet = true;
            spinnerSet = true;
            scheduleNameValid = true;
            updateSubmitState();
        }

        populateCategories();
        setUpScreen();
        // All views registered with this activity share onClick, which only cancels the pending
        // signal.
        helpButton.setOnClickListener(PaymentFormActivity.this);
        backButton.setOnClickListener(PaymentFormActivity.this);
        accountNumberInput.setOnClickListener(PaymentFormActivity.this);
        scheduleNameInput.setOnClickListener(PaymentFormActivity.this);
        detailsContainer.setOnClickListener(PaymentFormActivity.this);
        startDateInput.setOnFocusChangeListener(new StartDateFocusListener(this));
        expiryDateInput.setOnFocusChangeListener(new ExpiryDateFocusListener(this));
        scheduleNameInput.setOnFocusChangeListener(new ScheduleNameFocusListener(this));
        simpleLayout.setOnClickListener(new LayoutClickListener(this));
        accountNumberInput.setOnFocusChangeListener(new AccountNumberFocusListener(this));
        mobileNumberInput.setOnClickListener(PaymentFormActivity.this);
        mobileNumberInput.setOnFocusChangeListener(new MobileFocusListener(this));

        // The info icon appears only when the disclaimerText extra was supplied.
        if (disclaimerText != null) {
            infoImage.setVisibility(View.VISIBLE);
            infoImage.setOnClickListener(new DisclaimerClickListener(this));
        }
    }

    /**
     * Builds the category request from categoryId, adding the parent id only when it is non-zero,
     * and hands it to populateRecycler along with the list view.
     */
    private void populateCategories() {
        CategoryRequest navigationItemsRequest = new CategoryRequest();
        navigationItemsRequest.idMenuCategory = String.valueOf(categoryId);

        if(grandParentCategoryId!=0) {
            navigationItemsRequest.parentCategoryId = String.valueOf(grandParentCategoryId);
        }

        populateRecycler(recyclerView, navigationItemsRequest,this);
    }


    /**
     * Drops taps within 500 ms of the previous one, measured with elapsedRealtime so wall-clock
     * changes do not matter: taps at 1000 ms and 1300 ms differ by 300, so the second is ignored.
     */
    public void handleSubmit(View view) {
        long mostRecentInteractionTime = SystemClock.elapsedRealtime();
        if (mostRecentInteractionTime - lastEventTime < 500) {
            return;
        }
        lastEventTime = mostRecentInteractionTime;
        // Disabled before the request so no second inquiry starts while one is in flight; onError
        // re-enables it.
        submitButton.setClickable(false);
        submitButton.setEnabled(false);
        submitButton.setBackgroundColor(0xFFD3D3D3);
        // When both views carry the tagged values, they replace companyId, companyName and
        // isPartial; the account tag must parse as a long.
        if (accountNumberInput.getTag(2131363275) != null && nameInput.getTag(2131363286) != null) {
            companyId = Long.parseLong(accountNumberInput.getTag(2131363275).toString());
            companyName = nameInput.getText().toString();
            isPartial = Boolean.parseBoolean(nameInput.getTag(2131363286).toString());
        }


        PaymentRequest billInquiryRequest = new PaymentRequest();
        // The MSISDN comes from the saved preference, not from the mobile field on screen.
        billInquiryRequest.consumerMsisdn = getDataStore(this).preferences.getString("prefMobile", "");
        billInquiryRequest.consumerNumber = accountNumberInput.getText().toString();

        // An existing schedule takes its biller id from reserveField3; transferFlag is true only
        // for a new, non-scheduled payment.
        if (paymentInfo != null) {
            billInquiryRequest.billerId = Integer.valueOf(paymentInfo.reserveField3);
            billInquiryRequest.transferFlag = false;
        } else {
            billInquiryRequest.billerId = companyId;
            if (scheduleCheck) {
                billInquiryRequest.transferFlag = false;
            } else {
                billInquiryRequest.transferFlag = true;
            }
        }

        billInquiryRequest.channelId = Integer.parseInt("20");
        showProgressDialog(PaymentFormActivity.this);
        o.getNotification call = getPaymentService(this).billInquiry(billInquiryRequest);
        TaskScheduler scheduler = SchedulerProvider.background();
        // Fails fast with a named exception before subscribing when no background scheduler is
        // available.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // Runs the call on the background scheduler, delivers results on the scheduler returned by
        // the GifImageView call, and keeps the disposable in disposables.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(this) {
            @Override
            public final void onSuccess(Object obj, String method) {
                BaseActivity.dismissProgressDialog();
                BillPaymentDetails billInquiryResponse = (BillPaymentDetails) obj;
                final PaymentConfirmFragment confirmPaymentDialog;
                // The edit path takes partial flag, company name, category and biller from the
                // stored schedule and passes its id and amount; the new path uses activity fields
                // and passes null for both.
                if (paymentInfo != null) {
                    confirmPaymentDialog = new PaymentConfirmFragment(PaymentFormActivity.this, Boolean.valueOf(paymentInfo.reserveField6),
                            billInquiryResponse.billMonth,
                            billInquiryResponse.billAmountToBePaid, paymentInfo.reserveField2,
                            billInquiryResponse.consumerNumber,
                            billInquiryResponse.agentId,
                            billInquiryResponse.invoiceId,
                            billInquiryResponse.amountAfterDueDate, billInquiryResponse.dueDate,
                            billInquiryResponse.feeAmount, Integer.valueOf(paymentInfo.menuCategoryId),
                            Integer.valueOf(paymentInfo.reserveField3), scheduleCheck, scheduleNameInput.getText().toString(), selectedFrequency, startDateIso, endDateIso, mobileNumberInput.getText().toString(), paymentInfo.id, paymentInfo.amount);
                } else {
                    confirmPaymentDialog = new PaymentConfirmFragment(PaymentFormActivity.this, isPartial, billInquiryResponse.billMonth,
                            billInquiryResponse.billAmountToBePaid,
                            companyName, billInquiryResponse.consumerNumber,
                            billInquiryResponse.agentId,
                            billInquiryResponse.invoiceId,
                            billInquiryResponse.amountAfterDueDate, billInquiryResponse.dueDate,
                            billInquiryResponse.feeAmount, categoryId, billInquiryRequest.billerId, scheduleCheck, scheduleNameText, selectedFrequency, startDateIso, endDateIso, mobileNumberInput.getText().toString(), null, null);
                }
                // Not cancelable, so it closes only through its own controls.
                confirmPaymentDialog.setCancelable(false);

                confirmPaymentDialog.show(PaymentFormActivity.this.getSupportFragmentManager(), confirmPaymentDialog.getTag());
                // Posts EnableSubmitRunnable 100 ms after the fragment is shown.
                new Handler().postDelayed(new EnableSubmitRunnable(PaymentFormActivity.this), 100);

            }

            @Override
            public final void onError(o.ResponseMeta messageCallback) {
                // On failure the progress dialog is dismissed and the button restored to its
                // enabled dark state.
                BaseActivity.dismissProgressDialog();
                submitButton.setClickable(true);
                submitButton.setEnabled(true);
                submitButton.setBackgroundColor(0xFF232323);
            }
        }));
    }


    /**
     * Only ever enables the button; disabling is left to callers. Schedule mode needs all six
     * flags; otherwise mobileValid and accountValid suffice, so schedule mode with only spinnerSet
     * false leaves the button as it was.
     */
    final void updateSubmitState() {
        if (scheduleCheck) {
            if (mobileValid && accountValid && endDateSet && startDateSet && spinnerSet && scheduleNameValid) {
                submitButton.setBackgroundColor(0xFF232323);
                submitButton.setEnabled(true);
                submitButton.setClickable(true);
            }
        } else if (mobileValid && accountValid) {
            submitButton.setBackgroundColor(0xFF232323);
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }
    }

    /**
     * Validates whichever field changed, then stops after the mobile branch, so schedule name
     * validation runs only for text that is not the mobile field.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (accountNumberInput.getText().hashCode() == s.hashCode()) {

            accountNumberText = accountNumberInput.getText().toString();
            // An empty account disables submit without showing an error; a non-alphanumeric one
            // such as "AB-12" (the hyphen fails the pattern) shows the invalid message.
            if (accountNumberText.isEmpty()) {
                accountValid = false;
                accountNumberLayout.setErrorEnabled(false);
                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);

            } else if (!(Pattern.compile("^[a-zA-Z0-9]+$").matcher(accountNumberText)).matches()) {
                accountValid = false;
                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
                accountNumberLayout.setError(resolveString(R.string.invalid_account_number));
            } else {
                accountValid = true;
                accountNumberLayout.setErrorEnabled(false);
                updateSubmitState();
            }
        }
        if (mobileNumberInput.getText().hashCode() == s.hashCode()) {
            mobileText = mobileNumberInput.getText().toString();
            // Empty input shows the "03xxxxxxxxx" helper; a non-matching 11-character entry such
            // as "04001234567" shows an error, while a shorter one such as "0312345" only shows
            // the helper again.
            if (mobileText.isEmpty()) {
                mobileValid = false;
                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
                mobileLayout.setHelperText("03xxxxxxxxx");
                mobileLayout.setHelperTextEnabled(true);
            } else if (!(Pattern.compile(mobilePattern).matcher(mobileText)).matches()) {
                mobileValid = false;
                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
                if (mobileText.length() == 11) {
                    mobileLayout.setError(resolveString(R.string.invalid_mobile_number));
                } else {
                    mobileLayout.setHelperText("03xxxxxxxxx");
                    mobileLayout.setHelperTextEnabled(true);
                }
            } else {
                mobileValid = true;
                updateSubmitState();
            }
            return;
        }

        if (scheduleCheck) {
            if (scheduleNameInput.getText().hashCode() == s.hashCode()) {
                scheduleNameText = scheduleNameInput.getText().toString();

                // Any non-empty schedule name counts as valid; whitespace at the start is removed
                // by afterTextChanged.
                if (scheduleNameText.isEmpty()) {
                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    scheduleNameValid = false;
                } else {
                    scheduleNameValid = true;
                    updateSubmitState();
                }
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A leading space or newline empties the whole field: typing " 12" leaves "". Clearing
        // fires the watcher again with empty text, so the field becomes invalid.
        if (s.toString().length() > 0 && s.toString().startsWith(" ") || s.toString().startsWith("\n")) {
            s.clear();

        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> list) {
        // Request code 3 opens the contact picker for a result with the same code; other codes go
        // to the base class.
        if (requestCode == 3) {
            Intent intent = new Intent(PaymentFormActivity.this, ContactsActivity.class);
            intent.putExtra("category_name", "Select Contact");
            intent.putExtra("category_id", categoryId);
            intent.putExtra("sender_activity", "PaymentFormActivity");
            startActivityForResult(intent, 3);
        } else {
            super.onPermissionsGranted(requestCode, list);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked contact's phone_no replaces the mobile field and runs its validation through
        // the watcher; the cursor is moved to the end.
        if (data != null) {
            if (requestCode == 3){
                String mobileNumberWithPrefix = data.getStringExtra("phone_no");
                mobileNumberInput.setText(mobileNumberWithPrefix);
                mobileNumberInput.setSelection(mobileNumberWithPrefix.length());
            }

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any failure reading the item is swallowed, leaving selectedFrequency and spinnerSet
        // unchanged.
        try {
            FrequencyItem selectedItem = (FrequencyItem) parent.getItemAtPosition(position);
            selectedFrequency = selectedItem.frequency;
            spinnerSet = true;
            updateSubmitState();
        } catch (Exception e) {}
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {}


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the selected schedule so the next opening of this screen does not prefill from
        // it.
        MainApplication.setSelectedSchedule(null);
    }



    @Override
    public void onClick(View v) {
        if (cancelable!=null) {
            cancelable.cancel();
            cancelable=null;
        }
    }

    // The helpers below call methods of classes that are resolved at runtime through ReflectionSupport;
    // every looked-up Method is cached there under its own key.

    private static o.AppPreferences getDataStore(Context context) {
        // Static call (null target) returning the preferences holder whose preferences field is
        // read for prefMobile.
        return (o.AppPreferences) invokeMethod(findMethod(1458385675, (char) 0, 31, 86, "getDrawableState", Context.class),
                null, context);
    }

    /**
     * Shares the method name used by getDataStore but takes a List too, so it needs its own cache
     * key.
     */
    private static List loadSpinnerItems(Context context, List<String> names) {
        return (List) invokeMethod(findMethod(995966854, (char) 0, 31, 86, "getDrawableState", Context.class,
                List.class), null, context, names);
    }

    /**
     * Turns a stored date into the text shown in a date field.
     */
    private static CharSequence parseIsoToCustomFormat(String date) {
        return (CharSequence) invokeMethod(findMethod(1248559762, (char) 0, 31, 86, "setIconSize", String.class),
                null, date);
    }

    /**
     * Turns displayed date text back into the form kept in startDateIso and endDateIso.
     */
    private static String parseCustomToIsoFormat(String date) {
        return (String) invokeMethod(findMethod(-82901171, (char) 0, 31, 86, "indexOfChild", String.class),
                null, date);
    }

    /**
     * Selects the spinner entry whose frequency matches the given value.
     */
    private static void selectSpinnerItemById(Spinner spinner, String frequency) {
        invokeMethod(findMethod(-171280540, (char) 0, 31, 86, "aml_", Spinner.class, String.class),
                null, spinner, frequency);
    }

    /**
     * Returns the text for a string resource id, used for field error messages.
     */
    private static CharSequence resolveString(int resId) {
        return (CharSequence) invokeMethod(findMethod(1902832224, (char) 0, 31, 86, "setSplashScreenMessageColor",
                int.class), null, resId);
    }

    // A static lookup returns the client instance, whose own method returns the service.
    private static PaymentService getPaymentService(Context context) {
        // Each step has its own cache key, because the two lookups share a name but differ in
        // parameters.
        Object client = invokeMethod(findMethod(1512912866, (char) 0, 48, 20, "getObbDir", Context.class),
                null, context);
        return (PaymentService) invokeMethod(findMethod(-1440637462, (char) 0, 48, 20, "getObbDir"), client);
    }

    /**
     * Returns the cached Method for the key, or resolves the class via ReflectionSupport, looks up
     * the public method by name and parameter types, and caches it; the cache is keyed only by the
     * integer, so each distinct method needs a distinct key.
     */
    private static Method findMethod(int key, char classKey, int classOffset, int classLength, String name,
            Class<?>... parameterTypes) {
        try {
            Object method = ReflectionSupport.methodCache.get(key);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass(classKey, classOffset, classLength))
                        .getMethod(name, parameterTypes);
                ReflectionSupport.methodCache.put(key, method);
            }
            return (Method) method;
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
    }

    /**
     * A null target calls a static method; an exception thrown by the callee arrives wrapped, and
     * rethrowCause unwraps it so callers see the original.
     */
    private static Object invokeMethod(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
    }

    // Throws the cause of a failed reflective call, or the failure itself when it has none.
    private static RuntimeException rethrowCause(Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
            throw rethrow(cause);
        }
        throw rethrow(e);
    }

    /**
     * The unchecked cast to T is erased, so checked exceptions propagate without being declared;
     * the RuntimeException return type only lets callers write throw, since the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
