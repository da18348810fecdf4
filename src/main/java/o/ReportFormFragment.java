/*
 * Shows a report form with a text input, start and end date fields and a frequency spinner, and
 * enables the submit button only once all four have a value. onViewCreated binds the views, fills
 * the spinner from a list returned by a reflectively invoked static method, and registers this
 * fragment as the text and selection listener. Four Boolean flags record which inputs are
 * complete. The text, date and spinner callbacks set them and then call updateSubmitState, which
 * makes the button dark and clickable when every flag is true. The date listener writes into one
 * shared Calendar and uses isStartDatePicker to choose which field receives the picked date.
 */
package o;

import com.google.android.material.textfield.TextInputEditText;
import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class ReportFormFragment extends Fragment implements TextWatcher, AdapterView.OnItemSelectedListener {
    Activity activity;
    String inputText;
    TextView headerView;
    private TextView footerView;
    private String title;
    private TextView hintView;
    int mode;
    private String subtitle;
    private TextView statusView;
    /**
     * Chooses the target of dateSetListener: true sends the picked date to the start field and its
     * flag, false to the end field and its flag.
     */
    boolean isStartDatePicker;
    private TextInputEditText inputField;
    /**
     * Shared by both date fields, so each pick overwrites the year, month and day left by the
     * previous one; it is created in onViewCreated.
     */
    Calendar calendar;
    String startDateText;
    TextInputEditText startDateField;
    String endDateText;
    TextInputEditText endDateField;
    private ImageButton closeButton;
    DatePickerDialog.OnDateSetListener dateSetListener;
    private Spinner frequencySpinner;
    private ItemAdapter itemAdapter;
    String selectedFrequency;
    Button submitButton;
    /**
     * Completion flags read by updateSubmitState; the constructor starts all four at false.
     */
    private Boolean frequencySelected;
    private Boolean inputValid;
    private Boolean startDateSet;
    Boolean endDateSet;
    RatingListener ratingListener;

    /**
     * Only stores its arguments; the view fields stay null until onViewCreated looks them up, so
     * no callback that touches them can run before then.
     */
    public ReportFormFragment(Activity activity, RatingListener ratingListener, TextView headerView, TextView footerView, String title, TextView hintView, int mode, String s, TextView statusView) {
        this.frequencySelected = false;
        this.inputValid = false;
        this.startDateSet = false;
        this.endDateSet = false;
        this.activity = activity;
        this.ratingListener = ratingListener;
        this.headerView = headerView;
        this.footerView = footerView;
        this.title = title;
        this.hintView = hintView;
        this.mode = mode;
        this.subtitle = s;
        this.statusView = statusView;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.CardView, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<FrequencyItem> frequencyItems = new ArrayList<>();

        this.closeButton = view.findViewById(R.id.main_back_button);
        this.inputField = view.findViewById(R.id.showFeedbackForm);
        this.startDateField = view.findViewById(R.id.showTrialExtensionForm);
        this.endDateField = view.findViewById(R.id.showSubscriptionForm);
        this.frequencySpinner = view.findViewById(R.id.showAskTrialForm);
        Button plugin = view.findViewById(R.id.redirectUrl);
        this.submitButton = plugin;

        // The frequency list is filled through a reflectively resolved, cached method.
        List<FrequencyItem> frequencyList;
        try {
            Object[] args = {this.activity, frequencyItems};
            // The Method is cached under a fixed integer key, so reflective resolution happens
            // only on the first call and later views reuse the cached Method.
            Object method = ReflectionSupport.methodCache.get(995966854);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) 0, 31, 86))
                        .getMethod("getDrawableState", Context.class, List.class);
                ReflectionSupport.methodCache.put(995966854, method);
            }
            // The null receiver means the resolved method is static; it gets the activity and the
            // empty list and returns the list that the adapter shows.
            frequencyList = (List<FrequencyItem>) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException, so its cause is rethrown when present to surface the
            // original error.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        this.itemAdapter = new ItemAdapter(this.activity, frequencyList);

        this.frequencySpinner.setAdapter(itemAdapter);
        this.frequencySpinner.setOnItemSelectedListener(this);
        this.inputField.addTextChangedListener(this);
        this.calendar = Calendar.getInstance();
        final ReportFormFragment fragment = this;
        this.dateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, like Calendar's.
                fragment.calendar.set(Calendar.YEAR, year);
                fragment.calendar.set(Calendar.MONTH, month);
                fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (fragment.isStartDatePicker) {
                    // The same instant is formatted twice: yyyy-MM-dd is kept in startDateText and
                    // dd/MM/yy is shown in the field; Locale.US keeps the digits ASCII whatever
                    // the device locale.
                    fragment.startDateText = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(fragment.calendar.getTime());
                    fragment.startDateField.setText(new SimpleDateFormat("dd/MM/yy", Locale.US).format(fragment.calendar.getTime()));
                    if (!fragment.startDateField.getText().toString().isEmpty()) {
                        fragment.startDateSet = true;
                        fragment.updateSubmitState();
                    }

                } else {

                    // Same two formats as the start branch, stored in endDateText and in
                    // endDateField.
                    fragment.endDateText = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(fragment.calendar.getTime());
                    fragment.endDateField.setText(new SimpleDateFormat("dd/MM/yy", Locale.US).format(fragment.calendar.getTime()));

                    if (!fragment.endDateField.getText().toString().isEmpty()) {
                        fragment.endDateSet = true;
                        fragment.updateSubmitState();
                    }
                }
            }
        };

        startDateField.setOnClickListener(new StartDateClickListener(this));

        endDateField.setOnClickListener(new EndDateClickListener(this));

        plugin.setOnClickListener(new SubmitClickListener(this));

        closeButton.setOnClickListener(new CloseClickListener(this));

        getResources();
        // The button starts grey, disabled and not clickable, and only updateSubmitState can turn
        // it on.
        this.submitButton.setBackgroundColor(0xFFD3D3D3);
        this.submitButton.setEnabled(false);
        this.submitButton.setClickable(false);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field instead of the changed slice, so inputText always mirrors the
        // current content.
        this.inputText = this.inputField.getText().toString();
        // Empty input greys out and disables the button here and clears inputValid, because
        // updateSubmitState only ever enables.
        if (this.inputText.isEmpty()) {
            getResources();
            this.submitButton.setBackgroundColor(0xFFD3D3D3);
            this.submitButton.setEnabled(false);
            this.submitButton.setClickable(false);
            this.inputValid = false;
            return;
        }
        this.inputValid = true;
        updateSubmitState();
    }

    public void afterTextChanged(Editable s) {

        // Clears the whole text when it begins with a space or a newline. The clear fires
        // onTextChanged again, which then sees empty input and disables submit.
        if ((s.toString().length() > 0 && s.toString().startsWith(" ")) || s.toString().startsWith("\n")) {
            s.clear();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Spinner items are the FrequencyItem objects held by the adapter, and the chosen
            // item's frequency string is kept in selectedFrequency.
            FrequencyItem selectedFrequencyItem = (FrequencyItem) parent.getItemAtPosition(position);
            this.selectedFrequency = selectedFrequencyItem.frequency;
            this.frequencySelected = true;
            updateSubmitState();
        } catch (Exception e) {

        }
    }

    private void updateSubmitState() {

        // All four flags must be true. If any is false, the button keeps whatever state it already
        // has.
        if (frequencySelected && inputValid && endDateSet && startDateSet) {
            getResources();
            this.submitButton.setBackgroundColor(0xFF232323);
            this.submitButton.setEnabled(true);
            this.submitButton.setClickable(true);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
