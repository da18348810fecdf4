/*
 * Shows a sheet in which the user confirms credit scoring for a loan, with the amount, fee, total,
 * a message and a tappable terms line. The constructor takes the values and also stores them in
 * the arguments, and onCreate reads them back when the framework re-creates the sheet.
 * onViewCreated binds the views and formats the three amounts with a static double-to-text method
 * that it resolves by reflection and caches. It then attaches click listeners that receive this
 * fragment. The callbacks in this package read its package-private fields and call
 * onRequestCompleted to close the sheet.
 */
package o;

import androidx.fragment.app.Fragment;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.R;

public class CreditScoreConsentFragment extends SheetDialogFragment {
    /**
     * Read by LoanTermsCallback, which fills this popup and shows it over rootView.
     */
    PopupWindow termsPopup;
    /**
     * Comes either from the constructor or from the host in onCreate. The callbacks use it for
     * inflaters, dialogs and starting activities after the sheet is gone.
     */
    BaseActivity activity;
    /**
     * LoanAppliedCallback adds fee and amount to get the total shown on its success popup.
     */
    double fee;
    String title;
    double amount;
    private String message;
    private double total;
    /**
     * categoryId and categoryName are only carried through, and MyLoansCallback passes them to
     * LoansActivity as extras.
     */
    String categoryId;
    String categoryName;
    private TextView amountView;
    private TextView feeView;
    private TextView totalView;
    private Button confirmButton;
    private TextView termsText;
    private ImageButton checkButton;
    private TextView messageView;
    private TextView titleView;
    private String termsHtml;
    /**
     * Kept from onCreateView so that onViewCreated can find views in it and LoanTermsCallback can
     * anchor the terms popup to it.
     */
    View rootView;

    /**
     * Needed by the framework to re-create the sheet. Every field stays at its default until
     * onCreate restores the values from the arguments.
     */
    public CreditScoreConsentFragment() {
    }

    /**
     * The values are set here and kept in the arguments too, from which onCreate takes them back
     * when the framework re-creates the sheet through the empty constructor.
     */
    public CreditScoreConsentFragment(BaseActivity activity, double fees, String title, double amount, double total, String message, String id, String name) {
        this.activity = activity;

        this.fee = fees;
        this.title = title;
        this.amount = amount;
        this.message = message;
        this.total = total;

        this.categoryId = id;
        this.categoryName = name;
        Bundle args = new Bundle();
        args.putDouble("fee", fees);
        args.putString("title", title);
        args.putDouble("amount", amount);
        args.putDouble("total", total);
        args.putString("message", message);
        args.putString("categoryId", id);
        args.putString("categoryName", name);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Re-created by the framework: the values come from the arguments, the activity is the host.
        if (activity == null && args != null) {
            // requireActivity throws if the sheet is not attached, and the cast fails if the host
            // is not a BaseActivity. Bundle.getDouble gives 0.0 for a missing key.
            activity = (BaseActivity) requireActivity();
            fee = args.getDouble("fee");
            title = args.getString("title");
            amount = args.getDouble("amount");
            total = args.getDouble("total");
            message = args.getString("message");
            categoryId = args.getString("categoryId");
            categoryName = args.getString("categoryName");
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the sheet adds the returned view itself. Attaching it here
        // as well would give the view two parents.
        rootView = layoutInflater.inflate(R.layout.credit_score_consent_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkButton = rootView.findViewById(R.id.credit_score_consent_tnc_check);
        termsText = rootView.findViewById(R.id.credit_score_consent_terms_and_condition);

        amountView = rootView.findViewById(R.id.credit_score_consent_loan_amount);
        feeView = rootView.findViewById(R.id.credit_score_consent_loan_fee);
        totalView = rootView.findViewById(R.id.credit_score_consent_loan_total);

        messageView = rootView.findViewById(R.id.credit_score_consent_msg);
        confirmButton = rootView.findViewById(R.id.credit_score_consent_btn_apply);

        titleView = rootView.findViewById(R.id.credit_score_consent_title);

        getResources();


        // The font and underline tags make "Terms and Conditions" show in orange and underlined.
        // Tapping anywhere on the text goes to TermsTextClickListener.
        termsHtml = "By Confirming, you are agreeing to <font color=#f37927><u>Terms and Conditions</u></font> for credit scoring";
        termsText.setText(Html.fromHtml(termsHtml));

        // The values are formatted by a method that is resolved at runtime and cached by its id.
        CharSequence amountText;
        try {
            // The same cache key appears in all three blocks and in LoanAppliedCallback. So the
            // method is looked up once, and every later lookup reuses the cached Method.
            Object formatMethod = ReflectionSupport.methodCache.get(-1486408473);
            if (formatMethod == null) {
                char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The class comes from three values computed from platform calls, and the
                // double-argument method is looked up on it. invoke(null, …) below requires that
                // method to be static.
                formatMethod = ((Class) ReflectionSupport.resolveClass(c,
                        31 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                        86 - TextUtils.indexOf("", "", 0, 0))).getMethod("dispatchDisplayHint", double.class);
                ReflectionSupport.methodCache.put(-1486408473, formatMethod);
            }
            // The result is used as a CharSequence. Any failure in the lookup or the call goes to
            // the catch below.
            amountText = (CharSequence) ((Method) formatMethod).invoke(null, new Object[]{amount});
        } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // its cause is the original error. Failures that have no cause are rethrown as they
            // are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        amountView.setText(amountText);

        CharSequence feeText;
        try {
            Object formatMethod = ReflectionSupport.methodCache.get(-1486408473);
            if (formatMethod == null) {
                // This lookup and the one for the total only run if the cache is still empty.
                // Their arguments are computed from other platform calls.
                formatMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        31 - TextUtils.getCapsMode("", 0, 0),
                        86 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("dispatchDisplayHint", double.class);
                ReflectionSupport.methodCache.put(-1486408473, formatMethod);
            }
            feeText = (CharSequence) ((Method) formatMethod).invoke(null, new Object[]{fee});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        feeView.setText(feeText);

        CharSequence totalText;
        try {
            Object formatMethod = ReflectionSupport.methodCache.get(-1486408473);
            if (formatMethod == null) {
                formatMethod = ((Class) ReflectionSupport.resolveClass((char) View.resolveSize(0, 0),
                        (byte) KeyEvent.getModifierMetaStateMask() + 32,
                        86 - View.getDefaultSize(0, 0))).getMethod("dispatchDisplayHint", double.class);
                ReflectionSupport.methodCache.put(-1486408473, formatMethod);
            }
            totalText = (CharSequence) ((Method) formatMethod).invoke(null, new Object[]{total});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        totalView.setText(totalText);
        messageView.setText(message);

        // Each listener receives this fragment so that it can reach its fields and activity when
        // the view is clicked.
        checkButton.setOnClickListener(new CheckButtonClickListener(this));
        confirmButton.setOnClickListener(new ConfirmButtonClickListener(this));
        termsText.setOnClickListener(new TermsTextClickListener(this));
    }

    /** The request of this sheet is done: the sheet closes. */
    final void onRequestCompleted() {
        // The state-loss variant does not throw when the host has already saved its state. That
        // can be the case when a network response arrives late.
        dismissAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
