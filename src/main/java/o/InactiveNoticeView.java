package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The notice that the card-holder screen shows when the card type is not active.
 */
public class InactiveNoticeView extends FrameLayout {
    public InactiveNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
