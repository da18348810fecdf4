package app;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * STAND-IN for the player's web view, which runs YouTube's iframe player from YouTube's servers;
 * those cannot be had here. It keeps the listeners, tells them which video was loaded, and never
 * becomes ready, so no video plays.
 */
public class WebPlayer implements VideoPlayer {
    public final Set<PlayerListener> listeners = new LinkedHashSet<>();

    @Override
    public void loadVideo(String videoId, float startSeconds) {
        for (PlayerListener listener : listeners) {
            listener.onVideoId(this, videoId);
        }
    }

    @Override
    public void play() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void seekTo(float seconds) {
    }

    @Override
    public boolean addListener(PlayerListener listener) {
        return listeners.add(listener);
    }
}
