/*
 * Adds nothing to ImageView; its two constructors let the view be created in code or inflated from
 * a layout.
 */
package compat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Base of the SDK's image views.
 */
public class BaseImageView extends ImageView {

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
