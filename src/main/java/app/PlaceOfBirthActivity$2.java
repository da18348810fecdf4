package app;

import android.app.Activity;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Callback for the level-update OTP request. The response is passed on to the owner through
 * access$3200 once the loader is hidden.
 */
final class PlaceOfBirthActivity$2 extends ApiCallback {

    private PlaceOfBirthActivity owner;

    @Override
    final public void onSuccess(final Object responseBody, final String statusCode) {
        final LevelUpdateOtpResponse authenticateResponse = (LevelUpdateOtpResponse) responseBody;
        BaseActivity.dismissProgressDialog();
        PlaceOfBirthActivity.access$3200(owner, authenticateResponse);
    }

    @Override
    final public void onFailure(final ErrorResponse errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    /**
     * Constructs a new {@code PlaceOfBirthActivity$2} instance.
     */
    PlaceOfBirthActivity$2(PlaceOfBirthActivity owner, Activity context) {
        super(context);
        this.owner = owner;
    }
}
