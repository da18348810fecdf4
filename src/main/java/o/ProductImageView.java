package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of a campaign's prize.
 */
public class ProductImageView extends ImageView {
    public ProductImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
