/*
 * Shows a single video screen. onCreate builds the views, shows the loading view and fills a
 * CategoryRequest from reflective calls. It then fetches a list through AdsService, with the
 * subscription running on a background scheduler and results observed on a second scheduler. The
 * callbacks fill in the title, the HTML description and the YouTube player from the first entry,
 * then swap the progress view for the content. Each reflected Method is cached in
 * ReflectionSupport.methodCache under a fixed int key, so it is resolved only once. The title
 * click and back both go to OnboardingActivity.
 */
package app;

import o.CategoryRequest;
import o.VideoInfo;
import o.VideoLinks;
import core.ReflectionSupport;
import o.ResponseMeta;
import o.getNotification;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.lang.reflect.Method;
import java.util.List;

import pk.ixrorix.com.R;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.CompositeDisposable;

public class VideoActivity extends BaseActivity {
     WebSettings webSettings;
     WebView descriptionWebView;
     TextView videoTitleView;
     YouTubePlayerView playerView;
    private TextView hiddenView ;
    private RelativeLayout rootLayout;
    private TextView titleView;
    /** The video's title, text and player, shown once the video list has answered. */
    View contentLayout;
    /** Shown while the video list loads. */
    View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this activity is not the task root, a reflectively obtained int decides whether it
        // closes. finish() only schedules the close, so the rest of onCreate still runs.
        if (!isTaskRoot()) {
            int value;
            try {
                // On a cache miss the Method is resolved and stored under the same key, so later
                // calls skip the lookup.
                Object method = ReflectionSupport.methodCache.get(1476072015);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass(
                            (char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                            ExpandableListView.getPackedPositionGroup(0L) + 31,
                            AndroidCharacter.getMirror('0') + 38)).getMethod("dispatchDisplayHint");
                    ReflectionSupport.methodCache.put(1476072015, method);
                }
                value = (Integer) ((Method) method).invoke(null);
            } catch (Throwable throwable) {
                // rethrowCause unwraps the reflective wrapper so the target's own exception
                // propagates.
                throw rethrowCause(throwable);
            }
            if (value > 19) {
                finish();

            }
        }

        setContentView(R.layout.activity_webview);
        titleView = findViewById(R.id.custom_title);
        hiddenView = findViewById(R.id.hidden_text_view);
        hiddenView.setVisibility(View.GONE);
         descriptionWebView=findViewById(R.id.test);
         webSettings=descriptionWebView.getSettings();
         videoTitleView=findViewById(R.id.videoTittle);
         rootLayout = findViewById(R.id.rlMain);
        try {
            Object method = ReflectionSupport.methodCache.get(-99018510);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0', 0) + 1),
                        30 - TextUtils.lastIndexOf("", '0', 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 86))
                        .getMethod("cancel", View.class, View.class);
                ReflectionSupport.methodCache.put(-99018510, method);
            }
            ((Method) method).invoke(null, rootLayout, titleView);
        } catch (Throwable throwable) {
            throw rethrowCause(throwable);
        }
        playerView=findViewById(R.id.youtube_player_view);


        playerView.getPlayerUiController().showFullscreenButton(false);



        // Tapping the custom title skips the video.
        titleView.setOnClickListener(this::skipVideo);

        // This must run before the request is sent, because both callbacks use contentLayout and
        // progressView, which stay null until showLoading assigns them.
        showLoading();
        CategoryRequest request = new CategoryRequest();
        String menuCategoryId;
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) Drawable.resolveOpacity(0, 0),
                        21 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            // The menu category id comes from a static reflective call given "1400".
            menuCategoryId = (String) ((Method) method).invoke(null, "1400");
        } catch (Throwable throwable) {
            throw rethrowCause(throwable);
        }
        request.menuCategoryId = menuCategoryId;
        String signature;
        try {
            Object method = ReflectionSupport.methodCache.get(-941101221);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        21 - View.MeasureSpec.getMode(0), TextUtils.getCapsMode("", 0, 0) + 127))
                        .getMethod("dispatchDisplayHint", String[].class);
                ReflectionSupport.methodCache.put(-941101221, method);
            }
            // The String[] is wrapped in an Object[] so that invoke passes it as the single
            // varargs parameter instead of spreading its elements as separate arguments.
            signature = (String) ((Method) method).invoke(null, new Object[]{new String[]{"1400"}});
        } catch (Throwable throwable) {
            throw rethrowCause(throwable);
        }
        request.signature = signature;

        CompositeDisposable target = disposables;
        AdsService adsService;
        try {
            Object method = ReflectionSupport.methodCache.get(1512912866);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass(
                        (char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                        (android.os.Process.myPid() >> 22) + 48, 20 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, method);
            }
            // A client built from this Context is used for the next instance call, and the result
            // of that call is cast to AdsService.
            Object client = ((Method) method).invoke(null, this);
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
                serviceMethod = ((Class<?>) ReflectionSupport.resolveClass((char) KeyEvent.normalizeMetaState(0),
                        48 - Color.argb(0, 0, 0, 0), 19 - android.os.Process.getGidForName("")))
                        .getMethod("getObbDir");
                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }
            adsService = (AdsService) ((Method) serviceMethod).invoke(client);
        } catch (Throwable throwable) {
            throw rethrowCause(throwable);
        }
        // getAds returns a call object. The fetch is wired to the schedulers and subscribed below.
        getNotification adResponseCall = adsService.getAds(request);


        TaskScheduler scheduler =  SchedulerProvider.background();
        // The explicit check makes a missing scheduler fail at once, with a message, rather than
        // later inside the chain.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The returned subscription is kept in the inherited disposables.
        target.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(adResponseCall, scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(this) {
                    @Override
                    public void onSuccess(Object response, String tag) {

                        // This is an unchecked cast: the response is taken to be a
                        // List<VideoInfo>.
                        List<VideoInfo> adResponseList = (List<VideoInfo>) response;

                        // With a null or empty list nothing below runs, so the progress view stays
                        // visible and the content stays hidden.
                        if (adResponseList != null && adResponseList.size() != 0) {
                            VideoInfo adResponse = adResponseList.get(0);
                            List<VideoLinks> videoLinksList = adResponse.videoLinksList;
                            // Only the first VideoInfo and its first VideoLinks entry are used.
                            if (videoLinksList != null && videoLinksList.size() > 0) {
                                VideoLinks videoLinks = videoLinksList.get(0);
                                videoTitleView.setText(videoLinks.videoTitle);
                                webSettings.setFixedFontFamily("flexo_regular");
                                // The description is rendered as HTML with a null base URL and
                                // utf-8 encoding.
                                descriptionWebView.loadDataWithBaseURL(null, videoLinks.description, "text/html","utf-8", null);
                                webSettings.setDefaultFontSize(12);
                                if (videoLinks.link != null) {
                                    String videoLink = videoLinks.link;
                                    // The trimmed link serves as the video ID. For example, " abc
                                    // " is loaded as "abc".
                                    String videoID = videoLink.trim();

                                    //Initialize Youtube player
                                    VideoActivity.this.getLifecycle().addObserver(playerView);
                                    PlayerListener listener = new PlayerListener() {
                                        @Override
                                        public void onReady(VideoPlayer youTubePlayer) {
                                            // Playback starts at second 0 once the player reports
                                            // it is ready.
                                            youTubePlayer.loadVideo(videoID, 0.f);
                                        }
                                    };
                                    NullChecks.checkNotNull(listener,"");

                                    WebPlayer webPlayer =playerView.legacyTubePlayerView.youTubePlayer;
                                    NullChecks.checkNotNull(listener,"");
                                    // The listener goes straight into the web player's listener
                                    // list and is called when the player becomes ready.
                                    webPlayer.listeners.add(listener);

                                }


                            }

                            // The content is shown even when the entry had no links, with the
                            // title and player left empty.
                            VideoActivity.this.contentLayout.setVisibility(View.VISIBLE);
                            VideoActivity.this.progressView.setVisibility(View.GONE);
                        }


                    }
                    @Override
                    public void onError(ResponseMeta anError) {

                        // On error the content is shown without data, so the screen does not stay
                        // on the progress view.
                        VideoActivity.this.contentLayout.setVisibility(View.VISIBLE);
                        VideoActivity.this.progressView.setVisibility(View.GONE);
                    }

                }));

    }

    /**
     * Both skip paths and back replace this screen with OnboardingActivity and finish it, so it is
     * not left in the back stack.
     */
    public void skipVideo(View view) {

        // Preventing multiple clicks, using threshold of 500 ms
        if (SystemClock.elapsedRealtime() - lastEventTime< 500) {
            // For example, if the last accepted click was at 1000 ms and this one is at 1300 ms,
            // the 300 ms gap is under 500, so this click is ignored.
            return;
        }
        // Only accepted clicks move the timestamp, so a burst of taps is measured from its first
        // tap.
        lastEventTime= SystemClock.elapsedRealtime();
        Intent intent = new Intent(VideoActivity.this, OnboardingActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Back opens OnboardingActivity instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back always leads to OnboardingActivity.
        Intent intent = new Intent(VideoActivity.this, OnboardingActivity.class);
        startActivity(intent);
        finish();
    }

    // Rethrows the cause of a failed reflective call (or the failure itself) without declaring it.
    @SuppressWarnings("unchecked")
    /** Shows the progress view in place of the content until the video list answers. */
    final void showLoading() {
        // The views are looked up here rather than with the others, which is why they are null
        // until this method runs.
        contentLayout = findViewById(R.id.contentLayout);
        progressView = findViewById(R.id.progressView);
        contentLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * The unchecked cast to T lets a checked cause be thrown without declaring it. The method
     * never returns, so callers write "throw rethrowCause(t)" only to satisfy the compiler. For
     * example, a wrapper around an IOException throws the IOException itself.
     */
    private static <T extends Throwable> RuntimeException rethrowCause(Throwable thrown) throws T {
        Throwable cause = thrown.getCause();
        throw (T) (cause != null ? cause : thrown);
    }
}
