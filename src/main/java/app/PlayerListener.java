/*
 * Receives the YouTube player's events, each with the player that raised it. Every method has an
 * empty default, so an implementer such as PlayerSeekBar overrides only the events it needs.
 */
package app;

/**
 * Events of the YouTube player; a listener overrides the ones it needs.
 */
public interface PlayerListener {
    default void onReady(VideoPlayer player) {
    }

    default void onStateChange(VideoPlayer player, PlayerEnums.State state) {
    }

    default void onPlaybackQualityChange(VideoPlayer player, PlayerEnums.PlaybackQuality quality) {
    }

    default void onPlaybackRateChange(VideoPlayer player, PlayerEnums.PlaybackRate rate) {
    }

    default void onError(VideoPlayer player, PlayerEnums.PlayerError error) {
    }

    /**
     * Time values arrive as float seconds; PlayerSeekBar truncates them to whole seconds.
     */
    default void onCurrentSecond(VideoPlayer player, float second) {
    }

    default void onVideoDuration(VideoPlayer player, float duration) {
    }

    default void onVideoLoadedFraction(VideoPlayer player, float fraction) {
    }

    default void onVideoId(VideoPlayer player, String videoId) {
    }

    default void onApiChange(VideoPlayer player) {
    }
}
