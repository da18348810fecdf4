package o;

/**
 * Tracks taps for DoubleTapListener: the time of the last tap and whether the next tap inside
 * 300 ms makes a double tap.
 */
public abstract class TapTracker {
    public long lastTapTime;
    public boolean doubleTap;

    public abstract void onTap();
}
