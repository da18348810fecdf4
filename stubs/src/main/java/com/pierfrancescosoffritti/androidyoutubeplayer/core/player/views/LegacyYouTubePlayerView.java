package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.widget.FrameLayout;

import app.FullscreenHelper;
import app.PlayerControls;
import app.WebPlayer;
import app.YouTubePlayerControls;

/**
 * STAND-IN for the YouTube player library's inner player view. It holds the player (a stand-in
 * that plays nothing, see WebPlayer), the fullscreen switch and the app's control bar, which
 * listens to the player.
 */
public class LegacyYouTubePlayerView extends FrameLayout {
    public final WebPlayer youTubePlayer = new WebPlayer();
    public final FullscreenHelper fullScreenHelper = new FullscreenHelper(this);
    private final PlayerControls playerUiController;

    public LegacyYouTubePlayerView(Context context) {
        super(context);
        YouTubePlayerControls controls = new YouTubePlayerControls(this, youTubePlayer);
        youTubePlayer.addListener(controls);
        playerUiController = controls;
    }

    public PlayerControls getPlayerUiController() {
        return playerUiController;
    }
}
