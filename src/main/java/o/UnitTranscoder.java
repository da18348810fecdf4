/*
 * Identity transcoder: getDrawableState returns the given listener unchanged and ignores the
 * session. One shared instance serves every type Z through an unchecked cast.
 */
package o;

public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    private static final UnitTranscoder<?> dispatchDisplayHint = new UnitTranscoder<>();

    public static <Z> ResourceTranscoder<Z, Z> getDrawableState() {
        return (ResourceTranscoder<Z, Z>) dispatchDisplayHint;
    }

    @Override // o.ResourceTranscoder
    public final setYoutubePlayerSeekBarListener<Z> getDrawableState(setYoutubePlayerSeekBarListener<Z> listener, getUserDataFileForSession session) {
        return listener;
    }
}
