/*
 * Generic callback interface that receives a Drawable when a load starts, fails or is cleared,
 * accepts DynamicLink1 values and a result of type R, and returns or accepts an onCreate value.
 */
package o;

import android.graphics.drawable.Drawable;

public interface UnavailableAnalyticsEventLogger<R> extends onResume {
    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void dispatchDisplayHint(DynamicLink1 dynamicLink1);

    void getDrawableState(DynamicLink1 dynamicLink1);

    onCreate getObbDir();

    void setSplashScreenMessageColor(R r);

    void setSplashScreenMessageColor(onCreate oncreate);
}
