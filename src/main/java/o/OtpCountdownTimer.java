/*
 * Counts down the OTP wait, rewriting OtpActivity's timer text once per second; when it finishes
 * it hides the timer and shows the resend link.
 */
package o;

import android.os.CountDownTimer;
import android.view.View;

import java.util.concurrent.TimeUnit;

final class OtpCountdownTimer extends CountDownTimer {
    private OtpActivity activity;
  OtpCountdownTimer(OtpActivity activity, long startTime) {
    super(startTime, 1000);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Minutes and leftover seconds are not zero-padded: 75000 ms shows "1 : 15" and 65000 ms shows
    // "1 : 5".
    activity.timerText.setText("Waiting for OTP: " + String.format("%d : %d ",
      TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
      TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
  }

  @Override
  public void onFinish() {
    activity.cTimer.cancel();
    activity.timerText.setVisibility(View.GONE);
    activity.resendText.setVisibility(View.VISIBLE);
  }
}
