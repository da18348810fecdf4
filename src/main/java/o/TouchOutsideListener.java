/*
 * Forwards touches that land outside a dialog's content area to the dialog as outside touches. The
 * content bounds are the content view's position offset by the frame origin captured at
 * construction.
 */
package o;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchOutsideListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    public TouchOutsideListener(Dialog dialog2, Rect frame) {
        this.dialog = dialog2;
        this.left = frame.left;
        this.top = frame.top;
        this.touchSlop = ViewConfiguration.get(dialog2.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View contentContainer = view.findViewById(android.R.id.content);
        int contentLeft = this.left + contentContainer.getLeft();
        int contentTop = this.top + contentContainer.getTop();
        // Touches inside the content are left unhandled so the view processes them normally.
        if (new RectF((float) contentLeft, (float) contentTop, (float) (contentLeft + contentContainer.getWidth()), (float) (contentTop + contentContainer.getHeight())).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent event = MotionEvent.obtain(motionEvent);
        // Only an up event is relabelled ACTION_OUTSIDE; other actions keep theirs.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            event.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below Android P, the copy becomes ACTION_DOWN placed just beyond the window touch slop,
        // so a slop of 8 puts it at (-9, -9).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            int e = (-this.touchSlop) - 1;
            event.setAction(0);
            event.setLocation((float) e, (float) e);
        }
        view.performClick();
        return this.dialog.onTouchEvent(event);
    }
}
