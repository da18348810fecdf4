/*
 * Gives callers one EdgeEffect API across Android versions. On API 31 (S) and later it uses the
 * attribute-aware constructor and the distance-based pull and query methods, each wrapped in a
 * try/catch fallback. Older versions get a plain EdgeEffect, a distance of zero and an ordinary
 * onPull.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Api31Impl.create(context, attributeSet) : new EdgeEffect(context);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.getDistance(edgeEffect);
        }
        return 0.0F;
    }

    /**
     * Below S, the effect gets an ordinary pull and the whole requested delta f is reported as
     * consumed. On S and later, the platform's own consumed amount is returned.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.onPullDistance(edgeEffect, f, f2);
        }
        onPull(edgeEffect, f, f2);
        return f;
    }

    static class BaseImpl {
        static void onPull(EdgeEffect edgeEffect, float f, float f2) {
            edgeEffect.onPull(f, f2);
        }
    }

    static class Api31Impl {
        public static EdgeEffect create(Context context, AttributeSet attributeSet) {
            // If the attribute-set constructor throws, the context-only constructor is used
            // instead.
            try {
                return new EdgeEffect(context, attributeSet);
            } catch (Throwable e) {
                return new EdgeEffect(context);
            }
        }

        /**
         * If onPullDistance throws, the effect is pulled the old way and 0 is returned, so callers
         * treat none of the delta as consumed.
         */
        public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
            try {
                return edgeEffect.onPullDistance(f, f2);
            } catch (Throwable e) {
                edgeEffect.onPull(f, f2);
                return 0.0F;
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable e) {
                return 0.0F;
            }
        }
    }

    public static void onPull(EdgeEffect edgeEffect, float f, float f2) {
        BaseImpl.onPull(edgeEffect, f, f2);
    }
}
