/*
 * Measures and lays out a container that sizes itself around its first child, if it has one.
 * getDrawableState adds inherited base values to the child's size on each axis, raises the results
 * to the minimums, and resolves each axis from its MeasureSpec mode and size. dispatchDisplayHint
 * ties the first child's four sides to the same sides of this container.
 */
package o;

import android.view.View.MeasureSpec;

public final class state extends setCircleRadius {

    @Override
    public final void getDrawableState(int id, int lifetimeMs, int interpolator, int speedMs) {
        // Each axis starts as the sum of two inherited values and adds the first child's size only
        // when resolve is positive.
        int childWidthSpec = getUid + getLogAsString;
        int childHeightSpec = getLocalOnly + setUserInputEnabled;

        if (resolve > 0) {
            setCircularRevealScrimColor child = guards[0];
            // A child whose connect value is 8 adds nothing on either axis.
            childWidthSpec += child.connect == 8 ? 0
                    : child.checkLayoutParams;
            childHeightSpec += child.connect == 8 ? 0
                    : child.setJailbroken;
        }

        // The no-argument checkTaskCompleted and getMinimumHeight act as floors, so content of 30
        // with a floor of 48 gives 48.
        int dpHeight = Math.max(checkTaskCompleted(), childWidthSpec);
        int dpWidth = Math.max(getMinimumHeight(), childHeightSpec);

        // EXACTLY takes the given size, AT_MOST caps the content size by it (content 120 with a
        // limit of 100 gives 100), and any unknown mode gives 0.
        switch (id) {
            case MeasureSpec.EXACTLY:
                dpHeight = lifetimeMs;
                break;
            case MeasureSpec.AT_MOST:
                dpHeight = Math.min(dpHeight, lifetimeMs);
                break;
            case MeasureSpec.UNSPECIFIED:
                // keeps the content size
                break;
            default:
                dpHeight = 0;
        }

        switch (interpolator) {
            case MeasureSpec.EXACTLY:
                dpWidth = speedMs;
                break;
            case MeasureSpec.AT_MOST:
                dpWidth = Math.min(dpWidth, speedMs);
                break;
            case MeasureSpec.UNSPECIFIED:
                // keeps the content size
                break;
            default:
                dpWidth = 0;
        }

        // The results go into both the fields and the one-argument setters, so later layout sees
        // the measured size.
        getPaddingRight = dpHeight;
        enableVibeKLog = dpWidth;
        checkTaskCompleted(dpHeight);
        setSplashScreenMessageColor(dpWidth);

        // True only when there is a first child to place.
        getSessionIndex = resolve > 0;
    }

    @Override
    public final void dispatchDisplayHint(getConfiguration layoutParams, boolean oldLayoutParams) {
        // The superclass runs first, then the first child's connections are rebuilt.
        super.dispatchDisplayHint(layoutParams, oldLayoutParams);

        if (resolve > 0) {
            setCircularRevealScrimColor child = guards[0];

            // Ties each side of the first child to the same side of this one
            child.setChipIconTintResource();
            child.setSplashScreenMessageColor(
                    IdentificationResponsea.getObbDir.LEFT, this, IdentificationResponsea.getObbDir.LEFT);
            child.setSplashScreenMessageColor(
                    IdentificationResponsea.getObbDir.RIGHT, this, IdentificationResponsea.getObbDir.RIGHT);
            child.setSplashScreenMessageColor(
                    IdentificationResponsea.getObbDir.TOP, this, IdentificationResponsea.getObbDir.TOP);
            child.setSplashScreenMessageColor(
                    IdentificationResponsea.getObbDir.BOTTOM, this, IdentificationResponsea.getObbDir.BOTTOM);
        }
    }
}
