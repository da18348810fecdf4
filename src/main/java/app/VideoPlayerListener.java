package app;

import androidx.lifecycle.LifecycleOwner;

/**
 * Loads the row's video into its player once the player is ready.
 */
final class VideoPlayerListener implements PlayerListener {
    private final LifecycleOwner owner;
    private final String videoId;

    VideoPlayerListener(LifecycleOwner owner, String videoId) {
        this.owner = owner;
        this.videoId = videoId;
    }

    @Override
    public final void onReady(VideoPlayer player) {
        player.loadVideo(videoId, 0f);
    }
}
