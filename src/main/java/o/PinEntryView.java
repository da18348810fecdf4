package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The box row of an OTP or MPIN entry. The screens only enable, disable and focus it; the digits
 * are typed into the screens' own edit fields.
 */
public class PinEntryView extends FrameLayout {
    public PinEntryView(Context context) {
        super(context);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
