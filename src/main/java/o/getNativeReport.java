package o;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A shape's outline built step by step: setSplashScreenMessageColor (the Translator's
 * setTranslation) draws a line to a point and dispatchDisplayHint adds an arc inside the given oval.
 */
public class getNativeReport implements Translator {
    public final Path path = new Path();

    @Override
    public void setTranslation(float x, float y) {
        setSplashScreenMessageColor(x, y);
    }

    public void setSplashScreenMessageColor(float x, float y) {
        this.path.lineTo(x, y);
    }

    public void dispatchDisplayHint(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        this.path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
    }
}
