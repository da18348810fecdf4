/*
 * Click listener that calls setSplashScreenMessageColor() on the evictAll action given at
 * construction each time it is clicked, ignoring the clicked View.
 */
package o;

import android.view.View;

public final class setHorizontalScrollbarThumbDrawable implements View.OnClickListener {
    private evictAll setSplashScreenMessageColor;

    public setHorizontalScrollbarThumbDrawable(evictAll action) {
        this.setSplashScreenMessageColor = action;
    }

    @Override
    public final void onClick(View view) {
        this.setSplashScreenMessageColor.setSplashScreenMessageColor();
    }
}
