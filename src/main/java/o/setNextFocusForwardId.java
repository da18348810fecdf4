package o;

/**
 * Provides an instance of T on each call; the generated factories take their inputs as these.
 */
public interface setNextFocusForwardId<T> extends onProvideContentCaptureStructure {
    @Override
    T getDrawableState();
}
