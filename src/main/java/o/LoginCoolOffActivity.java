/*
 * Builds a centred text view in code and counts down once a second from the intent's seconds. When
 * the countdown ends, it replaces itself with the login screen and passes the phone number on.
 * onDestroy cancels the timer, so a destroyed screen cannot still open the login screen later.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

import app.LoginActivity;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Cool-off after refused logins: counts down the seconds given in the "CountDown" extra, then
 * opens the login screen again for the number in "mobileNo".
 */
public class LoginCoolOffActivity extends BaseActivity {
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView countdownView = new TextView(this);
        countdownView.setGravity(Gravity.CENTER);
        setContentView(countdownView);
        final String mobileNo = getIntent().getStringExtra("mobileNo");
        // A missing extra gives 0 ms, so the timer finishes at once. Multiplying by 1000L in long
        // arithmetic keeps large second counts from overflowing int.
        long millis = getIntent().getIntExtra("CountDown", 0) * 1000L;
        // Set before the timer starts, so the starting time shows without waiting for the first
        // tick.
        countdownView.setText(countdownText(millis));
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownView.setText(countdownText(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(LoginCoolOffActivity.this, LoginActivity.class);
                intent.putExtra("phoneNumber", mobileNo);
                startActivity(intent);
                // Finishing removes the cool-off screen, so Back from the login screen does not
                // return to it.
                finish();
            }
        }.start();
    }

    /**
     * "mm:ss", with a started second counted as a whole one.
     */
    static String countdownText(long millisUntilFinished) {
        // Rounds up to whole seconds. For example, 61500 ms gives 62499 / 1000 = 62 s, shown as
        // "01:02"; 1 ms shows "00:01"; 0 shows "00:00".
        long seconds = (millisUntilFinished + 999L) / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null only if onCreate stopped before assigning it.
        if (timer != null) {
            timer.cancel();
        }
    }
}
