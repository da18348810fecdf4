/*
 * Drives a profile form with text fields for name, email, mobile, address and CNIC, plus spinners
 * for gender, relationship, income source, occupation and purpose filled from MainApplication
 * lists. The activity watches the four plain text fields and listens to all five spinners, while a
 * separate CnicTextWatcher handles the CNIC field and writes cnicValue, isDeleting, dashState and
 * cnicValid back into this class. Every failing check disables the submit button, and
 * updateSubmitState is the only place that enables it, once all fields and flags pass. Submit taps
 * go to a HraFormSubmitClickListener created in onCreate.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import app.MainApplication;
import app.SourceOfIncome;
import app.Relationship;
import app.Occupation;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pk.ixrorix.com.R;
import pk.ixrorix.com.util.AppLifecycleObserver;

public class ComponentExternalSyntheticLambda1 extends BaseActivity implements AdapterView.OnItemSelectedListener,
        TextWatcher {
    private Spinner incomeSpinner;
    private String incomeName;
    String cnicValue;
    /**
     * Replaced in onCreate by the "HraFlag" extra whenever an intent is present; getStringExtra
     * gives null if that extra is missing.
     */
    String hraFlag = "true";
    private List<Relationship> relationList = new ArrayList<>();
    private RelationshipAdapter relationAdapter;
    private Spinner relationSpinner;
   /**
    * Selection flags start false, are set only in onItemSelected, and nothing here resets them.
    */
   private boolean relationSelected = false;
    private boolean incomeSelected = false;
    private boolean occupationSelected = false;
    private boolean genderSelected = false;
    private boolean purposeSelected = false;
    private TextInputLayout mobileLayout;
    TextView mobileText;
    TextView nameText;
    TextView emailText;
    TextView addressText;
    TextView extraText;
    TextInputLayout addressLayout;
    Button submitButton;
    private Spinner genderSpinner;
   private GenderSpinnerAdapter genderAdapter;
    /**
     * Shared with CnicTextWatcher: isDeleting is written in its beforeTextChanged and read in its
     * onTextChanged; cnicValid records whether the CNIC matches the full pattern.
     */
    boolean isDeleting = false;
    boolean cnicValid = false;
    private List<SourceOfIncome> incomeList = new ArrayList<>();
    private List<Gender> genderList = new ArrayList<>();
    private List<Occupation> occupationList = new ArrayList<>();
    private List<Purpose> purposeList = new ArrayList<>();
    private OccupationAdapter occupationAdapter;
    private PurposeAdapter purposeAdapter;
    private IncomeAdapter incomeAdapter;
    private Spinner occupationSpinner;
    private Spinner purposeSpinner;
    String addressValue;
    String relationId;
    String genderId;
    String purposeId;
    String incomeId;
    String occupationId;
    String level;
    TextInputLayout cnicLayout;
    TextInputEditText cnicEditText;
    String categoryId;
    String categoryName;
    /**
     * Written by CnicTextWatcher: 1 while it handles a deletion so no dash is re-added in that
     * change, then back to 0.
     */
    int dashState = 0;

    @Override
   public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compose_profile);
       setUpScreen();
        relationSpinner= findViewById(R.id.relation_name);
       nameText = findViewById(R.id.first_name);
        emailText = findViewById(R.id.email_text);
        mobileText = findViewById(R.id.mobile_text);
        mobileLayout = findViewById(R.id.mobile_layout);
        purposeSpinner = findViewById(R.id.purpose_spinner);
        // extraText and cnicEditText use the same id, so both refer to one view.
        extraText = findViewById(R.id.cnic_enter_text);
        addressText = findViewById(R.id.address_text);
        submitButton = findViewById(R.id.submit_button);
        occupationSpinner = findViewById(R.id.occupation_spinner);
        genderSpinner = findViewById(R.id.gender_name);
        addressLayout = findViewById(R.id.address_layout);
        cnicEditText = findViewById(R.id.cnic_enter_text);
        incomeSpinner = findViewById(R.id.income_name);
        cnicLayout = findViewById(R.id.cnic_layout);


       // The CNIC field is not registered here; it gets its own watcher below, so this class's
       // text callbacks only fire for these four fields.
       nameText.addTextChangedListener(this);
        emailText.addTextChangedListener(this);
        mobileText.addTextChangedListener(this);
        addressText.addTextChangedListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            categoryName = intent.getStringExtra("category_name");
            categoryId = intent.getStringExtra("category_id");
            level = intent.getStringExtra("level");
            hraFlag = intent.getStringExtra("HraFlag");
        }
        genderList = MainApplication.getGenders();
        // Each spinner gets an adapter and this listener only when its list is non-null and
        // non-empty; otherwise its selection flag never becomes true and submit stays disabled.
        if (genderList != null && genderList.size() > 0) {
            genderAdapter = new GenderSpinnerAdapter(this, genderList);
            genderSpinner.setAdapter(genderAdapter);
            genderSpinner.setOnItemSelectedListener(this);
        }

//----------------------------- For Relation --------------------
        relationList = MainApplication.getRelationships();
        if (relationList != null && relationList.size() > 0) {
            relationAdapter = new RelationshipAdapter(this, relationList);
            relationSpinner.setAdapter(relationAdapter);
            relationSpinner.setOnItemSelectedListener(this);
        }

//---------------------------- Populate for Income ---------------------
        incomeList = MainApplication.getSourceOfIncomes();
        if (incomeList != null && incomeList.size() > 0) {
            incomeAdapter = new IncomeAdapter(this, incomeList);
            incomeSpinner.setAdapter(incomeAdapter);
            incomeSpinner.setOnItemSelectedListener(this);
           Log.d(AppLifecycleObserver.TAG, "populateIncomeList: " + incomeSpinner);
        }

//---------------------------- Populate for Occupation ---------------------------
        occupationList = MainApplication.getOccupations();
        if (occupationList != null && occupationList.size() > 0) {
            occupationAdapter = new OccupationAdapter(this, occupationList);
            occupationSpinner.setAdapter(occupationAdapter);
            occupationSpinner.setOnItemSelectedListener(this);
        }

//------------------------------ Populate for Purpose ----------------------
        purposeList = MainApplication.getPurposeOfAccounts();
        if (purposeList != null && purposeList.size() > 0) {
            purposeAdapter = new PurposeAdapter(this, purposeList);
            purposeSpinner.setAdapter(purposeAdapter);
            purposeSpinner.setOnItemSelectedListener(this);
        }

       cnicEditText.addTextChangedListener(new CnicTextWatcher(this));
        // The button starts grey and disabled; only updateSubmitState turns it on.
        submitButton.setBackgroundColor(0xffd3d3d3);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);

       submitButton.setOnClickListener(new HraFormSubmitClickListener(this));
    }


   @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // A change in any of the four fields re-checks all of them; the callback arguments are not
        // used.
        String mobile = mobileText.getText().toString();
        String name = nameText.getText().toString();
        String email = emailText.getText().toString();
        String address = addressText.getText().toString();
        addressValue = addressText.getText().toString();
        addressLayout.setError("");
        // The address must be non-empty and use only the listed characters; inside the class ",-/"
        // is a range covering comma, hyphen, period and slash. "House #4, St. 2" passes, "Flat@3"
        // fails.
        if (addressValue.length() != 0) {
            Pattern addressPattern = Pattern.compile("[#.0-9a-zA-Z\\s,-/ ]+");
            Matcher address_matcher = addressPattern.matcher(addressValue);
            if (address_matcher.matches()) {
               updateSubmitState();
            } else {
                submitButton.setBackgroundColor(0xffd3d3d3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            }
        } else {
            submitButton.setBackgroundColor(0xffd3d3d3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);

        }

        // The mobile check runs second, so when it disables the button that overrides an enable
        // from the address branch.
        if (mobile.isEmpty()) {
            submitButton.setBackgroundColor(0xffd3d3d3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            mobileLayout.setErrorEnabled(false);
        } else {
            // Exactly 11 digits: 0, then 3, two more digits, then seven, e.g. "03001234567".
            Pattern pattern = Pattern.compile("^(0)((3[0-9][0-9]))(\\d{7})$");
            Matcher matcher = pattern.matcher(mobile);
            if (matcher.matches()) {
                mobileLayout.setErrorEnabled(false);
                if (!name.isEmpty()) {
                    if (!email.isEmpty()) {
                        if (!address.isEmpty()) {

                            updateSubmitState();
                        } else {
                            submitButton.setBackgroundColor(0xffd3d3d3);
                            submitButton.setEnabled(false);
                            submitButton.setClickable(false);
                        }
                    } else {
                        submitButton.setBackgroundColor(0xffd3d3d3);
                        submitButton.setEnabled(false);
                        submitButton.setClickable(false);
                    }
                } else {
                    submitButton.setBackgroundColor(0xffd3d3d3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                }
            } else {
                // The error appears only at full length, so partial input like "0300" is not
                // flagged while typing; "04001234567" is.
                if (mobile.length() == 11) {
                    mobileLayout.setError("Invalid Mobile No. entered");
                } else {
                    mobileLayout.setErrorEnabled(false);
                }
                submitButton.setBackgroundColor(0xffd3d3d3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            }
        }
    }

   @Override
    public void afterTextChanged(Editable editable) {
        // Clears the whole field, not just the first character, when it begins with a space or
        // newline: a pasted " Ali" becomes empty.
        if (editable.toString().length() > 0) {
            if (editable.toString().startsWith(" ") || editable.toString().startsWith("\n")) {
                editable.clear();
            }
        }
    }

   @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    // Enables the submit button once every field is filled, the mobile number valid, and every
    // selection is made.
    final void updateSubmitState() {
        // Rechecks the text fields itself instead of trusting callers: address non-empty and
        // matching the address pattern, name and email non-empty, mobile matching the mobile
        // pattern. It never disables the button, so every caller disables it on its own failure
        // paths.
        if ((addressText.getText() != null && addressText.getText().length() != 0 && addressText.getText().toString().matches("[#.0-9a-zA-Z\\s,-/ ]+")) && (nameText.getText() != null && nameText.getText().length() != 0) && (emailText.getText() != null && emailText.getText().length() != 0) && (mobileText.getText() != null && mobileText.getText().toString().matches("^(0)((3[0-9][0-9]))(\\d{7})$"))) {
            // cnicValid comes from CnicTextWatcher and the five selection flags from
            // onItemSelected; all six must be true.
            if (cnicValid) {
                if (genderSelected) {
                    if (relationSelected) {
                        if (occupationSelected) {
                            if (purposeSelected) {
                                if (incomeSelected){
                                    submitButton.setBackgroundColor(0xff232323);
                                    submitButton.setEnabled(true);
                                    submitButton.setClickable(true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // One listener serves all five spinners. Each block casts the selected item to one type;
        // when the item is not of that type the cast throws and the empty catch skips the rest of
        // the block, so only the matching id and flag are set. Any other exception, such as from a
        // null item, is swallowed the same way.
        try {
            Relationship clickedItem = (Relationship) adapterView.getItemAtPosition(i);
            relationId= clickedItem.idRelationship;
            relationSelected = true;
            updateSubmitState();
        }catch(Exception e){
        }

        try {
            Gender clickedItem = (Gender) adapterView.getItemAtPosition(i);
            // The gender id is converted with String.valueOf, while the other ids are assigned
            // directly.
            genderId = String.valueOf(clickedItem.genderId);
            genderSelected = true;
            updateSubmitState();
        }catch(Exception e){
        }

        try {
            Occupation clickedItem = (Occupation) adapterView.getItemAtPosition(i);
            occupationId = clickedItem.occupationId;
            occupationSelected = true;
            updateSubmitState();
        }catch(Exception e){
        }

        try{
            Purpose clickedItem = (Purpose) adapterView.getItemAtPosition(i);
            purposeId = clickedItem.purposeId;
           purposeSelected = true;
            updateSubmitState();
        }catch(Exception e){
        }

        try{
            // Besides the id, the income block also stores incomeName.
            SourceOfIncome clickedItem = (SourceOfIncome) adapterView.getItemAtPosition(i);
            incomeId = clickedItem.incomeId;
            incomeName = clickedItem.incomeName;
            incomeSelected = true;
            updateSubmitState();
        }catch(Exception e){
        }
    }
}
