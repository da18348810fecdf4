package app;

/**
 * A camera frame size that a ScalingStrategy scores and fits into the preview.
 */
public final class FrameSize {
}
