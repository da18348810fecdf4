/*
 * Player listener that mirrors video player callbacks into public fields: the video id, the
 * playing flag, the last recorded error and the current time. Each callback rejects a null player.
 */
package app;

public final class PlayerStateTracker implements PlayerListener {
    public String videoId;
    public boolean enabled;
    public boolean playing;
    public PlayerEnums.PlayerError error;
    public float currentTime;

    @Override
    public final void onStateChange(VideoPlayer player, PlayerEnums.State state) {
        NullChecks.checkNotNull(player, "");
        NullChecks.checkNotNull(state, "");
        // PLAYING sets playing to true, and PAUSED or ENDED set it to false. Every other state
        // leaves the flag as it was.
        switch (state) {
            case PLAYING:
                this.playing = true;
                return;
            case PAUSED:
                this.playing = false;
                return;
            case ENDED:
                this.playing = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(VideoPlayer player, PlayerEnums.PlayerError playerError) {
        NullChecks.checkNotNull(player, "");
        NullChecks.checkNotNull(playerError, "");
        // Only HTML_5_PLAYER errors are stored, and nothing here clears error again.
        if (playerError == PlayerEnums.PlayerError.HTML_5_PLAYER) {
            this.error = playerError;
        }
    }

    @Override
    public final void onCurrentSecond(VideoPlayer player, float time) {
        NullChecks.checkNotNull(player, "");
        this.currentTime = time;
    }

    @Override
    public final void onVideoId(VideoPlayer player, String id) {
        NullChecks.checkNotNull(player, "");
        NullChecks.checkNotNull(id, "");
        this.videoId = id;
    }
}
