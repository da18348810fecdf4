/*
 * Counts down the wait for an OTP SMS in one-second steps, writing the minutes and seconds left
 * into the screen's timer text. It switches to the resend state when time runs out or when
 * onFinish is called directly.
 */
package o;

import android.os.CountDownTimer;

import android.view.View;
import java.util.concurrent.TimeUnit;

final class OtpWaitCountdown extends CountDownTimer
{

    private FcmExecutors otpScreen;

    @Override
    public final void onTick(long l)
    {
        // Minutes are the whole minutes left and seconds the remainder. For example, 75000 ms
        // gives 1 minute and 75 - 60 = 15 seconds, shown as "Waiting for OTP: 1 : 15 ". There is
        // no zero padding, so 5 seconds shows as 5.
        otpScreen.timerText.setText((new StringBuilder("Waiting for OTP: ")).append(String.format("%d : %d ", new Object[] {
            Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(l)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)))
        })).toString());
    }

    @Override
    public final void onFinish()
    {
        // Cancelling here lets direct calls, from the consent failure path or onDestroy, stop a
        // running timer as well.
        otpScreen.otpCountdown.cancel();
        otpScreen.timerText.setVisibility(View.GONE);
        otpScreen.resendOtpView.setVisibility(View.VISIBLE);
    }

    OtpWaitCountdown(FcmExecutors fcmexecutors, long l)
    {
        super(l, 1000L);
        otpScreen = fcmexecutors;
    }
}
