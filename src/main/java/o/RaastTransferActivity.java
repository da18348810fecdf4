/*
 * Screen for a Raast transfer: the user picks a transfer type and a bank, then fills either the
 * mobile field or the IBAN field, plus extraEditText. Both spinners and all three text fields
 * report to this activity. onTextChanged turns their input into the mobileValid, ibanValid and
 * extraValid flags. updateContinueButton reads those flags together with the selected type and
 * bank keys. Changing the type empties the other inputs and clears the bank key, so the button
 * cannot enable until they are set again. A contact picker started with request code 3 feeds a
 * phone number back into the mobile field, and RaastLookupCallback calls showPaymentDialog to open
 * a RaastTransferFragment.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import app.MainApplication;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Because it is the listener for both spinners and the watcher for all three fields, each callback
 * first has to work out which view fired.
 */
public class RaastTransferActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, TextWatcher
{
    TextInputLayout mobileLayout;
    private TextInputLayout ibanLayout;
    private TextInputEditText mobileEditText;
    private TextInputEditText ibanEditText;
    private TextInputEditText extraEditText;
    /**
     * Last text read from each field; mobileText is also set directly from a favourite, and
     * showPaymentDialog passes extraText on.
     */
    String mobileText;
    String ibanText;
    String extraText;
    /**
     * Key of the chosen BankItem. It is null until the bank spinner reports an item, and it is
     * reset to null whenever the transfer type changes.
     */
    String selectedStrKey;
    String categoryName;

    private androidx.recyclerview.widget.RecyclerView recyclerView;

    private Spinner typeSpinner;
    private Spinner secondSpinner;
    private Button continueButton;
    private TransferTypeAdapter adapter;
    /**
     * Validity flags written by onTextChanged and by the favourite prefill. A regex match in
     * either the mobile or the IBAN field sets both mobileValid and ibanValid to true.
     */
    private boolean mobileValid;
    private boolean ibanValid;
    private boolean extraValid;
    /**
     * Read once from the intent extras; it chooses which set of checks updateContinueButton
     * applies.
     */
    private boolean fromFavourite;
    /**
     * Set by onItemSelected whenever the item casts to KeyValueItem; positions 0 and 1 mean the
     * mobile field and 2 the IBAN field.
     */
    int selectedPosition;
    private String selectedKey;
    private int categoryId;
    /**
     * Backing list for typeSpinner's adapter, filled in onCreate with the two type entries keyed
     * "1" and "2".
     */
    private List<KeyValueItem> items = new ArrayList<>();
    private KeyValueItem raastItem = new KeyValueItem();
    private KeyValueItem ibanItem = new KeyValueItem();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raast_transfer);
        setupBaseViews();
        // Both entries must be in items before TransferTypeAdapter is built from the list further
        // down.
        raastItem.value = "Raast ID";
        raastItem.key = "1";
        ibanItem.value = "IBAN";
        ibanItem.key = "2";
        items.add(raastItem);
        items.add(ibanItem);
        mobileEditText = findViewById(R.id.mobileEditText);
        extraEditText = findViewById(R.id.amountInput);
        ibanEditText = findViewById(R.id.ibanField);
        ibanEditText = findViewById(R.id.ibanField);
        typeSpinner = findViewById(R.id.typeSpinner);
        mobileLayout = findViewById(R.id.raastId);
        ibanLayout = findViewById(R.id.ibanLayout);
        secondSpinner = findViewById(R.id.accountSpinner);
        continueButton = findViewById(R.id.proceedButton);
        Intent intent = getIntent();
        if (intent != null) {
            // category_name is later passed to the payment dialog by showPaymentDialog.
            categoryName = intent.getStringExtra("category_name");
            categoryId = intent.getExtras().getInt("category_id");
        }

        recyclerView = findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
        // Horizontal list with reverseLayout set to true, so items are placed starting from the
        // end side.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        mobileLayout.setEndIconOnClickListener(new MobileEndIconClickListener(this));

        adapter = new TransferTypeAdapter(this, items);
        typeSpinner.setAdapter(adapter);

        // The prefill runs before any listener is attached, so setText here does not reach
        // onTextChanged; the validity flag and the stored text are therefore set by hand.
        if (intent != null) {
            fromFavourite = intent.getExtras().getBoolean("from_favourite");
            if (fromFavourite) {
                if (MainApplication.getFavourite().reserveField1 != null&&MainApplication.getFavourite().reserveField2 != null) {
                    // A first reserve field equal to "Raast ID", ignoring case, fills the mobile
                    // field and selects position 1. Any other value fills the IBAN field and
                    // selects position 2. These are the positions onItemSelected maps to each
                    // layout, so a later report of that position clears only the other field.
                    if (MainApplication.getFavourite().reserveField1.equalsIgnoreCase("Raast ID")) {
                        mobileValid = true;
                        ibanLayout.setVisibility(View.INVISIBLE);
                        mobileLayout.setVisibility(View.VISIBLE);
                        typeSpinner.setSelection(1);
                        mobileEditText.setText(MainApplication.getFavourite().reserveField2);
                        mobileText = MainApplication.getFavourite().reserveField2;
                    } else {
                        ibanValid = true;
                        ibanLayout.setVisibility(View.VISIBLE);
                        mobileLayout.setVisibility(View.INVISIBLE);
                        typeSpinner.setSelection(2);
                        ibanEditText.setText(MainApplication.getFavourite().reserveField2);
                        ibanText = MainApplication.getFavourite().reserveField2;
                    }
                }
            } else {
                // Without a favourite the type starts at position 1, which shows the mobile
                // layout.
                typeSpinner.setSelection(1);
            }
        }

        // Listeners are attached only after the prefill. Both spinners share onItemSelected, and
        // all three fields share this activity's text watcher.
        typeSpinner.setOnItemSelectedListener(this);
        secondSpinner.setOnItemSelectedListener(this);
        mobileEditText.addTextChangedListener(this);
        extraEditText.addTextChangedListener(this);
        ibanEditText.addTextChangedListener(this);
        continueButton.setOnClickListener(new RaastContinueClickListener(this));

        populateSpinner(this, secondSpinner);

        // The button starts grey and disabled; only updateContinueButton turns it on.
        continueButton.setBackgroundColor(0xffd3d3d3);
        continueButton.setEnabled(false);
        continueButton.setClickable(false);
        MenuListRequest categoryRequest = new MenuListRequest();
        categoryRequest.idMenuCategory = "106";
        populateRecycler(recyclerView, categoryRequest, this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Two independent try blocks test the item's type. If the item does not cast to
        // KeyValueItem, the first block throws and is skipped; if it does not cast to BankItem,
        // the second is skipped. A null bank item makes the strKey read throw, and that exception
        // is ignored the same way.
        try {
            // Tap on Type Spinner
            KeyValueItem item = (KeyValueItem) adapterView.getItemAtPosition(i);
            // Position 2 switches to the IBAN layout, and positions 0 and 1 switch to the mobile
            // layout. In both cases the hidden field and extraEditText are emptied, and the bank
            // spinner returns to position 0. Clearing selectedStrKey keeps updateContinueButton
            // from enabling until a bank item is reported again.
            if (i == 2 && item != null) {
                ibanLayout.setVisibility(View.VISIBLE);
                mobileLayout.setVisibility(View.INVISIBLE);
                mobileEditText.setText(null);
                extraEditText.setText(null);
                secondSpinner.setSelection(0);
                selectedStrKey = null;
            } else if (((i == 0) || (i == 1)) && item != null) {
                ibanLayout.setVisibility(View.INVISIBLE);
                mobileLayout.setVisibility(View.VISIBLE);
                ibanEditText.setText(null);
                extraEditText.setText(null);
                secondSpinner.setSelection(0);
                selectedStrKey = null;
            }
            // selectedPosition and selectedKey change only for a non-null KeyValueItem; the button
            // state is then recomputed.
            if (item != null) {
                selectedPosition = i;
                selectedKey = item.key;
                updateContinueButton();
            }
        } catch (Exception ignored) {
        }
        try {
            // Tap on Bank Spinner
            BankItem selectedBank = (BankItem) adapterView.getItemAtPosition(i);
            selectedStrKey = selectedBank.strKey;
            updateContinueButton();
        }catch (Exception ignored){

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Request code 3 is the contact picker started in onPermissionsGranted. The returned
            // phone_no is written into the mobile field, which runs the watcher to validate it,
            // and the cursor is moved to the end.
            if (requestCode == 3) {
                String phone_no = data.getStringExtra("phone_no");
                mobileEditText.setText(phone_no);
                mobileEditText.setSelection(phone_no.length());
            }
        }

    }

    @Override
    public final void onPermissionsGranted(int i, List<String> list) {
        // Code 3 opens ContactsActivity for a result with the same code, which onActivityResult
        // handles; other codes go to the base class.
        if (i == 3) {
            Intent intent = new Intent(this, ContactsActivity.class);
            intent.putExtra("category_name", "Select Contact");
            intent.putExtra("category_id", 108);
            intent.putExtra("sender_activity", "RaastTransferActivity");
            startActivityForResult(intent, 3);
        } else {
            super.onPermissionsGranted(i, list);

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Error texts are loaded through a reflectively resolved helper whose method is cached under this key
        Integer messageMethodKey = 1902832224;

        // An empty mobile field enters this branch only when it is the field that changed.
        if (mobileEditText.getText() == charSequence || (mobileEditText.getText().hashCode() == charSequence.hashCode() && mobileEditText.getText().length() > 0)) {
            // An empty field disables the button and clears its error. A valid value only asks
            // updateContinueButton, which may still leave the button off.
            mobileText = mobileEditText.getText().toString();
            if (mobileText.isEmpty()) {
                mobileValid = false;
                continueButton.setBackgroundColor(0xffd3d3d3);
                continueButton.setEnabled(false);
                continueButton.setClickable(false);
                mobileLayout.setErrorEnabled(false);
            } else {
                // Matches exactly 11 characters: a leading 0, then 3 or 1, then nine more digits.
                // For example, an 11-character value starting with 1 fails and gets an error,
                // while a 10-character value also fails but only has its error cleared.
                final String mobilePattern = "^(0)((3|1)[0-9][0-9])(\\d{7})$";
                Pattern rPattern = Pattern.compile(mobilePattern);
                Matcher rMatcher = rPattern.matcher(mobileText);

                if (!rMatcher.matches()) {
                    continueButton.setBackgroundColor(0xffd3d3d3);
                    continueButton.setEnabled(false);
                    continueButton.setClickable(false);
                    mobileValid = false;
                    // The error appears only once the input reaches the full length of 11; the
                    // message is the return value of a static call with one int argument.
                    if (mobileText.length() == 11) {
                        CharSequence message;
                        try {
                            Object[] args = {2131951796};
                            // The mobile and IBAN branches share messageMethodKey, so the Method
                            // resolved by whichever branch runs first is reused by the other. The
                            // class lookup arguments are computed from framework calls at runtime.
                            Object method = ReflectionSupport.methodCache.get(messageMethodKey);
                            if (method == null) {
                                char c = (char) View.getDefaultSize(0, 0);
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                method = ((Class) ReflectionSupport.resolveClass(c,
                                        32 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 86))
                                        .getMethod("setSplashScreenMessageColor", int.class);
                                ReflectionSupport.methodCache.put(messageMethodKey, method);
                            }
                            message = (CharSequence) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw sneakyThrow(cause != null ? cause : t);
                        }
                        mobileLayout.setError(message);
                    } else
                        mobileLayout.setErrorEnabled(false);
                } else {
                    // A match sets both flags, so the IBAN flag does not block a valid mobile
                    // number in the combined checks of updateContinueButton.
                    mobileValid = true;
                    ibanValid = true;
                    updateContinueButton();
                }
            }
        } else if (ibanEditText.getText() == charSequence || ((ibanEditText.getText().hashCode() == charSequence.hashCode()) && ibanEditText.getText().length() > 0)) {
            ibanText = ibanEditText.getText().toString();
            if (ibanText.isEmpty()) {
                ibanValid = false;
                continueButton.setBackgroundColor(0xffd3d3d3);
                continueButton.setEnabled(false);
                continueButton.setClickable(false);
                ibanLayout.setErrorEnabled(false);
            } else {
                // Requires 24 characters: PK, two digits, four uppercase letters, then sixteen
                // uppercase letters or digits. Lowercase input fails here, but afterTextChanged
                // then sets the uppercased text, which runs this check again.
                final String regex = "^PK\\d{2}[A-Z]{4}[A-Z0-9]{16}$";
                Pattern rPattern = Pattern.compile(regex);
                Matcher rMatcher = rPattern.matcher(ibanText);

                if (!rMatcher.matches()) {
                    continueButton.setBackgroundColor(0xffd3d3d3);
                    continueButton.setEnabled(false);
                    continueButton.setClickable(false);
                    ibanValid = false;
                    // As with the mobile number, the error appears only at full length, here 24
                    // characters.
                    if (ibanText.length() == 24) {
                        CharSequence message;
                        try {
                            Object[] args = {2131951795};
                            Object method = ReflectionSupport.methodCache.get(messageMethodKey);
                            if (method == null) {
                                method = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.getThreadPriority(0)
                                        + 20 >> 6), TextUtils.getCapsMode("", 0, 0) + 31,
                                        86 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("setSplashScreenMessageColor", int.class);
                                ReflectionSupport.methodCache.put(messageMethodKey, method);
                            }
                            message = (CharSequence) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            throw sneakyThrow(cause != null ? cause : t);
                        }
                        ibanLayout.setError(message);
                    } else
                        ibanLayout.setErrorEnabled(false);
                } else {
                    mobileValid = true;
                    ibanValid = true;
                    updateContinueButton();
                }
            }
        } else if (extraEditText.getText().hashCode() == charSequence.hashCode()) {
            extraText = extraEditText.getText().toString();
            if (extraText.isEmpty()) {
                extraValid = false;
                continueButton.setBackgroundColor(0xffd3d3d3);
                continueButton.setEnabled(false);
                continueButton.setClickable(false);
            } else {
                extraValid = true;
                updateContinueButton();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A single leading 0 in extraEditText is cleared at once, so its text never begins with 0.
        // Typing 0 first leaves the field empty, while typing 5 and then 0 keeps 50. Clearing runs
        // the watcher again, which turns extraValid off.
        if (extraEditText.getText().hashCode() == editable.hashCode()) {
            if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
                editable.clear();
            }
        }

        // Only text of the IBAN field is uppercased back into the IBAN field. setText
        // re-enters this watcher, and that second pass stops because the text is then already
        // uppercase.
        final String str = editable.toString();
        if (ibanEditText.getText() == editable && !str.equals(str.toUpperCase())) {
            String capsString = str.toUpperCase();
            ibanEditText.setText(capsString);
            ibanEditText.setSelection(ibanEditText.length());
        }
    }

    /**
     * This method only enables the button, or disables it when the field for the current type is
     * empty. When its flag and key checks fail, it leaves the button as it is and relies on
     * onTextChanged to have greyed it out.
     */
    private void updateContinueButton() {
        // For a favourite, two separate checks run: one needs mobileValid and the other ibanValid,
        // and either can enable the button. Both also need extraValid, a bank key and a type key.
        if (fromFavourite) {
            if (mobileValid && extraValid && (selectedStrKey != null) && (selectedKey != null)) {
                // Positions 0 and 1 require a non-empty mobile field, and position 2 a non-empty
                // IBAN field; any other position leaves the button unchanged. Enabled uses
                // 0xff232323 and disabled uses grey 0xffd3d3d3.
                switch (selectedPosition) {
                    case 0:
                    case 1: {
                        if (mobileEditText.getText().length() != 0) {
                            continueButton.setBackgroundColor(0xff232323);
                            continueButton.setEnabled(true);
                            continueButton.setClickable(true);
                        } else {
                            continueButton.setBackgroundColor(0xffd3d3d3);
                            continueButton.setEnabled(false);
                            continueButton.setClickable(false);
                        }
                        break;
                    }
                    case 2: {
                        if (ibanEditText.getText().length() != 0) {
                            continueButton.setBackgroundColor(0xff232323);
                            continueButton.setEnabled(true);
                            continueButton.setClickable(true);
                        } else {
                            continueButton.setBackgroundColor(0xffd3d3d3);
                            continueButton.setEnabled(false);
                            continueButton.setClickable(false);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            if (extraValid && ibanValid && (selectedStrKey != null) && (selectedKey != null)) {
                switch (selectedPosition) {
                    case 0:
                    case 1: {
                        if (mobileEditText.getText().length() != 0) {
                            continueButton.setBackgroundColor(0xff232323);
                            continueButton.setEnabled(true);
                            continueButton.setClickable(true);
                        } else {
                            continueButton.setBackgroundColor(0xffd3d3d3);
                            continueButton.setEnabled(false);
                            continueButton.setClickable(false);
                        }
                        break;
                    }
                    case 2: {
                        if (ibanEditText.getText().length() != 0) {
                            continueButton.setBackgroundColor(0xff232323);
                            continueButton.setEnabled(true);
                            continueButton.setClickable(true);
                        } else {
                            continueButton.setBackgroundColor(0xffd3d3d3);
                            continueButton.setEnabled(false);
                            continueButton.setClickable(false);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        } else {
            // Outside a favourite all three flags must hold. Because a valid value in either
            // identifier field sets both of the first two flags, this needs one valid identifier
            // plus a non-empty extra value, a bank key and a type key.
            if (mobileValid && extraValid && ibanValid && (selectedStrKey != null) && (selectedKey != null)) {
                switch (selectedPosition) {
                    case 0:
                    case 1: {
                        if (mobileEditText.getText().length() != 0) {
                            continueButton.setBackgroundColor(0xff232323);
                            continueButton.setEnabled(true);
                            continueButton.setClickable(true);
                        } else {
                            continueButton.setBackgroundColor(0xffd3d3d3);
                            continueButton.setEnabled(false);
                            continueButton.setClickable(false);
                        }
                        break;
                    }
                    case 2: {
                        if (ibanEditText.getText().length() != 0) {
                            continueButton.setBackgroundColor(0xff232323);
                            continueButton.setEnabled(true);
                            continueButton.setClickable(true);
                        } else {
                            continueButton.setBackgroundColor(0xffd3d3d3);
                            continueButton.setEnabled(false);
                            continueButton.setClickable(false);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Called by RaastLookupCallback on success. It passes the response with the current bank key,
     * extraText, type position and category name to a RaastTransferFragment, which is shown as a
     * dialog with setCloseable(false).
     */
    static void showPaymentDialog(RaastTransferActivity activity, RaastTitleFetchResponse result) {
        RaastTransferFragment payRaastDialog = new RaastTransferFragment(activity, result, activity.selectedStrKey, activity.extraText, activity.selectedPosition, activity.categoryName, false);
        payRaastDialog.setCloseable(false);
        payRaastDialog.showDialog(activity.getSupportFragmentManager(), payRaastDialog.getTag());
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape without a throws clause.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...), since the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
