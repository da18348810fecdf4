package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the schedule name field on the company payment screen; the screen only shows it in
 * schedule mode.
 */
public final class NameInputView extends FrameLayout {
    public NameInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
