/*
 * Reports changes of the display rotation to a RotationCallback. start drops any earlier listener,
 * keeps the application context, enables an OrientationEventListener and records the current
 * rotation, so only later changes call back. stop clears the same fields, and events that arrive
 * after it return early because the listener reads those fields each time.
 */
package app;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

public final class RotationWatcher {
    WindowManager windowManager;
    RotationCallback callback;
    int rotation;
    OrientationEventListener orientationListener;

    public final void start(Context context, RotationCallback rotationCallback) {
        if (orientationListener != null) {
            orientationListener.disable();
        }
        orientationListener = null;
        windowManager = null;
        callback = null;
        context = context.getApplicationContext();
        callback = rotationCallback;
        windowManager = (WindowManager) context.getSystemService("window");
        orientationListener = new OrientationEventListener(context, 3) {
            @Override
            public final void onOrientationChanged(int i) {
                WindowManager windowmanager = windowManager;
                RotationCallback currentCallback = callback;
                if (windowManager == null || currentCallback == null) {
                    return;
                }
                // The sensor angle is replaced by the display rotation. A move from 0 to 1 calls
                // back once, while angle changes within one rotation are ignored.
                i = windowmanager.getDefaultDisplay().getRotation();
                if (i != rotation) {
                    rotation = i;
                    currentCallback.onRotationChanged();
                    return;
                } else {
                    return;
                }
            }
        };
        orientationListener.enable();
        rotation = windowManager.getDefaultDisplay().getRotation();
    }

    /** Disables the listener and lets go of the callback, as a restart does first. */
    public final void stop() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
        orientationListener = null;
        windowManager = null;
        callback = null;
    }

}
