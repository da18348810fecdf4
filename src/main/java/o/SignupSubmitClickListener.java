package o;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ConfirmPaymentFragment;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Submit of the schedule form card SignupFormFragment: opens the payment confirmation sheet with
 * the form's values and the typed number, built as SignupSubmitTask builds it; the sheet then
 * creates or updates the schedule. At most once per 500 ms.
 */
final class SignupSubmitClickListener implements View.OnClickListener {
    private final SignupFormFragment fragment;

    SignupSubmitClickListener(SignupFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SignupFormFragment fragment = this.fragment;
        BaseActivity host = (BaseActivity) fragment.activity;
        if (SystemClock.elapsedRealtime() - host.lastEventTime < 500L) {
            return;
        }
        host.lastEventTime = SystemClock.elapsedRealtime();
        ConfirmPaymentFragment sheet = new ConfirmPaymentFragment(fragment.activity, fragment.baseUrl, fragment.title,
                fragment.count, fragment.phoneInput.getText().toString(), fragment.region, fragment.label,
                fragment.hasEmailField, fragment.emailText, fragment.dobIso, fragment.expiryIso, fragment.selectedCode,
                fragment.code, fragment.id, fragment.prefillPhone);
        sheet.setCancelable(false);
        sheet.show(((FragmentActivity) fragment.activity).getSupportFragmentManager(), sheet.getTag());
    }
}
