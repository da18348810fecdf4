/*
 * Abstract gesture base: stores a start point, declines every wrapper id by default, and
 * subclasses create targets.
 */
package app;

import android.view.View;

public abstract class GestureTracker {
    public float startX;
    public float startY;

    public boolean handles(TrackerHost host, int wrapperId) {
        return false;
    }

    public abstract TrackedTarget createTarget(TrackerHost host, View wrapper);
}
