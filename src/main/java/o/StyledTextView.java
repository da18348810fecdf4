package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The card title of the card details.
 */
public class StyledTextView extends TextView {
    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
