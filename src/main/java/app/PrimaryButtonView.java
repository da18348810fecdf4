package app;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The main action button of a confirmation page.
 */
public class PrimaryButtonView extends MaterialButton {
    public PrimaryButtonView(Context context) {
        super(context);
    }

    public PrimaryButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
