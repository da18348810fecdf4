package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The loading state of the address screen, hidden once the form shows.
 */
public class ProgressLayout extends LinearLayout {
    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
