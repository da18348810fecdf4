/*
 * Lets the user choose a loan amount up to the offer's maximum, either by typing it or by tapping
 * preset quarter, half, three-quarter and full shares. onCreate reads the offer from LoanSession
 * and the fee, due date, charge and category values from the launching intent, then wires the
 * click listeners. It keeps the continue button disabled until the typed amount reaches the offer
 * minimum. The preset labels are formatted through a reflectively resolved method that is cached
 * between calls.
 */
package app;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Method;

import pk.ixrorix.com.R;

public class LoanAmountActivity extends BaseActivity {
    Button continueButton;
    String dueDate;
    EditText amountEdit;

    String offerName;
    o.LoanEligibilityResponse offerInfo;
    TextView quarterAmountView;
    TextView halfAmountView;
    TextView threeQuarterAmountView;
    TextView maxAmountView;
    private int fee;
    String categoryId;
    String categoryName;
    private TextView fullAmountView;
    private double chargeVat;
    private int maxAmount;
    private boolean isLoading = false;
    /**
     * Cap enforced by the text watcher; it is assigned at the end of onCreate, after the watcher
     * is registered.
     */
    int maxAmountInt;
    private double chargeValue;
    double totalFees;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_amount_v2);
        initLayout();
        continueButton = findViewById(R.id.btnContinue);
        quarterAmountView = findViewById(R.id.quarterAmountView);
        halfAmountView = findViewById(R.id.halfAmountView);
        threeQuarterAmountView = findViewById(R.id.threeQuarterAmountView);
        maxAmountView = findViewById(R.id.maxAmountView);

        fullAmountView = findViewById(R.id.fullAmountView);
        amountEdit = findViewById(R.id.amountEdit);

        offerInfo = LoanSession.getOfferInfo();

        if (offerInfo.offerName != null) {
            offerName = offerInfo.offerName;
        }
        maxAmount = (int) LoanSession.getOfferInfo().maxAmount;
        fee = getIntent().getIntExtra("fee", 0);
        dueDate = getIntent().getStringExtra("dueDate");
        // Both charge extras are read as floats and widened to double; a missing extra becomes 0.
        chargeValue = getIntent().getFloatExtra("chargeValue", 0);
        chargeVat = getIntent().getFloatExtra("chargeVAT", 0);
        categoryId = getIntent().getStringExtra("category_id");
        categoryName = getIntent().getStringExtra("category_name");


        continueButton.setOnClickListener(new LoanContinueClickListener(LoanAmountActivity.this));
        quarterAmountView.setOnClickListener(new QuarterAmountClickListener(LoanAmountActivity.this));
        halfAmountView.setOnClickListener(new HalfAmountClickListener(LoanAmountActivity.this));
        threeQuarterAmountView.setOnClickListener(new ThreeQuarterAmountClickListener(LoanAmountActivity.this));
        maxAmountView.setOnClickListener(new MaxAmountClickListener(LoanAmountActivity.this));


        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = amountEdit.getText().toString();

                if (!text.equals("")) {
                    // The length test runs first so Long.parseLong only ever sees up to 10 digits,
                    // which fits a long. With a cap of 5000, typing 60000 replaces the text with
                    // "5000" and puts the cursor after its 4 characters. setText runs this watcher
                    // again, but 5000 is not above the cap, so the clamping stops there.
                    if (text.length() > 10 || Long.parseLong(text) > maxAmountInt) {
                        amountEdit.setText(String.valueOf(maxAmountInt));
                        // Set the cursor to the end of the updated text
                        amountEdit.setSelection(String.valueOf(maxAmountInt).length());
                    }
                    // The field is read again rather than reusing text because it may just have
                    // been clamped. The button is enabled only when the amount is at least the
                    // offer minimum.
                    if (Double.valueOf(amountEdit.getText().toString()) >= offerInfo.minAmount) {
                        continueButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(LoanAmountActivity.this, R.color.colorPrimary));
                        continueButton.setEnabled(true);
                        continueButton.setClickable(true);
                    } else {
                        continueButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(LoanAmountActivity.this, R.color.colorGrey));
                        continueButton.setEnabled(false);
                        continueButton.setClickable(false);
                    }

                } else {
                    continueButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(LoanAmountActivity.this, R.color.colorGrey));
                    continueButton.setEnabled(false);
                    continueButton.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A leading zero clears the whole field, so no amount can start with 0 and a lone
                // "0" cannot be entered.
                if (s.toString().startsWith("0")) {
                    s.clear();
                }
            }
        });

        fullAmountView.setText(formatAmount(maxAmount));
        // "%.0f" rounds half up, so a maximum of 5002 gives a quarter of 1250.5, which is shown as
        // 1251. Parsing the string turns it back into the long that formatAmount takes.
        quarterAmountView.setText(formatAmount(Long.parseLong(String.format("%.0f", maxAmount * 0.25))));
        halfAmountView.setText(formatAmount(Long.parseLong(String.format("%.0f", maxAmount * 0.5))));
        threeQuarterAmountView.setText(formatAmount(Long.parseLong(String.format("%.0f", maxAmount * 0.75))));
        maxAmountView.setText(formatAmount(maxAmount));

        maxAmountInt = Integer.parseInt(String.valueOf(maxAmount));

        // The button starts disabled; only the text watcher can enable it.
        continueButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(LoanAmountActivity.this, R.color.colorGrey));
        continueButton.setEnabled(false);
        continueButton.setClickable(false);
    }

    /*
     * Formats an amount through a method that is resolved by reflection and cached.
     * Failures are rethrown with their cause unwrapped.
     */
    private static CharSequence formatAmount(long amount) {
        try {
            // The method is kept under a fixed cache key. The first call resolves it and stores
            // it, and later calls reuse the stored Method.
            Object method = ReflectionSupport.methodCache.get(1569350738);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) 0, 31, 86)).getMethod("cancel", long.class);
                ReflectionSupport.methodCache.put(1569350738, method);
            }
            // Invoked statically, with a null receiver, on the amount; the result is cast to
            // CharSequence.
            return (CharSequence) ((Method) method).invoke(null, amount);
        } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the target, so the cause is thrown when there
            // is one and the original throwable otherwise.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
