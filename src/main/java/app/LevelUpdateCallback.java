/*
 * Reacts to a server response for CnicDetailsActivity. Both outcomes close the progress dialog,
 * and a success passes the RegistrationResponse to openRegistrationForm together with the owner.
 */
package app;

import o.RegistrationResponse;
import o.CnicDetailsActivity;
import android.app.Activity;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

public final class LevelUpdateCallback extends ApiResponseObserver {

    private CnicDetailsActivity owner;

    @Override
    final public void onSuccess(final Object responseBody, final String statusCode) {
        // The cast throws ClassCastException before the dialog is dismissed if the body is not a
        // RegistrationResponse.
        final RegistrationResponse authenticateResponse = (RegistrationResponse) responseBody;
        BaseActivity.dismissProgressDialog();
        CnicDetailsActivity.openRegistrationForm(owner, authenticateResponse);
    }

    @Override
    final public void onError(final ResponseMeta errorResponse) {
        // On error the screen stays open with its input; only the dialog is closed.
        BaseActivity.dismissProgressDialog();
    }

    /**
     * Constructs a new {@code LevelUpdateCallback} instance.
     */
    public LevelUpdateCallback(CnicDetailsActivity owner, Activity context) {
        super(context);
        this.owner = owner;
    }
}
