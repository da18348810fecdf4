/*
 * Shows its drawable through a matrix that the user can pinch-zoom, double-tap-zoom and drag.
 * onMeasure fits the drawable centred in the view and records the fitted content size. The touch
 * listener feeds each event to the scale and gesture detectors, then pans in drag mode. After
 * every change, fixTranslation clamps the offset so the scaled content either stays inside the
 * view or covers it. The listener, the inner ScaleListener and the double-tap handler share the
 * matrix, currentScale and touchMode.
 */
package o;

import compat.BaseImageView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class TouchZoomImageView extends BaseImageView implements android.view.GestureDetector.OnGestureListener, android.view.GestureDetector.OnDoubleTapListener {
    private Context context;
    ScaleGestureDetector scaleDetector;
    /**
     * Width of the drawable as fitted at scale 1, set in onMeasure; times currentScale it gives
     * the on-screen width.
     */
    protected float contentWidth;
    GestureDetector gestureDetector;
    Matrix matrix;
    private float[] matrixValues;
    int viewHeight;
    /**
     * View height at the last fit; onMeasure compares it with the new size to decide whether to
     * refit.
     */
    private int prevHeight;
    /**
     * Height of the drawable as fitted at scale 1, set in onMeasure alongside contentWidth.
     */
    protected float viewHeightFloat;
    int viewWidth;
    // 0 = idle, 1 = dragging, 2 = zooming
    int touchMode = 0;
    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();
    float minScale = 1.0f;
    float maxScale = 3.0f;
    /**
     * Zoom relative to the fitted size; the pinch and double-tap handlers keep it at or between
     * minScale and maxScale.
     */
    float currentScale = 1.0f;
    /**
     * View width at the last fit; a value of 0 forces the next onMeasure to fit again.
     */
    private int prevWidth;

    /**
     * Applies pinch zoom to the enclosing view's shared matrix and scale.
     */
    final class ScaleListener extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener {
        private TouchZoomImageView zoomView;

        private ScaleListener() {
            super();
            zoomView = TouchZoomImageView.this;
        }

        ScaleListener(byte b) {
            this();
        }

        public final boolean onScaleBegin(ScaleGestureDetector detector) {
            zoomView.touchMode = 2;
            return true;
        }

        public final boolean onScale(ScaleGestureDetector detector) {
            float scale = detector.getScaleFactor();
            float scaledPrev = zoomView.currentScale;
            zoomView.currentScale = zoomView.currentScale * scale;
            // When clamped, the step is recomputed so the matrix lands exactly on the limit. For
            // example, at 2.8 with max 3 and a factor of 1.2, currentScale becomes 3 and the
            // applied step is 3/2.8, about 1.07.
            if (zoomView.currentScale > zoomView.maxScale) {
                zoomView.currentScale = zoomView.maxScale;
                scale = zoomView.maxScale / scaledPrev;
            } else if (zoomView.currentScale < zoomView.minScale) {
                zoomView.currentScale = zoomView.minScale;
                scale = zoomView.minScale / scaledPrev;
            }
            // While the scaled content is no larger than the view on either axis, zoom around the
            // view centre so it stays centred; otherwise zoom around the fingers' focus point.
            if (zoomView.contentWidth * zoomView.currentScale <= (float) zoomView.viewWidth || zoomView.viewHeightFloat * zoomView.currentScale <= (float) zoomView.viewHeight) {
                zoomView.matrix.postScale(scale, scale, (float) (zoomView.viewWidth / 2), (float) (zoomView.viewHeight / 2));
            } else {
                zoomView.matrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());
            }
            zoomView.fixTranslation();
            return true;
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Forget the fitted size, so the next measure fits the new drawable.
        this.prevWidth = 0;
    }

    public void setMaxZoom(float x) {
        maxScale = x;
    }

    /**
     * Toggles between the limits: at maxScale it zooms out to minScale, and from any other scale
     * it zooms to maxScale. The ratio is applied around the view centre; for example, from 1.5
     * with max 3 the matrix is scaled by 2.
     */
    public boolean onDoubleTap(MotionEvent event) {
        Log.i("MAIN_TAG", "Double tap detected");
        float origScale = currentScale;
        if (currentScale == maxScale) {
            currentScale = minScale;
        } else {
            currentScale = maxScale;
        }
        float f = currentScale / origScale;
        matrix.postScale(f, f, (float) (viewWidth / 2), (float) (viewHeight / 2));
        fixTranslation();
        return false;
    }

    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    public TouchZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        super.setClickable(true);
        this.context = context;
        gestureDetector = new GestureDetector(context, this);
        gestureDetector.setOnDoubleTapListener(this);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener((byte) 0));
        matrix = new Matrix();
        matrixValues = new float[9];
        // With the MATRIX scale type the view draws through this matrix; onMeasure later fills it
        // with the fitted scale and offset.
        setImageMatrix(matrix);
        setScaleType(ImageView.ScaleType.MATRIX);
        final TouchZoomImageView zoomView = this;
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                // The scale detector sees each event before the switch, so a pinch has set
                // touchMode to 2 before the move branch checks for 1.
                zoomView.scaleDetector.onTouchEvent(event);
                zoomView.gestureDetector.onTouchEvent(event);
                PointF current = new PointF(event.getX(), event.getY());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        zoomView.lastTouch.set(current);
                        zoomView.startTouch.set(zoomView.lastTouch);
                        zoomView.touchMode = 1;
                        break;
                    case MotionEvent.ACTION_UP:
                        zoomView.touchMode = 0;
                        // Measured from the down point, not the last move, so a drag that returns
                        // near its start still counts as a click.
                        int xDiff = (int) Math.abs(current.x - zoomView.startTouch.x);
                        int yDiff = (int) Math.abs(current.y - zoomView.startTouch.y);
                        // barely moved: treat as a click
                        if (xDiff < 3 && yDiff < 3) {
                            zoomView.performClick();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (zoomView.touchMode == 1) {
                            float deltaX = current.x - zoomView.lastTouch.x;
                            float deltaY = current.y - zoomView.lastTouch.y;
                            // Panning on an axis is dropped while the scaled content fits within
                            // the view on that axis; otherwise the finger delta is applied and
                            // then clamped by fixTranslation.
                            float fixTransX = getDeltaForAxis(deltaX, zoomView.viewWidth, zoomView.contentWidth * zoomView.currentScale);
                            float fixTransY = getDeltaForAxis(deltaY, zoomView.viewHeight, zoomView.viewHeightFloat * zoomView.currentScale);
                            zoomView.matrix.postTranslate(fixTransX, fixTransY);
                            zoomView.fixTranslation();
                            // Advancing lastTouch on each move makes every step apply only the
                            // incremental delta.
                            zoomView.lastTouch.set(current.x, current.y);
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        zoomView.touchMode = 0;
                        break;
                }
                zoomView.setImageMatrix(zoomView.matrix);
                zoomView.invalidate();
                return true;
            }
        });
    }

    public boolean onDown(MotionEvent event) {
        return false;
    }

    public void onShowPress(MotionEvent event) {
    }

    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    public void onLongPress(MotionEvent event) {
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    /**
     * Reads the translation from matrix indexes 2 and 5 and shifts it by the correction
     * computeTranslation returns for each axis.
     */
    final void fixTranslation() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[2];
        float transY = matrixValues[5];
        float minX = computeTranslation(transX, (float) viewWidth, contentWidth * currentScale);
        float minY = computeTranslation(transY, (float) viewHeight, viewHeightFloat * currentScale);
        if (!(minX == 0.0f && minY == 0.0f)) {
            matrix.postTranslate(minX, minY);
        }
    }

    /**
     * Returns the shift that brings the offset into range. Content larger than the view must sit
     * in [view - content, 0] so no gap shows; smaller content must sit in [0, view - content] so
     * it stays inside. Example: view 500, content 800, offset 50 is above 0, so the result is -50.
     */
    private static float computeTranslation(float axisOffset, float viewDimension, float contentDimension) {
        float minOffset = viewDimension - contentDimension;
        float maxOffset = 0.0f;
        if (contentDimension <= viewDimension) {
            minOffset = 0.0f;
            maxOffset = viewDimension - contentDimension;
        }
        if (axisOffset < minOffset) {
            return (-axisOffset) + minOffset;
        }
        if (axisOffset > maxOffset) {
            return (-axisOffset) + maxOffset;
        }
        return 0.0f;
    }

    /**
     * Returns the drag delta for an axis, or 0 when the content fits in the view along it.
     */
    static float getDeltaForAxis(float translation, float dimension, float contentDimension) {
        return contentDimension <= dimension ? 0.0f : translation;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Refits only when the size changed since the last fit, or prevWidth was reset to 0.
        if (this.prevWidth != this.viewWidth || this.prevHeight != this.viewHeight) {
            if (this.viewWidth != 0 && this.viewHeight != 0) {
                this.prevHeight = this.viewHeight;
                this.prevWidth = this.viewWidth;
                // The fit happens only at unzoomed scale; when zoomed, a resize keeps the matrix
                // and only reclamps it below.
                if (this.currentScale == 1.0f) {
                    Drawable drawable = getDrawable();
                    if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                        // Nothing fitted yet, so a drawable set later is fitted at the next measure.
                        this.prevWidth = 0;
                        return;
                    }
                    int bmWidth = drawable.getIntrinsicWidth();
                    int bmHeight = drawable.getIntrinsicHeight();
                    Log.d("bmSize", "bmWidth: " + bmWidth + " bmHeight : " + bmHeight);
                    float scaleX = ((float) this.viewWidth) / ((float) bmWidth);
                    float scaleY = ((float) this.viewHeight) / ((float) bmHeight);
                    // Takes the smaller ratio so the whole drawable fits. Example: a 1000x800 view
                    // and a 500x500 drawable give 2 and 1.6, so scale 1.6, content 800x800 and a
                    // 100 margin on the left and right.
                    scaleX = Math.min(scaleX, scaleY);
                    this.matrix.setScale(scaleX, scaleX);
                    float redundantYSpace = ((float) this.viewHeight) - (((float) bmHeight) * scaleX);
                    float redundantXSpace = ((float) this.viewWidth) - (((float) bmWidth) * scaleX);
                    redundantYSpace /= 2.0f;
                    redundantXSpace /= 2.0f;
                    this.matrix.postTranslate(redundantXSpace, redundantYSpace);
                    // The fitted size is the view size minus both margins, which equals the
                    // drawable size times the fit scale.
                    this.viewHeightFloat = ((float) this.viewHeight) - (2.0f * redundantYSpace);
                    this.contentWidth = ((float) this.viewWidth) - (2.0f * redundantXSpace);
                    setImageMatrix(this.matrix);
                }
                fixTranslation();
            }
        }
    }
}
