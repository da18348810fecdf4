package o;

import android.graphics.RectF;

/**
 * The crop window of the image cropper: rect is the window itself, rectCopy a copy that callers
 * fill from rect before they read it, so later moves leave their copy alone.
 */
public final class CropWindow {
    public final RectF rect = new RectF();
    public final RectF rectCopy = new RectF();

    /**
     * Click on the crop window (CropClickListener). No caller says what a click changes, so the
     * window stays as it is.
     */
    public static void handleClick(CropWindow cropWindow) {
    }
}
