package o;

/**
 * A loaded image resource of the image-loading copy: the value it holds, its class, its size in
 * bytes, and recycle, which gives back what it holds once nothing uses it. It is the resource type
 * the rest of the copy knows as setYoutubePlayerSeekBarListener, under its plain member names.
 */
public interface Resource<Z> extends setYoutubePlayerSeekBarListener<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();

    @Override
    default Z cancel() {
        return get();
    }

    @Override
    default Class<Z> setSplashScreenMessageColor() {
        return getResourceClass();
    }

    @Override
    default int getObbDir() {
        return getSize();
    }

    @Override
    default void dispatchDisplayHint() {
        recycle();
    }
}
