/*
 * Counts down from a given time in one-second ticks and shows the time left on the owning
 * ResendOtpActivity; when it ends, the timer text is hidden and the resend text is shown.
 */
package o;

import android.os.CountDownTimer;
import android.view.View;

import java.util.concurrent.TimeUnit;

final class ResendTimer extends CountDownTimer {

    private ResendOtpActivity activity;

    ResendTimer(ResendOtpActivity otpActivity, long maxTime) {
        super(maxTime, 1000);
        activity = otpActivity;
    }

    @Override
    public void onTick(long millis) {
        // Seconds are the total seconds minus the whole minutes in seconds, without zero padding,
        // so 65000 ms gives 1 minute and 65 − 60 = 5, shown as "1 : 5 ".
        activity.timerText.setText("Waiting for OTP: " + String.format("%d : %d ",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
    }

    @Override
    public void onFinish() {
        // The activity's stored timer is cancelled before the views are swapped.
        activity.countDownTimer.cancel();
        activity.timerText.setVisibility(View.GONE);
        activity.resendText.setVisibility(View.VISIBLE);
    }
}
