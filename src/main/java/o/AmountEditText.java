package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The amount field of a payment sheet.
 */
public class AmountEditText extends EditText {
    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
