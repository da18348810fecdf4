package app;

/**
 * The YouTube player that the player view drives: load, play, pause and seek, and its listeners.
 */
public interface VideoPlayer {
    void loadVideo(String videoId, float startSeconds);

    void play();

    void pause();

    void seekTo(float seconds);

    boolean addListener(PlayerListener listener);
}
