/*
 * Shows the elapsed time, a seek bar and the duration in one row, kept in whole seconds.
 * onVideoDuration sets the bar's range, onCurrentSecond moves the thumb, and onProgressChanged
 * redraws the elapsed label on both player and user moves. While the user drags, player updates
 * are ignored so the thumb is not pulled back, and the chosen second goes to the seek bar listener
 * only on release.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * The player's seek bar between the elapsed time and the duration; a seek by the user goes to the
 * seek bar listener.
 */
public final class PlayerSeekBar extends LinearLayout implements PlayerListener, SeekBar.OnSeekBarChangeListener {
    public final TextView currentTimeView;
    public final SeekBar seekBar;
    public final TextView durationView;
    private SeekBarListener seekBarListener;
    /**
     * True from the start of a touch on the bar until its release.
     */
    private boolean userTracking;

    public PlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentTimeView = new TextView(context);
        seekBar = new SeekBar(context);
        durationView = new TextView(context);
        currentTimeView.setText(formatTime(0f));
        durationView.setText(formatTime(0f));
        addView(currentTimeView);
        // Zero width with weight 1 lets the bar fill the space the two labels leave.
        addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(durationView);
        seekBar.setOnSeekBarChangeListener(this);
    }

    public final void setYoutubePlayerSeekBarListener(SeekBarListener listener) {
        seekBarListener = listener;
    }

    @Override
    public final void onCurrentSecond(VideoPlayer player, float second) {
        if (userTracking) return;
        // The cast drops the fraction, so 12.9 becomes 12.
        seekBar.setProgress((int) second);
        currentTimeView.setText(formatTime(second));
    }

    @Override
    public final void onVideoDuration(VideoPlayer player, float duration) {
        seekBar.setMax((int) duration);
        durationView.setText(formatTime(duration));
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        currentTimeView.setText(formatTime(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        userTracking = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        userTracking = false;
        if (seekBarListener != null) {
            seekBarListener.onSeek(bar.getProgress());
        }
    }

    /** Seconds as m:ss. */
    static String formatTime(float seconds) {
        // For example, 125.7 truncates to 125 and prints as 2:05; Locale.US keeps the digits
        // ASCII.
        int total = (int) seconds;
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60);
    }
}
