package app;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import o.CropWindow;

/**
 * The overlay drawn over the image being cropped: it holds the crop window and the image's bound
 * points with the view size they were given for.
 */
public class CropOverlay extends View {
    public final CropWindow cropWindow = new CropWindow();
    final float[] boundsPoints = new float[8];
    int viewWidth;
    int viewHeight;

    public CropOverlay(Context context) {
        super(context);
    }

    public final void setCropWindowRect(RectF rect) {
        this.cropWindow.rect.set(rect);
    }

    /**
     * Copies the eight bound point values (four corners) and the view size.
     */
    public final void setBounds(float[] points, int width, int height) {
        System.arraycopy(points, 0, this.boundsPoints, 0, 8);
        this.viewWidth = width;
        this.viewHeight = height;
    }
}
