/*
 * Counts down the OTP wait for an OtpDialogFragment and writes the remaining time into its timer
 * view once per second. When the count ends, it swaps the timer view for the resend view.
 */
package o;

import android.os.CountDownTimer;
import android.view.View;

import java.util.concurrent.TimeUnit;

final class OtpCountDownTimer extends CountDownTimer {

    private OtpDialogFragment owner;

    OtpCountDownTimer(OtpDialogFragment owner, long millisInFuture) {
        // The tick interval is 1000 ms, so onTick runs about once a second.
        super(millisInFuture, 1000);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

        // Minutes are whole minutes, and seconds are the remainder. For example, 125000 ms gives 2
        // minutes and 125 − 120 = 5 seconds, shown as "Waiting for OTP: 2 : 5 ", with no zero
        // padding and a trailing space.
        owner.timerView.setText(new StringBuilder().append("Waiting for OTP: ").append(String.format("%d : %d ", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))).toString());
    }

    @Override
    public final void onFinish() {
        // onDestroy of the fragment also calls this method directly, so it must work when the
        // count has not ended.
        owner.countDownTimer.cancel();
        owner.timerView.setVisibility(View.GONE);
        owner.resendView.setVisibility(View.VISIBLE);

    }
}
