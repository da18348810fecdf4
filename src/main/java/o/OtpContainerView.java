package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row that holds the OTP field on the SMS verification screen. */
public class OtpContainerView extends LinearLayout {
    public OtpContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
