/*
 * Click listener that dismisses a popup and passes its click target to ClickHandler, using the
 * host activity's lastEventTime to drop repeated clicks.
 */
package o;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;

public final class DismissOnClickListener implements View.OnClickListener {
    private HostActivity activity;
    private PopupWindow popup;
    private ClickTarget target;

    public DismissOnClickListener(HostActivity baseActivity, PopupWindow popupWindow, ClickTarget clickTarget) {
        this.activity = baseActivity;
        this.popup = popupWindow;
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            BaseActivity baseActivity = this.activity;
            PopupWindow popupWindow = this.popup;
            ClickTarget clickTarget = this.target;
            // ignore clicks that follow the previous one within 500 ms
            if (android.os.SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500L) {
                // The timestamp is updated before any other work, so a click within 500 ms is
                // dropped even if this one fails.
                baseActivity.lastEventTime = android.os.SystemClock.elapsedRealtime();
                popupWindow.dismiss();
                // The third argument is a Boolean read reflectively from a static field of a class
                // that ReflectionSupport resolves; the fourth is always false.
                ClickHandler.handle(baseActivity, clickTarget,
                        (Boolean) ((Class) ReflectionSupport.resolveClass((char) (13075 - (android.os.Process.myPid() >> 22)),
                        10 - Color.red(0), View.MeasureSpec.getSize(0) + 117)).getField("getDrawableState").get(null),
                        Boolean.FALSE);
            }
        } catch (Throwable thrown) {
            // Any failure, reflection errors included, propagates as is rather than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
