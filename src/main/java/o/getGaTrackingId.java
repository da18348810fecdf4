package o;

import android.os.SystemClock;
import android.view.View;
import app.MainApplication;

/**
 * Continue on the card-limit screen: checks the card order with the server, which then opens the
 * fee sheet on the screen.
 */
final class getGaTrackingId implements View.OnClickListener {
    private final startService activity;

    getGaTrackingId(startService activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        CustomerValidationRequest request = new CustomerValidationRequest();
        request.payeeId = MainApplication.getCustomerId();
        request.payerId = MainApplication.getCustomerId();
        request.amount = "0";
        request.mobileAccountNumber = MainApplication.getMobileNumber();
        request.usecaseId = activity.cardInfo.idUsecase;
        CustomerValidationCallback.submit(activity, request, activity.checkTaskCompleted,
                activity::cancel, activity::getDrawableState);
    }
}
