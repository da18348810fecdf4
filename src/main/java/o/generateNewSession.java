package o;

public final class generateNewSession<Z> implements setTrackTintList<Z, Z> {
    private static final generateNewSession<?> dispatchDisplayHint = new generateNewSession<>();

    /**
     * The unchecked cast holds for any Z, because the one shared instance keeps no state and
     * returns its input.
     */
    public static <Z> setTrackTintList<Z, Z> getDrawableState() {
        return (setTrackTintList<Z, Z>) dispatchDisplayHint;
    }

    @Override // o.setTrackTintList
    public final setYoutubePlayerSeekBarListener<Z> getDrawableState(setYoutubePlayerSeekBarListener<Z> listener, getUserDataFileForSession session) {
        return listener;
    }
}
