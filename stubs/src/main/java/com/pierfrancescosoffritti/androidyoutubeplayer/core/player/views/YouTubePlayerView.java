package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import app.PlayerControls;

/**
 * STAND-IN for the YouTube player library's player view, which plays videos from YouTube's
 * servers; those cannot be had here. It shows the inner player view with the app's control bar;
 * no video plays.
 */
public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    public final LegacyYouTubePlayerView legacyTubePlayerView;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        legacyTubePlayerView = new LegacyYouTubePlayerView(context);
        addView(legacyTubePlayerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public PlayerControls getPlayerUiController() {
        return legacyTubePlayerView.getPlayerUiController();
    }
}
