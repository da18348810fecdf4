package o;

import android.view.View;

/**
 * Declares three callbacks, each receiving the View that was attached, detached or pressed.
 */
public interface ViewCallbacks {
    void onViewAttached(View view);

    void onViewDetached(View view);

    void onViewPressed(View view);
}
