package o;

/**
 * A decoded image resource that the image loader hands on and releases when it is done.
 */
public interface setYoutubePlayerSeekBarListener<Z> {
    /** The resource itself. */
    Z cancel();

    /** The class of the resource. */
    Class<Z> setSplashScreenMessageColor();

    /** Size of the resource in bytes. */
    int getObbDir();

    /** Releases the resource; it is not used afterwards. */
    void dispatchDisplayHint();
}
