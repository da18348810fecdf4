/*
 * Runs a form screen that collects name, father's name, mobile number, a CNIC with auto-inserted
 * dashes, an address, and five spinner choices: gender, income, relationship, occupation and
 * purpose. Three paths share the validity state: the CNIC watcher, the activity's own TextWatcher
 * on the other four text fields, and onItemSelected for the spinners. Each path disables the
 * submit button itself when its check fails. When its check passes, it calls updateSubmitState,
 * which enables the button only if every field and selection is valid. Clicks are handled by
 * RegistrationSubmitClickListener, which receives this activity.
 */
package o;

import app.SourceOfIncome;
import app.Relationship;
import app.MainApplication;
import app.Occupation;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pk.ixrorix.com.R;
import pk.ixrorix.com.util.AppLifecycleObserver;

public class RegistrationActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, TextWatcher {
    private Spinner incomeSpinner;
    private Spinner relationshipSpinner;
    private Spinner occupationSpinner;
    private Spinner purposeSpinner;
    private Spinner genderSpinner;


    /**
     * These hold the ids of the current spinner choices. They are set by onItemSelected and stay
     * null until a matching item is selected.
     */
    String occupationId;
    String purposeId;
    String relationshipId;
    String incomeId;
    String genderId;

    private String incomeName;
    /**
     * Read from the launching intent's "HraFlag" extra; nothing in this class reads it afterwards.
     */
    private String hraFlag;

    /**
     * Holds the CNIC field's latest text, dashes included. The watcher may shorten it or add a
     * dash before checking it.
     */
    String formattedCnic;

    private List<Gender> genders = new ArrayList<>();
    private List<SourceOfIncome> incomes = new ArrayList<>();
    private List<Relationship> relationships = new ArrayList<>();
    private List<Occupation> occupations = new ArrayList<>();
    private List<Purpose> purposes = new ArrayList<>();

    private GenderSpinnerAdapter genderAdapter;
    private RelationshipAdapter relationshipAdapter;
    private OccupationAdapter occupationAdapter;
    private PurposeAdapter purposeAdapter;
    private IncomeAdapter incomeAdapter;

    /**
     * Each flag becomes true on the first selection in its spinner and is never reset to false.
     * Android also reports a spinner's initial selection, so a flag can be set without the user
     * touching that spinner.
     */
    private boolean relationshipSelected = false;
    private boolean incomeSelected = false;
    private boolean occupationSelected = false;
    private boolean genderSelected = false;
    private boolean purposeSelected = false;

    String mobileNo;
    /**
     * cnicDeleting is set in beforeTextChanged when the edit removes characters. cnicDashState is
     * set to 1 for a deletion pass so that no dash is added back in that same pass.
     */
    boolean cnicDeleting = false;
    boolean cnicValid = false;
    int cnicDashState = 0;

    TextView nameText;
    TextView fatherNameText;
    TextView mobileText;
    TextView cnicText;
    TextView addressText;
    TextInputEditText cnicField;

    private TextInputLayout mobileLayout;
    TextInputLayout cnicLayout;
    TextInputLayout nameLayout;
    /**
     * Updated on every text change with the address field's current text.
     */
    String addressValue;

    Button submitButton;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_activity);


        incomeSpinner = findViewById(R.id.spAnnualFamilyIncome);
        relationshipSpinner = findViewById(R.id.spEmployerRelationship);
        nameText = findViewById(R.id.etName);
        fatherNameText = findViewById(R.id.etFatherName);
        mobileText = findViewById(R.id.etMobileNumber);
        mobileLayout = findViewById(R.id.mobileLayout);
        purposeSpinner = findViewById(R.id.spAccountOpeningPurpose);
        cnicText = findViewById(R.id.cnicField);
        addressText = findViewById(R.id.etAddress);
        submitButton = findViewById(R.id.btnContinue2);
        occupationSpinner = findViewById(R.id.spOccupation);
        genderSpinner = findViewById(R.id.spGender);
        cnicLayout = findViewById(R.id.cnicLayout);
        cnicField = findViewById(R.id.cnicField);

        nameLayout =  findViewById(R.id.nameLayout);
        // The activity itself watches these four fields, so an edit to any of them runs the same
        // onTextChanged check.
        nameText.addTextChangedListener(this);
        fatherNameText.addTextChangedListener(this);
        mobileText.addTextChangedListener(this);
        addressText.addTextChangedListener(this);

        Intent intent = getIntent();
        // Both extras are read only when an intent is present. mobileNo is kept but not copied
        // into the mobile field here.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            hraFlag = extras.getString("HraFlag");
            mobileNo = extras.getString("MobileNo");
        }


        // A spinner gets its adapter and listener only when its list is non-empty. Otherwise its
        // flag can never become true, and the submit button stays disabled.
        genders = MainApplication.getGenders();
        if (genders != null && genders.size() > 0) {
            genderAdapter = new GenderSpinnerAdapter(RegistrationActivity.this, genders);
            genderSpinner.setAdapter(genderAdapter);
            genderSpinner.setOnItemSelectedListener(RegistrationActivity.this);
        }

        incomes = MainApplication.getSourceOfIncomeList();
        if (incomes != null && incomes.size() > 0) {
            incomeAdapter = new IncomeAdapter(RegistrationActivity.this, incomes);
            incomeSpinner.setAdapter(incomeAdapter);
            incomeSpinner.setOnItemSelectedListener(RegistrationActivity.this);
            Log.d(AppLifecycleObserver.TAG, "populateIncomeList: " + incomeSpinner);
        }
        // The button starts greyed out and disabled. Only updateSubmitState turns it on.
        submitButton.setBackgroundColor(0xFFD3D3D3);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);


        relationships = MainApplication.getRelationshipList();
        if (relationships != null && relationships.size() > 0) {
            relationshipAdapter = new RelationshipAdapter(RegistrationActivity.this, relationships);
            relationshipSpinner.setAdapter(relationshipAdapter);
            relationshipSpinner.setOnItemSelectedListener(RegistrationActivity.this);
        }


        occupations = MainApplication.getOccupationList();
        if (occupations != null && occupations.size() > 0) {
            occupationAdapter = new OccupationAdapter(RegistrationActivity.this, occupations);
            occupationSpinner.setAdapter(occupationAdapter);
            occupationSpinner.setOnItemSelectedListener(RegistrationActivity.this);
        }

        purposes = MainApplication.getPurposesOfAccount();
        if (purposes != null && purposes.size() > 0) {
            purposeAdapter = new PurposeAdapter(RegistrationActivity.this, purposes);
            purposeSpinner.setAdapter(purposeAdapter);
            purposeSpinner.setOnItemSelectedListener(RegistrationActivity.this);
        }

        submitButton.setOnClickListener(new RegistrationSubmitClickListener(this));


        // Formats the CNIC field as 5 digits, a dash, 7 digits, a dash and 1 digit. Every setText
        // call inside this watcher runs the watcher again; the new length no longer hits 5 or 13,
        // so the nesting stops after one level.
        cnicField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The logic runs only when the callback's sequence has the same hash code as the
                // field's current text.
                if (cnicField.getText().hashCode() == s.hashCode()) {
                    if (after < count)// delete
                    {
                        // after < count means the edit removes more characters than it inserts,
                        // which covers backspace.
                        cnicDeleting = true;
                    } else {
                        cnicDeleting = false;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (cnicField.getText().hashCode() == s.hashCode()) {
                    formattedCnic = cnicField.getText().toString();

                    if (cnicDeleting) {
                        // Marks this pass as a deletion, so the dash-insertion block below is
                        // skipped and only resets the state.
                        cnicDashState = 1;

                        if (formattedCnic.length() <= 0)
                            cnicValid = false;
                        // if on the dash position, leave box, and remove dash further
                        if (formattedCnic.length() == 5) {
                            // Deleting the dash from "12345-" leaves "12345", and this also drops
                            // the digit before it, leaving "1234". The same happens at length 13
                            // for the second dash.
                            formattedCnic = formattedCnic.substring(0, formattedCnic.length() - 1);
                            cnicField.setText(formattedCnic);
                            cnicField.setSelection(formattedCnic.length());
                        }
                        if (formattedCnic.length() == 13) {
                            formattedCnic = formattedCnic.substring(0, formattedCnic.length() - 1);
                            cnicField.setText(formattedCnic);
                            cnicField.setSelection(formattedCnic.length());
                        }


                    }

                    // This runs only on insertions. Typing the fifth digit turns "12345" into
                    // "12345-", and the seventh digit of the middle group gets the second dash in
                    // the same way.
                    if (cnicDashState == 0) {

                        if (formattedCnic.length() == 5) {
                            formattedCnic = formattedCnic + "-";
                            cnicField.setText(formattedCnic);
                            cnicField.setSelection(formattedCnic.length());
                            cnicDashState = 0;
                        }
                        if (formattedCnic.length() == 13) {
                            formattedCnic = formattedCnic + "-";
                            cnicField.setText(formattedCnic);
                            cnicField.setSelection(formattedCnic.length());
                            cnicDashState = 0;
                        }


                    } else {
                        // A deletion pass only resets the state, so the next insertion can add
                        // dashes again.
                        cnicDashState = 0;
                    }


                    // An empty field hides the error and disables submit without running the
                    // pattern.
                    if (formattedCnic.isEmpty()) {
                        cnicValid = false;
                        cnicLayout.setErrorEnabled(false);
                        submitButton.setBackgroundColor(0xFFD3D3D3);
                        submitButton.setEnabled(false);
                        submitButton.setClickable(false);


                        return;
                    } else {

                        // Only the complete 15-character form matches, for example
                        // "12345-1234567-1". Any partial input fails.
                        String regex = "^[0-9]{5}-[0-9]{7}-[0-9]{1}$";

                        Pattern pattern = Pattern.compile(regex);
                        Matcher matcher = pattern.matcher(formattedCnic);
                        if (matcher.matches()) {
                            cnicValid = true;
                            // A valid CNIC can enable submit only if every other check in
                            // updateSubmitState also passes.
                            updateSubmitState();
                        } else {
                            cnicValid = false;
                            submitButton.setBackgroundColor(0xFFD3D3D3);
                            submitButton.setEnabled(false);
                            submitButton.setClickable(false);

                            // The error appears only once the text reaches the full 15 characters
                            // and still fails the pattern. Shorter partial input just clears the
                            // error.
                            if (formattedCnic.length() == 15) {
                                CharSequence errorText;
                                try {
                                    Object[] args = {R.string.cnic_invalid_err};
                                    // the error text is fetched through a cached reflective call
                                    Object method = ReflectionSupport.methodCache.get(1902832224);
                                    // The reflective lookup runs only when the cache has no entry
                                    // under this key. Later calls reuse the stored Method.
                                    if (method == null) {
                                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                        Class<?> owner = (Class<?>) ReflectionSupport.resolveClass(
                                                (char) (1 - Long.signum(elapsedNanos)),
                                                Color.argb(0, 0, 0, 0) + 31,
                                                86 - (Process.getThreadPriority(0) + 20 >> 6));
                                        method = owner.getMethod("setSplashScreenMessageColor", int.class);
                                        ReflectionSupport.methodCache.put(1902832224, method);
                                    }
                                    // The method is static, so it is invoked with a null receiver.
                                    // It is passed the string resource id and returns the message
                                    // text.
                                    errorText = (CharSequence) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Reflection wraps the called method's own exception, so its
                                    // cause is rethrown when present. sneakyThrow lets the checked
                                    // exception through without a throws clause.
                                    Throwable cause = t.getCause();
                                    throw sneakyThrow(cause != null ? cause : t);
                                }
                                cnicLayout.setError(errorText);
                            } else {
                                cnicLayout.setErrorEnabled(false);
                            }


                            return;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


        // One listener serves all five spinners. Each block casts the selected item to one type,
        // and a wrong type throws ClassCastException, which is swallowed, so only the block that
        // matches the spinner's item type takes effect. A null item fails the same way and changes
        // nothing.
        try {
            Relationship item = (Relationship) parent.getItemAtPosition(position);
            relationshipId = item.idRelationship;
            relationshipSelected = true;
            updateSubmitState();
        } catch (Exception p) {
        }

        try {
            Gender gender = (Gender) parent.getItemAtPosition(position);
            genderId = String.valueOf(gender.genderId);
            genderSelected = true;
            updateSubmitState();
        } catch (Exception p) {
        }

        try {
            Occupation occupation = (Occupation) parent.getItemAtPosition(position);
            occupationId = occupation.occupationId;
            occupationSelected = true;
            updateSubmitState();

        } catch (Exception p) {
        }

        try {
            Purpose purpose = (Purpose) parent.getItemAtPosition(position);
            purposeId = purpose.purposeId;
            purposeSelected = true;
            updateSubmitState();

        } catch (Exception p) {
        }


        try {
            SourceOfIncome incomeTemp = (SourceOfIncome) parent.getItemAtPosition(position);
            incomeId = incomeTemp.incomeId;
            incomeName = incomeTemp.incomeName;
            incomeSelected = true;
            updateSubmitState();

        } catch (Exception p) {
        }


    }

    /**
     * Enables the button only when all ten checks pass. It never disables the button; every caller
     * that finds a failure greys the button out itself before returning.
     */
    void updateSubmitState() {

        // The mobile number must be 11 digits starting with 03, for example "03001234567". This is
        // the same pattern that onTextChanged uses.
        if ((addressText.getText() != null && addressText.getText().length() != 0)
                && (nameText.getText() != null && nameText.getText().length() != 0)
                && (fatherNameText.getText() != null && fatherNameText.getText().length() != 0)
                && (mobileText.getText() != null && mobileText.getText().toString().matches("^(0)((3[0-9][0-9]))(\\d{7})$"))
                && cnicValid
                && genderSelected
                && relationshipSelected
                && occupationSelected
                && purposeSelected
                && incomeSelected

        ) {
            submitButton.setBackgroundColor(0xFF232323);
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

        // All four fields are read on every edit, whichever field changed, so the result always
        // reflects the whole form.
        String mobileValue = mobileText.getText().toString();
        String nameValue = nameText.getText().toString();
        String fatherNameValue = fatherNameText.getText().toString();
        String addressValue = addressText.getText().toString();


        this.addressValue = addressText.getText().toString();
        // Any name error is cleared on each edit to any watched field.
        nameLayout.setError("");
        if (mobileValue.isEmpty()) {
            submitButton.setBackgroundColor(0xFFD3D3D3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            mobileLayout.setErrorEnabled(false);

            return;
        } else {
            String regex = "^(0)((3[0-9][0-9]))(\\d{7})$";

            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(mobileValue);
            if (!matcher.matches()) {
                // The mobile error is shown only at the full 11 characters. Shorter input just
                // hides the error while the number is being typed.
                if (mobileValue.length() == 11) {

                    mobileLayout.setError("Invalid Mobile No. entered");
                } else {
                    mobileLayout.setErrorEnabled(false);
                }

                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);

                return;
            }
            mobileLayout.setErrorEnabled(false);
        }


        // The mobile number is valid at this point, so a non-empty name, father's name and address
        // pass control to updateSubmitState for the spinner and CNIC checks.
        if (nameValue.isEmpty() || fatherNameValue.isEmpty() || addressValue.isEmpty()) {
            submitButton.setBackgroundColor(0xFFD3D3D3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);

            return;
        } else {
            updateSubmitState();
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        // A value starting with a space or a newline is cleared entirely. The clear triggers the
        // watchers again with empty text.
        if (s.toString().length() > 0 && s.toString().startsWith(" ") || s.toString().startsWith("\n")) {
            s.clear();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // It is declared to return RuntimeException so callers can write "throw sneakyThrow(...)";
        // it never returns normally.
        throw (T) thrown;
    }


}
