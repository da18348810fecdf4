/*
 * Handles the response of a request made from AtmPinActivity. Both outcomes close the progress
 * dialog. An error re-enables the activity's submit button so the user can try again, and success
 * shows the server's message.
 */
package o;

import android.app.Activity;
import android.widget.Button;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class PinEntryCallback
extends ApiResponseObserver {
    private AtmPinActivity pinActivity;

    PinEntryCallback(AtmPinActivity pinActivity, Activity activity) {
        super(activity);
        this.pinActivity = pinActivity;
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        Button button = this.pinActivity.submitButton;
        button.setClickable(true);
        button.setEnabled(true);
        // This is the same colour value AtmPinActivity applies when the form is valid.
        button.setBackgroundColor(-14474461);
    }

    @Override
    public final void onSuccess(Object response, String message) {
        BaseActivity.dismissProgressDialog();
        // The server message is shown under a "Success" title, and DashboardActivity.class is handed to
        // the dialog helper.
        BaseActivity.showMessageDialog("Success", message, this.pinActivity, app.DashboardActivity.class);
    }
}
