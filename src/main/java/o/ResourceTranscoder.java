package o;

/**
 * Turns a decoded resource of one class into a resource of another, such as a bitmap into bytes.
 */
public interface ResourceTranscoder<Z, R> {
    setYoutubePlayerSeekBarListener<R> getDrawableState(setYoutubePlayerSeekBarListener<Z> resource, getUserDataFileForSession options);
}
