package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The info panel of the payment sheet: it stays shown for a bill that may be paid in part and is
 * hidden for a full payment or a donation.
 */
public class InfoPanelView extends FrameLayout {
    public InfoPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
