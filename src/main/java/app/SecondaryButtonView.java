/*
 * A MaterialButton subclass with no behaviour of its own; its two constructors let it be built in
 * code or inflated from layout XML.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The second action button of a confirmation page.
 */
public class SecondaryButtonView extends MaterialButton {
    public SecondaryButtonView(Context context) {
        super(context);
    }

    public SecondaryButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
