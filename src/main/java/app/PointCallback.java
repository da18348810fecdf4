package app;

/** Told of each point a row decoder finds, such as the centre of a finder pattern. */
public interface PointCallback {
    void onPointFound(ImagePoint point);
}
