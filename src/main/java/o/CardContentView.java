package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The content of the card-holder screen, hidden while the card type is not active.
 */
public class CardContentView extends FrameLayout {
    public CardContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
