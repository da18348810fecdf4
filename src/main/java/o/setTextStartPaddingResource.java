/*
 * Declares two callbacks, each of which receives a view of type T.
 */
package o;

import android.view.View;

public interface setTextStartPaddingResource<T extends View> {
    void dispatchDisplayHint(T maskedWordNumbers);

    void setSplashScreenMessageColor(T passwordField);
}
