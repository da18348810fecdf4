package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root row of the terms popup; the screen anchors the popup window on it.
 */
public class PopupContainer extends LinearLayout {
    public PopupContainer(Context context) {
        super(context);
    }

    public PopupContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
