/*
 * Form for paying a company once or scheduling repeated payments to it, chosen by the
 * Schedulecheck extra. onCreate reads the company from the selected favourite or from the intent
 * extras and shows either the plain layout or the schedule container. When a saved
 * ScheduledPayment is selected, onCreate also prefills the form from it. The amount watcher, the
 * name watcher, the date listener and the spinner callback write amountText, the ISO dates,
 * selectedFrequency and the validity flags into this activity's package fields. Each of them calls
 * updateSubmitState, which enables Submit only once every field its mode needs is set.
 * CompanySubmitClickListener later reads those same fields to build its request.
 */
package o;

import android.widget.EditText;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pk.ixrorix.com.R;
import app.MainApplication;

/**
 * Serves as the schedule name field's TextWatcher and the frequency spinner's selection listener;
 * the amount field has its own watcher.
 */
public class CompanyPaymentActivity extends BaseActivity implements TextWatcher,
        AdapterView.OnItemSelectedListener {
    /**
     * Form values gathered by the listeners and read on submit. isoFromDate and isoToDate hold
     * yyyy-MM-dd, while the date fields display dd/MM/yy.
     */
    String amountText;
    String scheduleNameText;
    String selectedFrequency;
    String isoFromDate;
    String isoToDate;
    String companyName;

    int categoryId;
    long companyId;
    /**
     * True while the picker should fill the from date and false for the to date; the date click
     * listeners set it before each dialog opens.
     */
    boolean pickingFromDate;

    private LinearLayout defaultLayout;
    private RecyclerView recyclerView;
    private FrequencyAdapter frequencyAdapter;

    EditText companyField;
    EditText amountField;
    Button submitButton;
    private View scheduleContainer;
    EditText fromField;
    EditText toField;
    private Spinner frequencySpinner;
    EditText scheduleNameField;
    private String mobilePattern = "^(0)((3[0-9][0-9]))(\\d{7})$";
    /**
     * The saved schedule being edited, or null for a new entry. onCreate prefills the form from
     * it, and on submit it turns a create into an update.
     */
    ScheduledPayment schedule;


    private NameInputView nameInputView;
    /**
     * Schedule mode flag. It picks the layout and which rule updateSubmitState applies.
     */
    Boolean scheduleCheck;
    private boolean fromFavourite;
    private String categoryName;
    Calendar calendar;
    /**
     * Schedule-mode validity flags. All four must be true, along with a non-empty amount and
     * company, before Submit is enabled.
     */
    private Boolean frequencyValid = false, nameValid = false;
    Boolean fromDateValid = false, toDateValid = false;
    DatePickerDialog.OnDateSetListener dateListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_layout);

        // Read before the views are set up so that the prefill further down can test it; onDestroy
        // clears this selection.
        schedule = MainApplication.getSelectedSchedule();
        companyField = (EditText) findViewById(R.id.txtCompanyName);
        amountField = (EditText) findViewById(R.id.txtAmount);
        submitButton = (Button) findViewById(R.id.btnSubmit);
        submitButton.setOnClickListener(new CompanySubmitClickListener(this));
        scheduleContainer = findViewById(R.id.scheduleContainer);
        defaultLayout = (LinearLayout) findViewById(R.id.defaultLayout);
        calendar = Calendar.getInstance();
        // One listener serves both date fields, and pickingFromDate tells it which one to fill.
        dateListener = new CompanyDateSetListener(this);


        recyclerView = (RecyclerView) findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
        List<FrequencyItem> languages = new ArrayList<>();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // A missing Schedulecheck extra reads as false, which gives the plain payment layout.
        scheduleCheck = extras.getBoolean("Schedulecheck");
        if (scheduleCheck && !fromFavourite) {
            scheduleContainer.setVisibility(View.VISIBLE);
        }
        fromFavourite = extras.getBoolean("from_favourite");
        // A favourite carries the company in its reserve fields, and reserveField1 is parsed as
        // the numeric id, so a non-numeric value throws NumberFormatException. The intent is then
        // dropped so that its extras do not overwrite these values.
        if (fromFavourite) {
            MenuItemEntity menuCategory = MainApplication.getSelectedFavourite();
            categoryName = menuCategory.menuName;
            categoryId = menuCategory.menuCategoryId;
            companyName = menuCategory.reserveField2;
            companyId = Long.parseLong(menuCategory.reserveField1);
            companyField.setText(companyName);
            intent = null;
        }
        if (intent != null) {
            categoryName = intent.getStringExtra("category_name");
            categoryId = intent.getExtras().getInt("category_id");
            companyName = intent.getExtras().getString("company_name");
            companyId = intent.getExtras().getLong("companyId");
            companyField.setText(companyName);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        amountField.addTextChangedListener(new CompanyAmountTextWatcher(this));
        // Schedule mode hides the default layout and wires the date fields, the name field and the
        // frequency spinner.
        if (scheduleCheck) {
            defaultLayout.setVisibility(View.GONE);
            scheduleContainer.setVisibility(View.VISIBLE);
            fromField = (EditText) scheduleContainer.findViewById(R.id.txtFromDate);
            toField = (EditText) scheduleContainer.findViewById(R.id.txtToDate);
            frequencySpinner = (Spinner) scheduleContainer.findViewById(R.id.spinnerAlerts);
            scheduleNameField = (EditText) scheduleContainer.findViewById(R.id.scheduleNameField);
            fromField.setOnClickListener(new CompanyFromDateClickListener(this));
            toField.setOnClickListener(new CompanyToDateClickListener(this));
            scheduleNameField = (EditText) findViewById(R.id.scheduleNameField);
            nameInputView = (NameInputView) findViewById(R.id.scheduleNameInputView);
            nameInputView.setVisibility(View.VISIBLE);
            // This activity watches the name field itself; see onTextChanged.
            scheduleNameField.addTextChangedListener(this);
            // Helper methods are resolved reflectively once and cached by key.
            List<FrequencyItem> frequencies;
            try {
                // The static helper is looked up in ReflectionSupport.methodCache by key and
                // resolved and cached only when the key is missing. It receives this context and
                // the still-empty languages list and returns the FrequencyItem list for the
                // spinner.
                Object method = ReflectionSupport.methodCache.get(995966854);
                if (method == null) {
                    char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionSupport.resolveClass(c,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 32,
                            85 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("getDrawableState", Context.class, List.class);
                    ReflectionSupport.methodCache.put(995966854, method);
                }
                frequencies = (List<FrequencyItem>) ((Method) method).invoke(null, this, languages);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            frequencyAdapter = new FrequencyAdapter(this, frequencies);
            frequencySpinner.setAdapter(frequencyAdapter);
            // Each selection, including the spinner's initial one, sets frequencyValid through
            // onItemSelected.
            frequencySpinner.setOnItemSelectedListener(this);
        } else {
            // Plain payment mode needs only an amount and a company, and the recycler is filled
            // for this category.
            defaultLayout.setVisibility(View.VISIBLE);
            scheduleContainer.setVisibility(View.GONE);
            CategoryRequest categoryRequest = new CategoryRequest();
            categoryRequest.idMenuCategory = String.valueOf(categoryId);
            populateRecycler(recyclerView, categoryRequest, this);

        }
        // Editing a saved schedule: each stored value passes through a cached static helper before
        // landing in its field. The date fields and spinner used here are the ones wired in
        // schedule mode.
        if (schedule != null) {
            scheduleNameField.setText(schedule.scheduleName);
            CharSequence expiryText;
            try {
                // The to field shows the helper's result for the stored expiry date. The
                // start-date block below looks up the same key, so it finds the method already
                // cached and skips resolving.
                Object method = ReflectionSupport.methodCache.get(1248559762);
                if (method == null) {
                    char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int offset = TextUtils.lastIndexOf("", '0') + 32;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ReflectionSupport.resolveClass(c, offset,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 86))
                            .getMethod("setIconSize", String.class);
                    ReflectionSupport.methodCache.put(1248559762, method);
                }
                expiryText = (CharSequence) ((Method) method).invoke(null, schedule.expiryDate);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            toField.setText(expiryText);
            CharSequence startText;
            try {
                Object method = ReflectionSupport.methodCache.get(1248559762);
                if (method == null) {
                    char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int offset = 31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionSupport.resolveClass(c, offset,
                            86 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("setIconSize", String.class);
                    ReflectionSupport.methodCache.put(1248559762, method);
                }
                startText = (CharSequence) ((Method) method).invoke(null, schedule.startDate);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            fromField.setText(startText);
            // The ISO dates are derived from the text now displayed, through another cached
            // helper, rather than copied from the schedule.
            String fromText = fromField.getText().toString();
            try {
                Object method = ReflectionSupport.methodCache.get(-82901171);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.getThreadPriority(0)
                            + 20 >> 6), (ViewConfiguration.getLongPressTimeout() >> 16) + 31,
                            86 - Color.argb(0, 0, 0, 0))).getMethod("indexOfChild", String.class);
                    ReflectionSupport.methodCache.put(-82901171, method);
                }
                isoFromDate = (String) ((Method) method).invoke(null, fromText);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            String toText = toField.getText().toString();
            try {
                // Uses the same key as the block above, so the method is already cached here.
                Object method = ReflectionSupport.methodCache.get(-82901171);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionSupport.resolveClass((char) ((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) - 1), 31 - TextUtils.getOffsetAfter("", 0),
                            86 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("indexOfChild", String.class);
                    ReflectionSupport.methodCache.put(-82901171, method);
                }
                isoToDate = (String) ((Method) method).invoke(null, toText);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            // Selects the spinner entry for the saved frequency by passing the spinner and the
            // frequency string to a cached helper; its return value is not used.
            try {
                Object method = ReflectionSupport.methodCache.get(-171280540);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1),
                            32 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            85 - MotionEvent.axisFromString(""))).getMethod("aml_", Spinner.class, String.class);
                    ReflectionSupport.methodCache.put(-171280540, method);
                }
                ((Method) method).invoke(null, frequencySpinner, schedule.frequency);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            // The company name comes from reserveField2, where the submit listener stores it.
            companyField.setText(schedule.reserveField2);
            // The stored amount must parse as a long, so an empty or decimal value throws
            // NumberFormatException. The helper then turns the number into the field's text.
            long amount = Long.valueOf(schedule.amount).longValue();
            CharSequence formattedAmount;
            try {
                Object method = ReflectionSupport.methodCache.get(1902832255);
                if (method == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ReflectionSupport.resolveClass((char) (fraction > 0.0F ? 1
                            : fraction == 0.0F ? 0 : -1), View.combineMeasuredStates(0, 0) + 31,
                            86 - TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("setSplashScreenMessageColor", long.class);
                    ReflectionSupport.methodCache.put(1902832255, method);
                }
                formattedAmount = (CharSequence) ((Method) method).invoke(null, amount);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            // This setText runs CompanyAmountTextWatcher, which fills amountText before the flags
            // are forced true.
            amountField.setText(formattedAmount);
            // All four flags are set at once because the prefilled values count as chosen.
            // updateSubmitState then enables Submit if the amount and company are non-empty.
            toDateValid = fromDateValid = frequencyValid = nameValid = true;

            updateSubmitState();
        }
        CategoryRequest categoryRequest = new CategoryRequest();
        categoryRequest.idMenuCategory = String.valueOf(categoryId);
        populateRecycler(recyclerView, categoryRequest, this);
        completeSetup();
        // Submit leaves onCreate grey and disabled even after a prefill has enabled it. It turns
        // on again only when a later watcher, picker or spinner callback calls updateSubmitState.
        submitButton.setBackgroundColor(0xffd3d3d3);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);
    }

    /**
     * Only ever enables Submit; disabling is left to callers such as the watchers' empty-text
     * branches. Example: in schedule mode with amount "500", a company name and all four flags
     * true, the button turns dark and clickable; a single false flag leaves it as it was.
     */
    void updateSubmitState() {
        if (scheduleCheck) {
            if (amountText != null && !amountText.isEmpty() && !companyField.getText().toString().isEmpty()) {
                if (nameValid && fromDateValid && toDateValid && frequencyValid) {
                    submitButton.setBackgroundColor(0xff232323);
                    submitButton.setEnabled(true);
                    submitButton.setClickable(true);
                }
            }
        } else {
            // Plain mode checks companyName, the string read in onCreate, not the company field's
            // current text.
            if (amountText != null && !companyName.isEmpty() && !amountText.isEmpty()) {
                submitButton.setBackgroundColor(0xff232323);
                submitButton.setEnabled(true);
                submitButton.setClickable(true);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (scheduleCheck) {
            // Only changes of the schedule name field count. An empty name clears nameValid and
            // disables Submit at once, while a non-empty name sets nameValid and rechecks.
            if (scheduleNameField.getText().hashCode() == s.hashCode()) {
                scheduleNameText = scheduleNameField.getText().toString();
                if (scheduleNameText.isEmpty()) {
                    submitButton.setBackgroundColor(0xffd3d3d3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    nameValid = false;
                    return;
                }
                nameValid = true;
                updateSubmitState();
            }
        }

    }

    @Override
    public void afterTextChanged(Editable e) {
        // Because && binds tighter than ||, the newline test applies even without the length
        // check. Clearing re-runs onTextChanged with empty text, which resets nameValid.
        if (e.toString().length() > 0 && e.toString().startsWith(" ") || e.toString().startsWith("\n")) {
            e.clear();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Any exception here, such as a ClassCastException from an item that is not a
            // FrequencyItem, is swallowed and leaves frequencyValid unchanged.
            FrequencyItem item = (FrequencyItem) parent.getItemAtPosition(position);
            selectedFrequency = item.frequency;
            frequencyValid = true;
            updateSubmitState();
        } catch (Exception e) {

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the app-wide selected schedule, so the next opening of this form starts as a new
        // entry rather than an edit.
        MainApplication.setSelectedSchedule(null);
    }

    // Rethrows the cause of a failed reflective call, or the failure itself, without wrapping it.
    private static RuntimeException rethrowCause(Throwable thrown) {
        Throwable cause = thrown.getCause();
        throw CompanyPaymentActivity.<RuntimeException>sneakyThrow(cause != null ? cause : thrown);
    }

    /**
     * The cast to the type variable erases to Throwable, so a checked exception leaves through a
     * method that declares none. The RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
