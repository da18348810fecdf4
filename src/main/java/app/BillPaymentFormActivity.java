/*
 * Runs a bill-payment form that either pays a bill or sets up a scheduled payment, chosen by the
 * Schedulecheck extra. onCreate reads a saved favourite from SessionData or the launching extras,
 * fills the name, code and phone fields, and in schedule mode shows date, frequency and title
 * inputs in place of the payment content. Text watchers, the date listener and the frequency
 * spinner each set one validity flag and then call updateSubmitState, which enables submit only
 * once every flag for the current mode is true. Several helpers are found by reflection, cached in
 * ReflectionSupport.methodCache and invoked statically.
 */
package app;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import core.ReflectionSupport;
import o.AppPreferences;
import o.ContactsActivity;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import o.FrequencyAdapter;
import o.FrequencyItem;
import o.CategoryRequest;
import o.ContactPermissionClickListener;
import o.DisclaimerClickListener;
import o.LayoutClickListener;
import o.MobileFocusListener;
import o.BillTooltipActivity;

/**
 * Serves as the shared TextWatcher for the phone, code and title fields, as the frequency
 * spinner's listener, and as a click listener whose only effect is to close popupWindow.
 */
public class BillPaymentFormActivity extends BillTooltipActivity implements TextWatcher, AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Validity flags read by updateSubmitState. Each starts false and is set by the watcher or
     * listener for its input, or all at once when a saved schedule is loaded.
     */
    private boolean codeValid;
    private String categoryName;
    private View menuButton, backButton;
    ImageView imageView;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * When the screen was opened from search, parentCategory replaces categoryId. A non-zero
     * grandParentCategoryId is sent as the parent id in the item request.
     */
    private int parentCategory, grandParentCategoryId;
    private boolean searchFlag;
    int categoryId;
    private Spinner categorySpinner;
    private FrequencyAdapter categoryAdapter;
    private TextInputLayout progressIndicator, phoneLayout, codeLayout;
    private LinearLayout contentLayout;
    /**
     * companyId comes from a String extra, or from a long extra turned into text when no String is
     * present.
     */
    String disclaimerText, companyName, companyId, codeText, frequency, scheduleName;
    private String phoneNumber;
    /**
     * Dates in yyyy-MM-dd form, kept separate from the dd/MM/yy text shown in the date fields.
     */
    String startDateString,endDateString;
    private boolean fromFavourite;
    /**
     * These boxed flags start as false, so updateSubmitState can unbox them before any input has
     * set them.
     */
    private Boolean frequencyValid = false;
    private Boolean nameValid = false;
    /**
     * Set from the Schedulecheck extra. It selects the layout, whether the title is watched, which
     * submit listener is used and which rule updateSubmitState applies.
     */
    Boolean scheduleCheck;
    private View dateContainer;
    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateListener;
    public TextInputEditText phoneField, codeField,nameField, titleField,startDateField, endDateField;
    Schedule schedule;
    android.widget.PopupWindow popupWindow;
    Button submitButton;
    private boolean phoneValid;
    private boolean dataLoaded;
    /**
     * isStartDate picks the field that dateListener fills. isPartial comes from the favourite or
     * from the launching extras.
     */
    boolean isPartial, isStartDate;
    Boolean startDateValid = false;
    Boolean endDateValid = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bill_payment);
        initToolbar();
        menuButton = findViewById(R.id.ic_menu);
        backButton = findViewById(R.id.backButton);

        // Helper methods are resolved reflectively once and kept in a shared cache.
        AppPreferences sharedPreferences;
        // On first use the helper method is looked up and cached under an integer key. It is then
        // invoked statically with this activity as its argument and returns the preferences holder
        // read below.
        try {
            Object[] args = {this};
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 32,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 86))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            sharedPreferences = (AppPreferences) ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
            // Reflection wraps exceptions thrown inside the helper, so the cause is unwrapped and
            // the helper's own exception propagates. rethrow lets checked exceptions pass without
            // being declared.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        // The empty default means no saved mobile number, and in that case the phone field is not
        // prefilled later.
        String prefMobile = sharedPreferences.preferences.getString("prefMobile", "");

        Intent intent = getIntent();

        imageView = findViewById(R.id.imageView);
        submitButton = findViewById(R.id.submitButton);

        Bundle arguments = intent.getExtras();
        // getExtras is used without a null check, so extras are expected. A missing from_favourite
        // or Schedulecheck key reads as false.
        fromFavourite = arguments.getBoolean("from_favourite");
        scheduleCheck = arguments.getBoolean("Schedulecheck");
        contentLayout = findViewById(R.id.contentLayout);
        nameField = findViewById(R.id.nameField);

        phoneField = findViewById(R.id.phoneField);
        codeField = findViewById(R.id.codeField);
        phoneLayout = findViewById(R.id.phoneLayout);
        codeLayout = findViewById(R.id.codeLayout);
        recyclerView = findViewById(R.id.parent);
        // A horizontal list with reverse layout, so the items start from the end edge.
        androidx.recyclerview.widget.RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        recyclerView.setLayoutManager(linearLayoutManager);

        dateContainer = findViewById(R.id.date_container);
        startDateField = dateContainer.findViewById(R.id.startDateField);
        endDateField = dateContainer.findViewById(R.id.endDateField);
        titleField = findViewById(R.id.titleField);
        // Both fields share this activity as their watcher, and onTextChanged works out which one
        // changed.
        phoneField.addTextChangedListener(this);
        codeField.addTextChangedListener(this);

        // Submit starts grey and disabled. Only updateSubmitState turns it on.
        submitButton.setBackgroundColor(0xFFD3D3D3);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);

        // The favourite path sets dataLoaded directly and phoneValid from the phone field. codeValid
        // comes only from the watcher on the prefilled code.
        if (fromFavourite) {
            // For a favourite, the reserve fields carry the company id, the name, the code and the
            // partial-payment flag, which is parsed from text.
            categoryId = SessionData.getFavouriteItem().menuCategoryId;
            categoryName = SessionData.getFavouriteItem().menuName;
            companyName = SessionData.getFavouriteItem().reserveField2;
            companyId = SessionData.getFavouriteItem().reserveField1;
            isPartial = Boolean.parseBoolean(SessionData.getFavouriteItem().reserveField5);
            nameField.setText(companyName);
            codeField.setText(SessionData.getFavouriteItem().reserveField3);
            dataLoaded = true;
            phoneValid = !TextUtils.isEmpty(phoneField.getText());
            // Clearing intent skips the extras block below. A favourite therefore never reads
            // disclaimerText or the parent categories, and those stay at their defaults.
            intent = null;
            updateSubmitState();
        } else {
            submitButton.setBackgroundColor(0xFFD3D3D3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);


        }

        if (intent != null) {
            Bundle extras = intent.getExtras();

            disclaimerText = extras.getString("disclaimerText");
            // The int extra is turned into a String and parsed back, which leaves its value
            // unchanged. A missing key gives 0.
            categoryId = Integer.parseInt(String.valueOf(intent.getExtras().getInt("category_id")));

            companyName = extras.getString("companyName");
            companyId = intent.getExtras().getString("companyId");
            // Fallback when no String is stored under companyId. For example, a long extra 42
            // becomes "42", and with neither kind present getLong gives 0, so companyId becomes
            // "0".
            if (companyId == null) {
                companyId = String.valueOf(intent.getExtras().getLong("companyId"));
            }

            parentCategory = intent.getExtras().getInt("parentCategory");
            grandParentCategoryId = intent.getExtras().getInt("grandParentCategoryId");
            searchFlag = intent.getBooleanExtra("searchFlagFromSearch", false);
            // fromFavourite is false whenever this block runs, because the favourite path cleared
            // intent.
            if (!fromFavourite) {
                if (searchFlag) {
                    categoryId = parentCategory;

                    // From search, isPartial arrives as text and only "true" (in any case) gives
                    // true, while a missing value gives false. Otherwise it is read as a boolean
                    // extra.
                    isPartial = Boolean.valueOf(intent.getExtras().getString("isPartial"));
                } else {

                    isPartial = Boolean.valueOf(intent.getExtras().getBoolean("isPartial"));
                }
            }

            nameField.setText(companyName);
            dataLoaded = true;
            // This only records that the phone field has text. The format is checked by the
            // watcher when the text changes.
            phoneValid = !TextUtils.isEmpty(phoneField.getText());


        }

        calendar = Calendar.getInstance();
        // The picked date goes to the start or end field, depending on which one opened the picker.
        dateListener = (view, year, month, dayOfMonth) -> {

            // The picker's month is zero-based, like Calendar.MONTH, so it is stored as given.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


            if (isStartDate) {
                startDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());

                String myFormat = "dd/MM/yy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                startDateField.setText(sdf.format(calendar.getTime()));
                // Formatted date text is non-empty, so each pick sets the flag and rechecks
                // submit.
                if (!startDateField.getText().toString().isEmpty()) {
                    startDateValid = true;
                    updateSubmitState();
                }
            } else {
                endDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
                String myFormat = "dd/MM/yy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                endDateField.setText(sdf.format(calendar.getTime()));
                if (!endDateField.getText().toString().isEmpty()) {
                    endDateValid = true;
                    updateSubmitState();
                }
            }

        };


        // Schedule mode swaps the payment content for the date, frequency and title inputs, for
        // a favourite as well.
        if (scheduleCheck) {
            // A non-null selected schedule prefills every input below. onDestroy clears it so that
            // it does not carry over to the next time this screen opens.
            schedule =    SessionData.selectedSchedule;

            dateContainer.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            categorySpinner = dateContainer.findViewById(R.id.frequency_spinner);

            startDateField.setOnClickListener(new BillStartDateClickListener(this));
            endDateField.setOnClickListener(new BillEndDateClickListener(this));



            progressIndicator = findViewById(R.id.progressIndicator);
            progressIndicator.setVisibility(View.VISIBLE);
            // The title is watched only in schedule mode, matching the scheduleCheck branch in
            // onTextChanged.
            titleField.addTextChangedListener(this);
            List categoryList;
            try {
                // The frequency choices come from a helper that takes this context and a new empty
                // list and returns the list the spinner shows.
                Object[] args = {this, new ArrayList<>()};
                Object method = ReflectionSupport.methodCache.get(995966854);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0, 0),
                            31 - View.resolveSize(0, 0), Drawable.resolveOpacity(0, 0) + 86))
                            .getMethod("getDrawableState", Context.class, List.class);
                    ReflectionSupport.methodCache.put(995966854, method);
                }
                categoryList = (List) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw rethrow(cause != null ? cause : throwable);
            }
            categoryAdapter = new FrequencyAdapter(this, categoryList);
            categorySpinner.setAdapter(categoryAdapter);
            categorySpinner.setOnItemSelectedListener(this);
            // The fields are filled first and only then are all flags forced to true. Whatever the
            // watchers decided while the text was being set, submit is enabled at once.
            if (schedule != null) {
                titleField.setText(schedule.scheduleName);

                CharSequence expiryDateText;
                try {
                    // A helper turns the stored expiry date string into the text shown in the end
                    // field. The start date goes through the same helper next.
                    Object[] args = {schedule.expiryDate};
                    Object method = ReflectionSupport.methodCache.get(1248559762);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.myTid() >> 22),
                                View.resolveSizeAndState(0, 0, 0) + 31, 86 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("setIconSize", String.class);
                        ReflectionSupport.methodCache.put(1248559762, method);
                    }
                    expiryDateText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw rethrow(cause != null ? cause : throwable);
                }
                endDateField.setText(expiryDateText);

                CharSequence startDateText;
                try {
                    Object[] args = {schedule.startDate};
                    // This uses the same cache key as the expiry lookup above, so the method
                    // stored there is reused and this lookup runs only if nothing was cached.
                    Object method = ReflectionSupport.methodCache.get(1248559762);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int classOffset = 31 - Color.argb(0, 0, 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionSupport.resolveClass(classKey, classOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 85))
                                .getMethod("setIconSize", String.class);
                        ReflectionSupport.methodCache.put(1248559762, method);
                    }
                    startDateText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw rethrow(cause != null ? cause : throwable);
                }
                startDateField.setText(startDateText);

                try {
                    // The shown start and end texts go through another helper that returns the
                    // strings kept in startDateString and endDateString, which are also used for
                    // picked dates.
                    Object[] args = {startDateField.getText().toString()};
                    Object method = ReflectionSupport.methodCache.get(-82901171);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                31 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 86))
                                .getMethod("indexOfChild", String.class);
                        ReflectionSupport.methodCache.put(-82901171, method);
                    }
                    startDateString = (String) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw rethrow(cause != null ? cause : throwable);
                }
                try {
                    Object[] args = {endDateField.getText().toString()};
                    // Same cache key as the start-date conversion, so the method cached there is
                    // reused.
                    Object method = ReflectionSupport.methodCache.get(-82901171);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                >> 16), 31 - KeyEvent.getDeadChar(0, 0),
                                86 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("indexOfChild", String.class);
                        ReflectionSupport.methodCache.put(-82901171, method);
                    }
                    endDateString = (String) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw rethrow(cause != null ? cause : throwable);
                }
                try {
                    // The spinner and the saved frequency are passed to a helper. Its return value
                    // is not used.
                    Object[] args = {categorySpinner, schedule.frequency};
                    Object method = ReflectionSupport.methodCache.get(-171280540);
                    if (method == null) {
                        char classKey = (char) KeyEvent.keyCodeFromString("");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionSupport.resolveClass(classKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 85))
                                .getMethod("aml_", Spinner.class, String.class);
                        ReflectionSupport.methodCache.put(-171280540, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    throw rethrow(cause != null ? cause : throwable);
                }
                // A schedule maps reserveField2, reserveField1 and reserveField5 to name, code and
                // phone. This is a different mapping from the favourite's, which takes the code
                // from reserveField3.
                nameField.setText(schedule.reserveField2);
                codeField.setText(schedule.reserveField1);
                phoneField.setText(schedule.reserveField5);

                phoneValid = true;
                codeValid = true;
                dataLoaded = true;
                endDateValid = true;
                startDateValid = true;
                frequencyValid = true;
                nameValid = true;
                updateSubmitState();
            } else if (!prefMobile.isEmpty()) {

                // Setting the text fires the phone watcher, which checks the format. The cursor is
                // then moved to the end.
                phoneField.setText(prefMobile);
                phoneField.setSelection(phoneField.length());


            }
        } else {
            if (!prefMobile.isEmpty()) {

                phoneField.setText(prefMobile);
                phoneField.setSelection(phoneField.length());


            }

            // In payment mode the content is shown, and the category's items are requested for the
            // horizontal list.
            dateContainer.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            CategoryRequest getItemsRequest = new CategoryRequest();
            getItemsRequest.idMenuCategory = String.valueOf(categoryId);
            // For a favourite, or when the extra is absent, this stays 0 and no parent id is sent.
            if (grandParentCategoryId != 0) {
                getItemsRequest.parentCategoryId = String.valueOf(grandParentCategoryId);
            }
            populateRecycler(recyclerView, getItemsRequest, this);
        }

        if (scheduleCheck) {
            // Each mode gets its own submit listener, and both are built around this activity.
            submitButton.setOnClickListener(new BillFormScheduleClickListener(this));
        } else {
            submitButton.setOnClickListener(new BillFormSubmitClickListener(this));
        }
        // The phone field's end icon goes through a permission listener. A grant with request code
        // 3 opens the contacts screen from onPermissionsGranted.
        phoneLayout.setEndIconOnClickListener(new ContactPermissionClickListener(this));
        // All of these views route to onClick, whose only effect is to close an open popup.
        backButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        dateContainer.setOnClickListener(this);
        titleField.setOnClickListener(this);
        codeField.setOnClickListener(this);
        phoneField.setOnClickListener(this);
        contentLayout.setOnClickListener(new LayoutClickListener(this));

        startDateField.setOnFocusChangeListener(new BillStartDateFocusListener(this));

        endDateField.setOnFocusChangeListener(new EndDateFocusListener(this));

        titleField.setOnFocusChangeListener(new MobileFocusListener(this));

        phoneField.setOnFocusChangeListener(new MobileFocusListener(this));

        codeField.setOnFocusChangeListener(new MobileFocusListener(this));

        // The disclaimer icon appears only when the launching extras carried disclaimerText.
        if (disclaimerText != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new DisclaimerClickListener(this));
        }


    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // One watcher serves three fields, so the source is found by comparing the hash code of
        // each field's text with that of s.
        if (phoneField.getText().hashCode() == s.hashCode()) {
            phoneNumber = phoneField.getText().toString();
            if (phoneNumber.isEmpty()) {
                phoneValid = false;
                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
                phoneLayout.setErrorEnabled(false);
            } else {

                // Accepts exactly 11 digits: a 0, then a 3, then nine more digits.
                Pattern pattern = Pattern.compile("^(0)((3[0-9][0-9]))(\\d{7})$");
                Matcher matcher = pattern.matcher(phoneNumber);
                if (!matcher.matches()) {
                    phoneValid = false;
                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    // The error is shown only at 11 characters, so it does not appear while a
                    // number is still being typed. Shorter or longer invalid input just clears the
                    // error.
                    if (phoneNumber.length() == 11) {

                        CharSequence errorText;
                        try {
                            // A helper turns a string resource id into the error text. The code
                            // check below uses the same helper.
                            Object[] args = {R.string.msg_invalid_mobile_number};
                            Object method = ReflectionSupport.methodCache.get(1902832224);
                            if (method == null) {
                                method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                        31 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        86 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("setSplashScreenMessageColor", int.class);
                                ReflectionSupport.methodCache.put(1902832224, method);
                            }
                            errorText = (CharSequence) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            throw rethrow(cause != null ? cause : throwable);
                        }
                        phoneLayout.setError(errorText);

                    } else {
                        phoneLayout.setErrorEnabled(false);
                    }
                } else {


                    phoneLayout.setErrorEnabled(false);
                    // A valid phone only sets its flag and asks updateSubmitState. Invalid input,
                    // by contrast, disables submit directly, because updateSubmitState never
                    // disables it.
                    phoneValid = true;
                    updateSubmitState();


                }
            }
        }
        if (codeField.getText().hashCode() == s.hashCode()) {
            codeText = codeField.getText().toString();
            if (codeText.isEmpty()) {
                codeValid = false;
                codeLayout.setErrorEnabled(false);
                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);

            } else {

                // The code must be one or more ASCII letters or digits. A space or any punctuation
                // shows the invalid-code error at once, without waiting for a full length.
                Pattern pattern = Pattern.compile("^[a-zA-Z0-9]+$");
                Matcher matcher = pattern.matcher(codeText);
                if (!matcher.matches()) {
                    codeValid = false;
                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);

                    CharSequence errorText;
                    try {
                        Object[] args = {R.string.msg_invalid_payment_code};
                        Object method = ReflectionSupport.methodCache.get(1902832224);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    31 - Color.blue(0), 86 - Color.red(0)))
                                    .getMethod("setSplashScreenMessageColor", int.class);
                            ReflectionSupport.methodCache.put(1902832224, method);
                        }
                        errorText = (CharSequence) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        throw rethrow(cause != null ? cause : throwable);
                    }
                    codeLayout.setError(errorText);

                } else {

                    codeLayout.setErrorEnabled(false);
                    codeValid = true;
                    updateSubmitState();
                }
            }
        } else if (scheduleCheck) {
            if (titleField.getText().hashCode() == s.hashCode()) {
                scheduleName = titleField.getText().toString();
                if (scheduleName.isEmpty()) {
                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    nameValid = false;

                } else {
                    nameValid = true;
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
        // Text that begins with a space or a newline is cleared completely. The clear fires
        // onTextChanged with empty text, which resets the matching field's flag and disables
        // submit.
        if ((s.toString().length() > 0 && (s.toString().startsWith(" "))) || (s.toString().startsWith("\n"))) {
            s.clear();
        }

    }


    /**
     * Only ever enables the button, so callers that find invalid input must disable it themselves.
     * Schedule mode needs all seven flags true, and payment mode needs phone, code and dataLoaded.
     */
    final void updateSubmitState() {
        if (scheduleCheck) {
            if (phoneValid && codeValid && dataLoaded && endDateValid && startDateValid && frequencyValid && nameValid) {
                submitButton.setBackgroundColor(0xFF232323);
                submitButton.setEnabled(true);
                submitButton.setClickable(true);

            }
        } else if (phoneValid && codeValid && dataLoaded) {
            submitButton.setBackgroundColor(0xFF232323);
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }


    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> perms) {

        // For request code 3 the contacts screen is started for a result under the same code,
        // which onActivityResult handles. Other codes go to the base class.
        if (requestCode == 3) {

            Intent intent = new Intent(BillPaymentFormActivity.this, ContactsActivity.class);
            intent.putExtra("category_name", "Select Contact");
            intent.putExtra("category_id", categoryId);
            intent.putExtra("sender_activity", "BillPaymentFormActivity");
            startActivityForResult(intent, 3);

        } else {
            super.onPermissionsGranted(requestCode, perms);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data the phone field is left as it was.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 3:
                // The chosen number is put in the phone field, where the watcher validates it.
                // setSelection uses its length, so the result is expected to carry phone_no.
                String ContactNo = data.getStringExtra("phone_no");
                phoneField.setText(ContactNo);
                phoneField.setSelection(ContactNo.length());

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            // Any exception, such as a failed cast, is swallowed and leaves frequency and
            // frequencyValid unchanged.
            frequency = ((FrequencyItem) adapterView.getItemAtPosition(i)).frequency;
            frequencyValid = true;
            updateSubmitState();
        } catch (Exception e) {

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared selected schedule so that the next opening of this screen starts
        // without prefilled schedule data.
        SessionData.setSelectedSchedule((Schedule) null);
    }

    @Override
    public void onClick(View v) {
        // Closes the popup if one is open and drops the reference, so a later click does nothing.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that the block ends.
        throw (T) throwable;
    }
}
