package app;

/**
 * A camera frame size that a ScalingStrategy scores and fits into the preview: dispatchDisplayHint
 * is the width and getObbDir the height, in pixels.
 */
public final class FrameSize {
    public final int dispatchDisplayHint;
    public final int getObbDir;

    public FrameSize(int width, int height) {
        this.dispatchDisplayHint = width;
        this.getObbDir = height;
    }
}
