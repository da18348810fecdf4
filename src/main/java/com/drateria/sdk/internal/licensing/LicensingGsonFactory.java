package com.drateria.sdk.internal.licensing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.CoordinatorLayout;
import o.clearDisappearingChildren;
import o.dispatchNestedPreScroll;
import o.getComment;
import o.getSuppressed;
import o.onStateNotSaved;

/**
 * Factory class which builds a configured singleton instance of {@link onStateNotSaved} object.
 */
public class LicensingGsonFactory {

    /**
     * Built once when the class loads, so every getGson caller shares this one instance.
     */
    private static onStateNotSaved sGson = buildGson();

    public static onStateNotSaved getGson() {
        return sGson;
    }

    private static onStateNotSaved buildGson() {
        dispatchNestedPreScroll builder = new dispatchNestedPreScroll();

        // The extra 3 leaves room for the primary, backup and final factories appended below. For
        // example, 2 and 1 builder factories give a capacity of 2 + 1 + 3 = 6.
        int builderAdapterCount = builder.CrashlyticsBackgroundWorker3.size() + builder.checkTaskCompleted.size() + 3;
        List<getSuppressed> optimizedAdapters = new ArrayList<>(builderAdapterCount);

        // both factory lists are added in reverse order
        optimizedAdapters.addAll(builder.CrashlyticsBackgroundWorker3);
        // At this point only the first list is in optimizedAdapters, so only that list is reversed
        // here.
        Collections.reverse(optimizedAdapters);

        // Reversing a copy keeps the builder's own list in its original order. That original order
        // is passed unchanged to the constructor below.
        List<getSuppressed> reversedSuffixFactories = new ArrayList<>(builder.checkTaskCompleted);
        Collections.reverse(reversedSuffixFactories);
        optimizedAdapters.addAll(reversedSuffixFactories);

        final String rootName = builder.setSplashScreenMessageColor;
        final int major = builder.cancel;
        final int minor = builder.setJailbroken;
        final boolean doFallback = CoordinatorLayout.getDrawableState;

        // the additional factories are only registered when neither value equals 2
        if (major != 2 && minor != 2) {
            clearDisappearingChildren.dispatchDisplayHint primary = clearDisappearingChildren.dispatchDisplayHint.getDrawableState;
            clearDisappearingChildren spec = new clearDisappearingChildren<>(primary, major, minor, (byte) 0);

            getSuppressed primaryFactory = getComment.dispatchDisplayHint(primary.setSplashScreenMessageColor, spec);
            getSuppressed backupFactory = null;
            getSuppressed finalFactory = null;

            // Backup and final factories exist only when CoordinatorLayout.getDrawableState is
            // true. Otherwise they stay null and are never added.
            if (doFallback) {
                clearDisappearingChildren.dispatchDisplayHint backup = CoordinatorLayout.cancel;
                clearDisappearingChildren specBackup = new clearDisappearingChildren<>(backup, major, minor, (byte) 0);
                backupFactory = getComment.dispatchDisplayHint(backup.setSplashScreenMessageColor, specBackup);

                clearDisappearingChildren.dispatchDisplayHint last = CoordinatorLayout.setSplashScreenMessageColor;
                clearDisappearingChildren specLast = new clearDisappearingChildren<>(last, major, minor, (byte) 0);
                finalFactory = getComment.dispatchDisplayHint(last.setSplashScreenMessageColor, specLast);
            }

            // The extra factories always come after all reversed builder factories, in the order
            // primary, backup, final.
            optimizedAdapters.add(primaryFactory);
            if (doFallback) {
                optimizedAdapters.add(backupFactory);
                optimizedAdapters.add(finalFactory);
            }
        }

        // Both builder lists go in unreversed, alongside optimizedAdapters, so the constructor
        // receives both orders.
        return new onStateNotSaved(
            builder.getObbDir,
            builder.setIconSize,
            builder.indexOfChild,
            builder.setChipIconTintResource,
            builder.getDrawableState,
            builder.setIpadBundleId,
            builder.dispatchDisplayHint,
            builder.CrashlyticsBackgroundWorker1,
            builder.setMaxEms,
            builder.LocalBiometricMatcher,
            builder.CrashlyticsBackgroundWorker2,
            builder.setSplashScreenMessageColor,
            builder.cancel,
            builder.setJailbroken,
            builder.CrashlyticsBackgroundWorker3,
            builder.checkTaskCompleted,
            optimizedAdapters,
            builder.setFingerprintResponse,
            builder.CrashlyticsBackgroundWorker4
        );
    }
}
