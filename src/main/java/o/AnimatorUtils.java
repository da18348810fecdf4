/*
 * Wraps ObjectAnimator.ofObject to animate a target property along a Path, with no type converter
 * given.
 */
package o;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

final class AnimatorUtils {
    static class Factory {
        static <T, V> ObjectAnimator createAnimator(T target, Property<T, V> property, Path path) {
            return ObjectAnimator.ofObject(target, property, null, path);
        }
    }
}
