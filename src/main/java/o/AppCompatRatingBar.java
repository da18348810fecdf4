/*
 * A rating bar that, after normal measuring, widens itself to one helper bitmap per star when the
 * helper supplies one; the helper is made after the superclass constructor and reads the same
 * attributes and default style.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class AppCompatRatingBar extends RatingBar {

    private final setHintEnabled ratingBarHelper;

    public AppCompatRatingBar(Context context) {
        this(context, null);
    }

    public AppCompatRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, com.drateria.sdk.fourf.R.attr.ratingBarStyle);
    }

    public AppCompatRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        requestRectangleOnScreen.getDrawableState(this, getContext());
        ratingBarHelper = new setHintEnabled(this);
        ratingBarHelper.iX_(attrs, defStyleAttr);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap tile = ratingBarHelper.iM_();
        if (tile != null) {
            // Only the width changes: a 24-pixel tile and five stars ask for 120 pixels, which
            // resolveSizeAndState fits to widthMeasureSpec.
            setMeasuredDimension(View.resolveSizeAndState(tile.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
