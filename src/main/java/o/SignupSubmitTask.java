/*
 * Handles the result of a signup request. On success it dismisses the progress dialog and opens a
 * ConfirmPaymentFragment built from the owner fragment's current fields plus the token given at
 * construction. On error it only dismisses the dialog.
 */
package o;

import android.app.Activity;

import app.ApiResponseObserver;
import app.ConfirmPaymentFragment;
import pk.ixrorix.com.ui.common.BaseActivity;

final class SignupSubmitTask extends ApiResponseObserver {
    /**
     * Supplied by whoever creates the task, not read from the fragment; passed straight into
     * ConfirmPaymentFragment.
     */
    private String token;
    private SignupFormFragment owner;

    SignupSubmitTask(SignupFormFragment bankFormFragment, Activity activity, String token) {
        super(activity);
        owner = bankFormFragment;
        this.token = token;
    }

    @Override
    public final void onSuccess(Object result, String message) {
        ConfirmPaymentFragment signupTask;
        BaseActivity.dismissProgressDialog();
        SignupFormFragment fragment = owner;
        Activity activity = fragment.activity;
        String baseUrl = fragment.baseUrl;
        String title = fragment.title;
        long count = fragment.count;
        String token = this.token;
        String region = fragment.region;
        String label = fragment.label;
        Boolean hasEmailField = fragment.hasEmailField;
        String emailText = fragment.emailText;
        String dobIso = fragment.dobIso;
        String expiryIso = fragment.expiryIso;
        String selectedCode = fragment.selectedCode;
        String code = fragment.code;
        String id = fragment.id;
        Boolean prefillPhone = fragment.prefillPhone;
        signupTask = new ConfirmPaymentFragment(activity, baseUrl, title, count, token, region, label, hasEmailField, emailText, dobIso, expiryIso, selectedCode, code, id, prefillPhone);
        // Made non-cancelable, so the confirmation dialog cannot be dismissed by tapping outside
        // it or pressing back.
        signupTask.setCancelable(false);
        // The owner's activity must be a BaseActivity, or this cast throws
        // ClassCastException.
        signupTask.show(((BaseActivity) owner.activity).getSupportFragmentManager(), signupTask.getTag());
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
