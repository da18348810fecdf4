/*
 * Counts down the wait for an OTP on the verification screen, showing minutes and seconds left in
 * the owner's timer view each second. When the time runs out it hides the timer and shows the
 * resend view.
 */
package o;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import java.util.concurrent.TimeUnit;

final class OtpVerificationCountdownTimer extends CountDownTimer {
    private OtpVerificationActivity owner;

    OtpVerificationCountdownTimer(OtpVerificationActivity obj, long j) {
        // j is the total wait in milliseconds, with a tick every 1000 ms.
        super(j, 1000);
        owner = obj;
    }

    @Override
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public final void onTick(long j) {
        StringBuilder append = new StringBuilder("Waiting for OTP: ");
        Object[] objArr = new Object[2];
        objArr[0] = Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j));
        // The seconds left over after whole minutes. For j = 125000, that is 2 minutes and 125 -
        // 120 = 5 seconds, shown as "2 : 5" with no zero padding.
        objArr[1] = Long.valueOf(
                TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j)));
        owner.timerView.setText(append.append(String.format("%d : %d ", objArr)).toString());
    }

    @Override
    public final void onFinish() {
        owner.countDownTimer.cancel();
        owner.timerView.setVisibility(View.GONE);

        // Resend is offered only after the wait ends.
        owner.resendView.setVisibility(View.VISIBLE);
    }

}
