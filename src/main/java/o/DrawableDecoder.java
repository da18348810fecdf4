/*
 * Decoder for sources that are already Drawable objects. getObbDir accepts a source by returning
 * true, and setSplashScreenMessageColor wraps it in NonOwnedDrawableResource, ignoring width,
 * height and options.
 */
package o;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class DrawableDecoder implements CrashlyticsSettingsFetcher {
    @Override // o.CrashlyticsSettingsFetcher
    public final boolean getObbDir(Object source, getUserDataFileForSession options) throws IOException {
        // A non-Drawable source throws ClassCastException here; otherwise the result is always
        // true.
        Drawable drawable = (Drawable) source;
        return true;
    }

    @Override // o.CrashlyticsSettingsFetcher
    public final setYoutubePlayerSeekBarListener setSplashScreenMessageColor(Object source, int width, int height, getUserDataFileForSession options) throws IOException {
        Drawable drawable = (Drawable) source;
        if (drawable != null) {
            return new NonOwnedDrawableResource(drawable);
        }
        // A null source yields null instead of a resource.
        return null;
    }
}
