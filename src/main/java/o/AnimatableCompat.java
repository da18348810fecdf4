/*
 * An Animatable that works with listeners whose start and end hooks are reached through a platform
 * Animatable2 callback. The nested listener builds that callback on first request and hands back
 * the same instance afterwards. Subclasses override only the hooks they need, since both are empty
 * by default.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public interface AnimatableCompat extends Animatable {
    public abstract class AnimationListener {
        /**
         * Null until the first getOrCreateCallback call, then reused.
         */
        Animatable2.AnimationCallback callback;

        // Lazily creates the platform callback that forwards to this listener
        Animatable2.AnimationCallback getOrCreateCallback() {
            if (this.callback == null) {
                this.callback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        AnimationListener.this.onAnimationStart2(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        AnimationListener.this.onAnimationEnd2(drawable);
                    }
                };
            }
            return this.callback;
        }

        /**
         * Called by the cached callback when an animation starts; does nothing unless overridden.
         */
        public void onAnimationStart2(Drawable drawable) {
        }

        public void onAnimationEnd2(Drawable drawable) {
        }
    }

}
