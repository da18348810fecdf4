/*
 * Draws a barcode-style scanning overlay above a camera preview. It darkens everything outside the
 * preview's framing rectangle and pulses a horizontal laser line through its middle. It also marks
 * finder points, scaled from preview coordinates to view pixels. The frame and preview size are
 * pulled from the attached CameraPreview when it reports a size and again on each draw. Each draw
 * schedules the next one 80 ms later, which steps the laser's alpha and ages the points. Points in
 * dots are drawn large, then moved to pendingDots, drawn small once on the following frame, and
 * dropped.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ScanOverlayView extends View {
    /**
     * Eight alpha steps rise to full and fall back, one step per draw. At the 80 ms redraw delay,
     * a full cycle takes about 640 ms.
     */
    private static int[] ALPHA_PULSE = {0,64,128,192,255,192,128,64};


    private Paint paint;
    private Rect frameRect;
    private PreviewSize scaleInfo;
    private CameraPreview source;
    private Bitmap cachedBitmap;

    private int maskColor;
    private int laserColor;
    private int frameColor;
    private int dotColor;
    /**
     * Points to draw at full size on the next draw, in preview-size units.
     */
    List<FinderPoint> dots;
    private List<FinderPoint> pendingDots;
    private boolean laserEnabled;
    private int pulseIndex;

    public ScanOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        getResources();


        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, AppRes.Styleable.scanOverlay);

        // The numbers are indices into the scanOverlay styleable. The defaults are ARGB values,
        // for example 0x60000000, which is black at about 38% opacity.
        maskColor = typedArray.getColor(4, 0x60000000);
        frameColor = typedArray.getColor(1, 0xb0000000);
        laserColor = typedArray.getColor(2, 0xffcc0000);
        dotColor = typedArray.getColor(0, 0xc0ffbd21);

        laserEnabled = typedArray.getBoolean(AppRes.Styleable.scanOverlayLaserVisible, true);

        typedArray.recycle();

        pulseIndex = 0;
        dots = new ArrayList<FinderPoint>(20);
        pendingDots = new ArrayList<FinderPoint>(20);
    }

    public void setCameraPreview(CameraPreview newSource) {
        source = newSource;
        // Of the preview's callbacks, only onPreviewSized acts: it refreshes the frame and preview
        // size and requests a redraw.
        source.stateListeners.add(new CameraPreview.StateListener() {
            @Override
            public final void onCameraClosed() {
            }

            @Override
            public final void onPreviewSized() {
                syncFromSource();
                invalidate();
            }

            @Override
            public final void onPreviewStarted() {
            }

            @Override
            public final void onPreviewStopped() {
            }

            @Override
            public final void onCameraError(Exception exc) {
            }
        });
    }

    protected final void syncFromSource() {
        if (source == null) {
            return;
        }
        final Rect frameRect = source.framingRect;
        final PreviewSize scaleInfo = source.previewSize;

        // The last known values are kept when the preview has not yet computed a frame or size.
        if (frameRect == null || scaleInfo == null) {
            return;
        }

        this.frameRect = frameRect;
        this.scaleInfo = scaleInfo;
    }

    public void onDraw(Canvas canvas) {
        syncFromSource();

        final Rect frameRect = this.frameRect;
        final PreviewSize scaleInfo = this.scaleInfo;

        // Until both values are known, nothing is drawn and no further redraw is posted.
        if (frameRect == null || scaleInfo == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setColor(maskColor);
        // Four bands cover the areas above, left of, right of and below the frame. The +1 offsets
        // treat the frame's right and bottom edges as inside, so the mask starts one pixel past
        // them.
        canvas.drawRect(0, 0, width, frameRect.top, paint);
        canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom + 1, paint);
        canvas.drawRect(frameRect.right + 1, frameRect.top, width, frameRect.bottom + 1, paint);
        canvas.drawRect(0, frameRect.bottom + 1, width, height, paint);

        if (laserEnabled) {
            paint.setColor(laserColor);
            paint.setAlpha(ALPHA_PULSE[pulseIndex]);
            // The index wraps at the array length, so step 7 is followed by step 0.
            pulseIndex = (pulseIndex + 1) % ALPHA_PULSE.length;
            // Example: with top 100 and height 200, middle is 200, and the line covers y 199 to
            // 202.
            int middle = frameRect.height() / 2 + frameRect.top;
            canvas.drawRect(frameRect.left + 2, middle - 1, frameRect.right - 1, middle + 2, paint);
        }

        // Example: a view 1080 wide over a preview 1920 wide gives scaleX 0.5625, so a point at x
        // 960 is drawn at x 540.
        float scaleX = (float)getWidth() / scaleInfo.width;
        float scaleY = (float)getHeight() / scaleInfo.height;


        if (!pendingDots.isEmpty()) {
            paint.setAlpha(80);
            paint.setColor(dotColor);
            for (FinderPoint finderPoint : pendingDots) {
                canvas.drawCircle((int)(finderPoint.x * scaleX), (int)(finderPoint.y * scaleY), 3.0f, paint);
            }
            // Each faded point is drawn exactly once.
            pendingDots.clear();
        }

        if (!dots.isEmpty()) {
            paint.setAlpha(160);
            paint.setColor(dotColor);
            for (FinderPoint finderPoint : dots) {
                canvas.drawCircle((int)(finderPoint.x * scaleX), (int)(finderPoint.y * scaleY), 6.0f, paint);
            }
            // The current points are drawn faded on the next frame.
            List<FinderPoint> swap = dots;
            dots = pendingDots;
            pendingDots = swap;
            // After the swap, dots holds the emptied list, which collects the next batch of
            // points.
            dots.clear();
        }

        // Only the frame area, widened by 6 px on each side, is redrawn. The mask outside it is
        // not repainted by this request.
        postInvalidateDelayed(80, frameRect.left - 6, frameRect.top - 6, frameRect.right + 6, frameRect.bottom + 6);
    }

    /**
     * The new color takes effect on the next draw. No invalidate is issued here.
     */
    public void setMaskColor(int mask) {
        maskColor = mask;
    }

    public void setLaserVisibility(boolean visible) {
        laserEnabled = visible;
    }

}
