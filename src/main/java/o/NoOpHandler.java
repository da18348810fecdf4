/*
 * A singleton transformation that returns the given resource unchanged and adds nothing to a
 * message digest.
 */
package o;

import android.content.Context;

import java.security.MessageDigest;

public final class NoOpHandler<T> implements Transformation<T> {
    private static final Transformation<?> INSTANCE = new NoOpHandler<>();

    public static <T> NoOpHandler<T> getInstance() {
        // A single shared instance serves every type parameter; the unchecked cast works because
        // no method depends on T.
        return (NoOpHandler) INSTANCE;
    }

    private NoOpHandler() {
    }

    @Override
    public final void dispatchDisplayHint(MessageDigest messageDigest) {
    }

    @Override
    public final setYoutubePlayerSeekBarListener<T> getDrawableState(Context context, setYoutubePlayerSeekBarListener<T> resource, int i, int i2) {
        return resource;
    }
}
