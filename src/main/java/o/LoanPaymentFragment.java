/*
 * Sheet dialog where an amount is entered, capped at maxAmount. The constructor supplies the host
 * activity, cap and category, or onCreate restores them after re-creation. onViewCreated then
 * binds the views, shows the cap, starts the confirm button disabled, and attaches a
 * LoanAmountWatcher and click listeners that read the package-private fields directly.
 * formatAmount is a shared helper that LoanPaymentCallback also uses for its receipt.
 */
package o;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class LoanPaymentFragment extends SheetDialogFragment {
    /**
     * Fields that are not private are read and written by the watcher, click listeners and
     * callbacks in this package.
     */
    Button confirmButton;
    double maxAmount;
    LoansActivity host;
    String categoryId;
    AmountEditText amountInput;
    String categoryName;
    private ImageButton closeButton;
    private View rootView;
    private TextView maxAmountLabel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = inflater.inflate(R.layout.fragment_loan_payment, viewGroup, false);
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.confirmButton = (Button) this.rootView.findViewById(R.id.proceedButton);
        this.closeButton = (ImageButton) this.rootView.findViewById(R.id.infoButton);
        this.amountInput = (AmountEditText) this.rootView.findViewById(R.id.inputField);
        this.maxAmountLabel = (TextView) this.rootView.findViewById(2131363520);
        // Example: a maxAmount of 2500.0 goes to formatAmount as "2500.0" for the label, and the
        // same string is used as the hint.
        this.maxAmountLabel.setText(formatAmount(String.valueOf(this.maxAmount)));
        this.amountInput.setHint(String.valueOf(this.maxAmount));
        this.amountInput.setFilters(new InputFilter[]{new app.DecimalInputFilter()});
        this.getResources();
        // The button starts disabled, and only the watcher enables it once valid text is entered.
        this.confirmButton.setBackgroundColor(-2894893);
        this.confirmButton.setEnabled(false);
        this.confirmButton.setClickable(false);
        this.amountInput.addTextChangedListener(new LoanAmountWatcher(this));
        this.confirmButton.setOnClickListener(new LoanDebitClickListener(this));
        this.closeButton.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * All four fields must be set before onViewCreated, which reads maxAmount. They are kept in the
     * arguments too, from which onCreate takes them back when the framework re-creates the sheet.
     */
    public LoanPaymentFragment(LoansActivity activity, double amount, String categoryId, String categoryName) {
        this.host = activity;
        this.maxAmount = amount;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        Bundle args = new Bundle();
        args.putDouble("maxAmount", amount);
        args.putString("categoryId", categoryId);
        args.putString("categoryName", categoryName);
        setArguments(args);
    }

    /** Used by the framework when it re-creates the sheet; onCreate takes the values back. */
    public LoanPaymentFragment() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no saved state, the constructor's values stay as they are, and a missing arguments
        // bundle also leaves the fields untouched.
        Bundle args = getArguments();
        // Re-created by the framework: the values come from the arguments, the host is the activity.
        if (bundle != null && args != null) {
            this.host = (LoansActivity) requireActivity();
            this.maxAmount = args.getDouble("maxAmount");
            this.categoryId = args.getString("categoryId");
            this.categoryName = args.getString("categoryName");
        }
    }

    // The formatting method is resolved by reflection and cached under a fixed key
    static CharSequence formatAmount(String amount) {
        try {
            // The lookup runs once, and later calls reuse the Method cached in
            // ReflectionSupport.methodCache.
            Object method = ReflectionSupport.methodCache.get(1172804327);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) 0, 31, 86))
                        .getMethod("setSplashScreenMessageColor", String.class);
                ReflectionSupport.methodCache.put(1172804327, method);
            }
            // The method is invoked as a static with the amount string, and its result must be a
            // CharSequence or this cast fails.
            return (CharSequence) ((Method) method).invoke(null, amount);
        } catch (Throwable e) {
            // An InvocationTargetException is unwrapped so callers see the formatting method's own
            // exception, and a failure with no cause is rethrown as it is.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
