package o;

import androidx.core.text.TextDirectionHeuristicsCompat;

/**
 * The text direction heuristics that IBiometricsValidator wraps text with:
 * setSplashScreenMessageColor takes the direction of the first strong character (left to right
 * when there is none), checkTaskCompleted always says right to left and cancel always left to
 * right. androidx's TextDirectionHeuristicsCompat does the work.
 */
public final class DynamiteModuleDynamiteLoaderClassLoader {
    public static final RemoteSettingsFetcherdoConfigFetch2 setSplashScreenMessageColor = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR::isRtl;
    public static final RemoteSettingsFetcherdoConfigFetch2 checkTaskCompleted = TextDirectionHeuristicsCompat.RTL::isRtl;
    public static final RemoteSettingsFetcherdoConfigFetch2 cancel = TextDirectionHeuristicsCompat.LTR::isRtl;

    private DynamiteModuleDynamiteLoaderClassLoader() {
    }
}
