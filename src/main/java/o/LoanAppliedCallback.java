/*
 * Handles the response to a loan application sent from the consent sheet. On success it hides both
 * progress indicators and builds a receipt from the sheet's amount and fee and the response's loan
 * id and date. It then shows a custom popup with the loan id, date and rounded total, wires its
 * three buttons and finally closes the sheet. On error it only dismisses the shared progress
 * dialog.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Locale;

import pk.ixrorix.com.ui.common.BaseActivity;

final class LoanAppliedCallback extends ApiResponseObserver {
    private CreditScoreConsentFragment consentFragment;
    private ProgressLoader loader;

    LoanAppliedCallback(CreditScoreConsentFragment creditscoreconsentfragment, Activity activity, ProgressLoader progressLoader) {
        super(activity);
        consentFragment = creditscoreconsentfragment;
        loader = progressLoader;
    }

    @Override
    public final void onSuccess(Object o, String s) {
        BaseActivity.dismissProgressDialog();
        loader.progressView.hide();
        CustomerLoanResponse loanResponse = ((CustomerLoanResponse) o);
        TransactionReceipt receipt = new TransactionReceipt();
        // Goes from double to string and back, so the value is unchanged (5000.0 gives "5000.0"
        // and then 5000.0).
        receipt.amount = Double.valueOf(String.valueOf(consentFragment.amount));
        receipt.fee = String.valueOf(consentFragment.fee);
        // loanId is boxed, and longValue() unboxes it for the receipt.
        receipt.trxId = loanResponse.customerLoanDetailsResponseBean.loanId.longValue();
        receipt.date = loanResponse.customerLoanDetailsResponseBean.loanAppliedDate;

        CreditScoreConsentFragment fragment = consentFragment;
        LayoutInflater layoutInflater = (LayoutInflater) fragment.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout is inflated without layout params from a parent. It becomes
        // the dialog's custom view below.
        View view = layoutInflater.inflate(pk.ixrorix.com.R.layout.loan_cancel_success_layout, null);

        ImageButton imageButton = view.findViewById(pk.ixrorix.com.R.id.btnClose);
        PopupDialog.Builder alertDialog = new PopupDialog.Builder(fragment.activity);
        // The custom view instance is used instead of a layout id (resId 0). The dialog is marked
        // not cancelable and has no extra spacing around the view.
        alertDialog.params.customView = view;
        alertDialog.params.customViewResId = 0;
        alertDialog.params.cancelable = false;
        alertDialog.params.customViewSpacing = false;

        Button myLoanButton = view.findViewById(pk.ixrorix.com.R.id.btnMyLoan);
        Button goHomeButton = view.findViewById(pk.ixrorix.com.R.id.btnGoHome);

        TextView loanIDText = view.findViewById(pk.ixrorix.com.R.id.loan_id);
        TextView dateText = view.findViewById(pk.ixrorix.com.R.id.loan_date);
        TextView amountText = view.findViewById(pk.ixrorix.com.R.id.loan_amount);
        loanIDText.setText(String.valueOf(receipt.trxId));
        dateText.setText(receipt.date);
        // Rounds the sum to two decimals. Locale.US keeps a dot separator so that parseDouble
        // accepts it on any device. For example, 150.0 + 5000.0 gives "5150.00" and then 5150.0,
        // and 0.1 + 0.2 gives "0.30" and then 0.3.
        double roundedTotal = Double.parseDouble(String.format(Locale.US, "%.2f", Double.valueOf(fragment.fee + fragment.amount)));
        String totalText;
        try {
            // Shares the cache key with CreditScoreConsentFragment, so a method that the sheet
            // already resolved is reused here. Here the result is cast to String.
            Object formatMethod = ReflectionSupport.methodCache.get(-1486408473);
            if (formatMethod == null) {
                formatMethod = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.keyCodeFromString(""),
                        30 - TextUtils.indexOf("", '0', 0),
                        86 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("dispatchDisplayHint", double.class);
                ReflectionSupport.methodCache.put(-1486408473, formatMethod);
            }
            totalText = (String) ((Method) formatMethod).invoke(null, new Object[]{roundedTotal});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        amountText.setText("Rs. " + totalText);

        PopupDialog alertDialog1 = alertDialog.create();
        // getWindow is only available once create has run. The transparent background leaves only
        // the inflated layout visible.
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog1.show();

        // Only the My Loans listener receives the dialog so that it can dismiss it. The other two
        // receive only the fragment.
        myLoanButton.setOnClickListener(new MyLoanClickListener(fragment, alertDialog1));
        goHomeButton.setOnClickListener(new GoHomeClickListener(fragment));
        imageButton.setOnClickListener(new CloseButtonClickListener(fragment));
        // The sheet is closed last. The popup was built on the activity, not the sheet, so it
        // stays on screen.
        consentFragment.onRequestCompleted();
    }

    @Override
    public final void onError(ResponseMeta apiError) {
        BaseActivity.dismissProgressDialog();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
