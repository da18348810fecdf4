package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The two teams of a prediction, hidden for a plain lucky-draw ticket.
 */
public class OptionsPanel extends LinearLayout {
    public OptionsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
