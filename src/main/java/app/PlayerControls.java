package app;

/**
 * The player's control bar: which of its parts are shown.
 */
public interface PlayerControls {
    PlayerControls showLiveIndicator(boolean show);

    PlayerControls showCurrentTime(boolean show);

    PlayerControls showDuration(boolean show);

    PlayerControls showSeekBar(boolean show);

    PlayerControls showYouTubeButton(boolean show);

    PlayerControls showFullscreenButton(boolean show);
}
