package app;

/**
 * Told the time that the user sought to on the player's seek bar.
 */
public interface SeekBarListener {
    void onSeek(float time);
}
