package app;

/**
 * The player's states, qualities, rates and errors as the YouTube player copy reports them.
 */
public final class PlayerEnums {
    private PlayerEnums() {
    }

    public enum State {
        UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }

    public enum PlaybackQuality {
    }

    public enum PlaybackRate {
    }

    public enum PlayerError {
        HTML_5_PLAYER
    }
}
