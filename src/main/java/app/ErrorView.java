package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The error line under the PIN field of the enrolment dialog; a TextView whose error the PIN
 * watcher clears on every edit.
 */
public class ErrorView extends TextView {
    public ErrorView(Context context) {
        super(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
