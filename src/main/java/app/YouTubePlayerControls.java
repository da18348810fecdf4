/*
 * Custom controls overlay for a YouTube player view. The constructor inflates the controls layout
 * into the player view and wires the click handlers. It registers the seek bar and fade helper as
 * player listeners and takes the seek bar's seek callbacks for itself. Playback state arrives
 * through onStateChange, which caches isPlaying and swaps the play/pause icon, the progress bar
 * and the panel background. togglePlayPause reads that cached flag to choose between pause and
 * play. The show* methods return this so visibility settings can be chained. onVideoId replaces
 * the YouTube button's handler with one that opens the current video externally.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

@SuppressWarnings("ALL")
public final class YouTubePlayerControls implements PlayerControls, PlayerListener, FullscreenListener, SeekBarListener {

    private final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView playerView;
    private final VideoPlayer player;
    private final PlayerSeekBar playerSeekBar;
    private final ImageView youTubeButton;
    private final LinearLayout actionsContainer;
    private final TextView titleView;
    private final View panel;
    /**
     * Fades controlsContainer; the panel click toggles it and the player notifies it of events.
     */
    private final FadeViewHelper fadeViewHelper;
    private final View controlsContainer;
    private final ImageView menuButton;
    private final TextView liveVideoIndicator;
    /**
     * Shows the popup menu anchored on menuButton; it is reached only through
     * getFullscreenClickListener.
     */
    private View.OnClickListener menuClickListener;
    /**
     * Toggles the player view's fullscreen state; it is reached only through
     * getPlayPauseClickListener.
     */
    private View.OnClickListener fullscreenToggleListener;
    private final ProgressBar progressBar;
    private final ImageView fullscreenButton;
    private final ImageView firstActionButton;
    private final ImageView secondActionButton;
    private final ImageView playPauseButton;
    private boolean spareFlag;
    /**
     * Set only by onStateChange: true after PLAYING, false after PAUSED or ENDED, and unchanged
     * for other states.
     */
    private boolean isPlaying;
    private boolean reservedFlag;
    private PlayerMenu menu;
    /**
     * Guards every play/pause visibility change; the constructor sets it to true and this class
     * does not reassign it.
     */
    private boolean showPlayPauseButton;

    public YouTubePlayerControls(final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView playerView, final VideoPlayer player) {
        super();
        this.playerView = playerView;
        this.player = player;
        this.showPlayPauseButton = true;
        // Passing playerView as the root attaches the inflated layout to it, and that root is
        // returned, so the findViewById calls below search the player view.
        final View inflate = View.inflate(playerView.getContext(), R.layout.view_you_tube_player_controls, (ViewGroup) playerView);
        final Context context = playerView.getContext();
        this.menu = new PopupPlayerMenu(context);
        this.panel = inflate.findViewById(R.id.panel);
        this.controlsContainer = inflate.findViewById(R.id.controlsContainer);
        this.actionsContainer = (LinearLayout) inflate.findViewById(R.id.actionsContainer);
        this.titleView = (TextView) inflate.findViewById(2131363723);
        this.liveVideoIndicator = (TextView) inflate.findViewById(R.id.liveVideoIndicator);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        this.menuButton = (ImageView) inflate.findViewById(R.id.menuButton);
        this.playPauseButton = (ImageView) inflate.findViewById(R.id.playPauseButton);
        this.youTubeButton = (ImageView) inflate.findViewById(R.id.youTubeButton);
        this.fullscreenButton = (ImageView) inflate.findViewById(R.id.fullscreenButton);
        this.firstActionButton = (ImageView) inflate.findViewById(R.id.firstActionButton);
        this.secondActionButton = (ImageView) inflate.findViewById(R.id.secondActionButton);
        this.playerSeekBar = (PlayerSeekBar) inflate.findViewById(R.id.playerSeekBar);
        this.fadeViewHelper = new FadeViewHelper(this.controlsContainer);
        // The anonymous listeners below reach this object's state through this reference and the
        // static accessors.
        final YouTubePlayerControls controls = this;
        this.fullscreenToggleListener = new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Reads the helper's current fullscreen flag, so one listener both enters and
                // exits fullscreen.
                final FullscreenHelper fullscreenHelper = YouTubePlayerControls.getPlayerView(controls).fullScreenHelper;
                if (fullscreenHelper.fullscreen) {
                    fullscreenHelper.exitFullscreen();
                    return;
                }
                fullscreenHelper.enterFullscreen();
            }
        };
        this.menuClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                YouTubePlayerControls.getMenu(controls).show(YouTubePlayerControls.getMoreButton(controls));
            }
        };
        // The seek bar and fade helper get playback events straight from the player, not through
        // this class.
        player.addListener((PlayerListener) this.playerSeekBar);
        player.addListener((PlayerListener) this.fadeViewHelper);
        // User seeks on the bar come back through onSeek, which forwards the time to the player.
        this.playerSeekBar.setYoutubePlayerSeekBarListener(this);
        this.panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final FadeViewHelper fadeViewHelper = YouTubePlayerControls.getFadeViewHelper(controls);
                float alpha;
                // Visible controls fade to alpha 0 and hidden ones to alpha 1, so each panel tap
                // flips the state.
                if (fadeViewHelper.visible) {
                    alpha = 0.0f;
                }
                else {
                    alpha = 1.0f;
                }
                fadeViewHelper.fadeTo(alpha);
            }
        });
        this.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                YouTubePlayerControls.togglePlayPause(controls);
            }
        });
        this.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The fullscreen button runs the fullscreen toggle listener, passing itself as the
                // clicked view.
                YouTubePlayerControls.getPlayPauseClickListener(controls).onClick(YouTubePlayerControls.getCenterButton(controls));
            }
        });
        this.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The menu button runs the menu listener, which shows the menu anchored on that
                // same button.
                YouTubePlayerControls.getFullscreenClickListener(controls).onClick(YouTubePlayerControls.getMoreButton(controls));
            }
        });
    }

    public static final PlayerSeekBar getPlayerSeekBar(final YouTubePlayerControls controls) {
        return controls.playerSeekBar;
    }

    public static final ImageView getCenterButton(final YouTubePlayerControls controls) {
        return controls.fullscreenButton;
    }

    public static final ImageView getMoreButton(final YouTubePlayerControls controls) {
        return controls.menuButton;
    }

    /**
     * Despite its name, this returns the fullscreen toggle listener.
     */
    public static final View.OnClickListener getPlayPauseClickListener(final YouTubePlayerControls controls) {
        return controls.fullscreenToggleListener;
    }

    /**
     * Despite its name, this returns the menu listener.
     */
    public static final View.OnClickListener getFullscreenClickListener(final YouTubePlayerControls controls) {
        return controls.menuClickListener;
    }

    public static final ImageView getYoutubeLogo(final YouTubePlayerControls controls) {
        return controls.youTubeButton;
    }

    public static final PlayerMenu getMenu(final YouTubePlayerControls controls) {
        return controls.menu;
    }

    public static final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView getPlayerView(final YouTubePlayerControls controls) {
        return controls.playerView;
    }

    public static final FadeViewHelper getFadeViewHelper(final YouTubePlayerControls controls) {
        return controls.fadeViewHelper;
    }

    @Override
    public final PlayerControls showLiveIndicator(final boolean show) {
        // While live, the seek bar is INVISIBLE rather than GONE, so it still takes up its
        // layout space.
        this.playerSeekBar.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        this.liveVideoIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public final PlayerControls showCurrentTime(final boolean b) {
        this.playerSeekBar.currentTimeView.setVisibility(b ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public final PlayerControls showDuration(final boolean show) {
        this.playerSeekBar.durationView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public final PlayerControls showSeekBar(final boolean show) {
        // Hiding uses INVISIBLE, so the bar keeps its layout space, while the time views above use
        // GONE and collapse.
        this.playerSeekBar.seekBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    @Override
    public final PlayerControls showYouTubeButton(final boolean show) {
        this.youTubeButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public final PlayerControls showFullscreenButton(final boolean b) {
        this.fullscreenButton.setVisibility(b ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public final void onEnterFullscreen() {
        this.fullscreenButton.setImageResource(R.drawable.ic_fullscreen);
    }

    @Override
    public final void onExitFullscreen() {
        this.fullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit);
    }

    @Override
    public final void onSeek(final float time) {
        this.player.seekTo(time);
    }

    /**
     * The seek bar is a registered player listener itself, so progress and duration need nothing
     * here.
     */
    @Override
    public final void onCurrentSecond(final VideoPlayer videoPlayer, final float n) {
    }

    @Override
    public final void onReady(final VideoPlayer videoPlayer) {
    }

    @Override
    public final void onPlaybackQualityChange(final VideoPlayer videoPlayer, final PlayerEnums.PlaybackQuality quality) {
    }

    @Override
    public final void onPlaybackRateChange(final VideoPlayer videoPlayer, final PlayerEnums.PlaybackRate rate) {
    }

    @Override
    public final void onError(final VideoPlayer videoPlayer, final PlayerEnums.PlayerError error) {
    }

    @Override
    public final void onVideoLoadedFraction(final VideoPlayer videoPlayer, final float n) {
    }

    @Override
    public final void onStateChange(final VideoPlayer videoPlayer, final PlayerEnums.State state) {
        switch (state) {
            case ENDED: {
                this.isPlaying = false;
                break;
            }
            case PAUSED: {
                this.isPlaying = false;
                break;
            }
            case PLAYING: {
                this.isPlaying = true;
                break;
            }
            default:
                break;
        }
        final boolean isPlaying = this.isPlaying;
        // The first icon choice comes from the cached flag; for PLAYING, PAUSED and VIDEO_CUED it
        // is replaced again at the end.
        this.playPauseButton.setImageResource(!isPlaying ? R.drawable.ic_play : R.drawable.ic_pause);
        // States outside PLAYING, PAUSED and VIDEO_CUED (such as BUFFERING, UNSTARTED or ENDED)
        // force the pause icon and return early after their state-specific visibility changes.
        if (state != PlayerEnums.State.PLAYING && state != PlayerEnums.State.PAUSED
                && state != PlayerEnums.State.VIDEO_CUED) {
            this.playPauseButton.setImageResource(R.drawable.ic_pause);
            if (state == PlayerEnums.State.BUFFERING) {
                // While buffering, the spinner shows and the panel background becomes color
                // resource 17170445. The play/pause button is hidden but keeps its space, and both
                // action buttons collapse.
                this.progressBar.setVisibility(View.VISIBLE);
                final View panel = this.panel;
                panel.setBackgroundColor(ColorCompat.getColor(panel.getContext(), 17170445));
                if (this.showPlayPauseButton) {
                    this.playPauseButton.setVisibility(View.INVISIBLE);
                }
                this.firstActionButton.setVisibility(View.GONE);
                this.secondActionButton.setVisibility(View.GONE);
            }
            if (state == PlayerEnums.State.UNSTARTED) {
                // UNSTARTED hides the spinner and brings the play/pause button back.
                this.progressBar.setVisibility(View.GONE);
                if (this.showPlayPauseButton) {
                    this.playPauseButton.setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        // From here on only PLAYING, PAUSED and VIDEO_CUED remain; the spinner is hidden and the
        // button is shown.
        final View panel = this.panel;
        panel.setBackgroundColor(ColorCompat.getColor(panel.getContext(), 17170445));
        this.progressBar.setVisibility(View.GONE);
        if (this.showPlayPauseButton) {
            this.playPauseButton.setVisibility(View.VISIBLE);
        }
        final ImageView playPauseButton = this.playPauseButton;
        int imageResource;
        if (state == PlayerEnums.State.PLAYING) {
            imageResource = R.drawable.ic_play;
        }
        else {
            imageResource = R.drawable.ic_pause;
        }
        playPauseButton.setImageResource(imageResource);
    }

    @Override
    public final void onVideoId(final VideoPlayer videoPlayer, final String videoId) {
        final YouTubePlayerControls controls = this;
        // Each new video id replaces the previous handler, so the button always opens the latest
        // video.
        this.youTubeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The URL is the watch address with the video id appended, then "#t=" and the seek
                // bar's current progress; a progress of 42 gives a fragment ending in "#t=42".
                final StringBuilder sb = new StringBuilder("http://www.youtube.com/watch?v=");
                sb.append(videoId);
                sb.append("#t=");
                sb.append(YouTubePlayerControls.getPlayerSeekBar(controls).seekBar.getProgress());
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
                try {
                    // If no activity can handle the VIEW intent, the exception is caught and
                    // logged, and the click has no other effect.
                    YouTubePlayerControls.getYoutubeLogo(controls).getContext().startActivity(intent);
                }
                catch (Exception ex) {
                    final String simpleName = controls.getClass().getSimpleName();
                    String message;
                    if ((message = ex.getMessage()) == null) {
                        message = "Can't open url to YouTube";
                    }
                    // The log tag is this class's simple name; a null exception message falls back
                    // to the fixed text above.
                    Log.e(simpleName, message);
                }
            }
        });
    }

    @Override
    public final void onVideoDuration(final VideoPlayer videoPlayer, final float n) {
    }

    @Override
    public final void onApiChange(final VideoPlayer videoPlayer) {
    }

    /**
     * Acts on the flag cached by onStateChange, so until a PLAYING state arrives the first tap
     * calls play.
     */
    public static final void togglePlayPause(final YouTubePlayerControls controls) {
        if (controls.isPlaying) {
            controls.player.pause();
            return;
        }
        controls.player.play();
    }
}
