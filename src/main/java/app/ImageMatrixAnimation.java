/*
 * Animates a crop view between two recorded states over 300 ms, with accelerate-decelerate easing.
 * The crop window rectangle, an eight-value point array and the image view's nine-value matrix are
 * each blended linearly by the eased time. Callers record the start with setStartState, which also
 * resets the animation, and then the end with setEndState, before starting it. Each frame pushes
 * the blended values into the overlay and the image view and redraws both. When it ends, the
 * animation clears itself from the view.
 */
package app;

import android.graphics.Matrix;
import o.CropWindow;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

final class ImageMatrixAnimation extends Animation implements Animation.AnimationListener {
    private final ImageView imageView;

    private final CropOverlay cropOverlay;

    /**
     * Filled by copying eight floats from the caller, so the arrays passed to either state setter
     * must hold at least eight values.
     */
    private final float[] startPoints = new float[8];

    private final float[] endPoints = new float[8];

    private final RectF startRect = new RectF();

    private final RectF endRect = new RectF();

    private final float[] startMatrix = new float[9];

    private final float[] endMatrix = new float[9];

    private final RectF currentRect = new RectF();

    private final float[] currentPoints = new float[8];

    private final float[] currentMatrix = new float[9];

    public ImageMatrixAnimation(ImageView imageView, CropOverlay cropOverlay) {
        this.imageView = imageView;
        this.cropOverlay = cropOverlay;
        setDuration(300L);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    public final void setStartState(float[] points, Matrix matrix) {
        reset();
        System.arraycopy(points, 0, this.startPoints, 0, 8);
        RectF rectF = this.startRect;
        CropWindow cropWindow = this.cropOverlay.cropWindow;
        // Refreshes the window's copy from its live rect before reading it, so the snapshot
        // matches the crop window at the moment of capture.
        cropWindow.rectCopy.set(cropWindow.rect);
        rectF.set(cropWindow.rectCopy);
        matrix.getValues(this.startMatrix);
    }

    public final void setEndState(float[] points, Matrix matrix) {
        System.arraycopy(points, 0, this.endPoints, 0, 8);
        RectF rectF = this.endRect;
        CropWindow cropWindow = this.cropOverlay.cropWindow;
        cropWindow.rectCopy.set(cropWindow.rect);
        rectF.set(cropWindow.rectCopy);
        matrix.getValues(this.endMatrix);
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Linear blend by eased time. For example, left 0 at start, 100 at end and
        // interpolatedTime 0.25 give left 25.
        this.currentRect.left = this.startRect.left + (this.endRect.left - this.startRect.left) * interpolatedTime;
        this.currentRect.top = this.startRect.top + (this.endRect.top - this.startRect.top) * interpolatedTime;
        this.currentRect.right = this.startRect.right + (this.endRect.right - this.startRect.right) * interpolatedTime;
        this.currentRect.bottom = this.startRect.bottom + (this.endRect.bottom - this.startRect.bottom) * interpolatedTime;
        this.cropOverlay.setCropWindowRect(this.currentRect);
        int i;
        for (i = 0; i < this.currentPoints.length; i++)
            this.currentPoints[i] = this.startPoints[i] + (this.endPoints[i] - this.startPoints[i]) * interpolatedTime;
        this.cropOverlay.setBounds(this.currentPoints, this.imageView.getWidth(), this.imageView.getHeight());
        for (i = 0; i < this.currentMatrix.length; i++)
            this.currentMatrix[i] = this.startMatrix[i] + (this.endMatrix[i] - this.startMatrix[i]) * interpolatedTime;
        // Overwrites the view's current matrix in place and sets it back, so the view picks up the
        // blended values.
        Matrix m = this.imageView.getImageMatrix();
        m.setValues(this.currentMatrix);
        this.imageView.setImageMatrix(m);
        this.imageView.invalidate();
        this.cropOverlay.invalidate();
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Removes this animation from the view once the last frame, the end state, has been
        // applied.
        this.imageView.clearAnimation();
    }
}
