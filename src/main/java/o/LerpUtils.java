package o;

import com.google.android.material.animation.AnimationUtils;

/** Linear mapping of a value from one range onto another; Material's AnimationUtils does the work. */
public final class LerpUtils {
    private LerpUtils() {
    }

    /** Maps value from [inputMin, inputMax] onto [outputMin, outputMax], clamped to the ends. */
    public static float lerp(float outputMin, float outputMax, float inputMin, float inputMax, float value) {
        return AnimationUtils.lerp(outputMin, outputMax, inputMin, inputMax, value);
    }
}
