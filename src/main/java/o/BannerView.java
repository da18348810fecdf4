/*
 * Frame layout that hosts a page carousel with a depth-style scale and fade transform and timed
 * auto advance. The constructor reads timing and auto scroll flags from XML attributes, inflates
 * the pager layout, widens the pager to the display and wires up touch handling. Auto advance is a
 * runnable reposted on the main-thread handler every interval. It is created on attach, removed on
 * touch down and on detach, and restarted on touch release. Starting it also installs a
 * BannerScroller by reflection, which reads lastTouchTime, interval and autoScrollEnabled to pick
 * the slide duration.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import pk.ixrorix.com.R;

public class BannerView extends FrameLayout {
    static final String TAG = "BannerView";
    /**
     * Starts as 15 and is converted from dp to pixels in the constructor.
     */
    private int indicatorSize = 15;

    public onInitFailed viewPager;
    public DynamicLinkGoogleAnalyticsParametersBuilder indicator;
    /**
     * 自动滑动间隔
     */
    long interval = 4000;

    /**
     * 滑动时长
     */
    private long scrollDuration = 1200;

    /**
     * Bound to the main looper so the auto scroll runnable, and the pager changes it makes, run on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 最近一次触摸时间，用于区分自动滑动和手动滑动
     */
    long lastTouchTime;

    /**
     * 是否自动滚动
     */
    boolean autoScrollEnabled = false;

    /**
     * Set from attributes; when true, attaching to a window starts auto scroll.
     */
    private boolean startOnAttach;

    /**
     * Set once auto scroll has been started, so a later detach and reattach resume it even if
     * startOnAttach is false.
     */
    private boolean autoScrollStarted;

    /**
     * 自动滚动实例
     */
    AutoScrollRunnable autoScroller;
    private View rootView;

    /**
     * Scale and alpha that a page reaches one full position away from the center; see
     * DepthPageTransformer.
     */
    private float scaleRatio = 0.5f;
    private float fadeRatio = 0.5f;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With the default 15 and a display density of 2, this gives 30 pixels.
        indicatorSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                indicatorSize,
                context.getResources().getDisplayMetrics());

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
        // Attribute values are read by styleable index, and each falls back to the current field
        // value when absent.
        interval = typedArray.getInteger(7, (int) interval);
        scrollDuration = typedArray.getInteger(0, (int) scrollDuration);
        autoScrollEnabled = typedArray.getBoolean(1, autoScrollEnabled);
        startOnAttach = typedArray.getBoolean(2, startOnAttach);
        typedArray.recycle();

        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_banner_view, this);
        viewPager = rootView.findViewById(R.id.viewPager);
        indicator = rootView.findViewById(R.id.indicator);

        //计算中间图转换宽度
        FrameLayout.LayoutParams vlp = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        // The pager width is set to the full default display width and centered, replacing the
        // inflated layout width.
        int ww = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        vlp.width = ww;
        vlp.gravity = Gravity.CENTER;
        viewPager.setLayoutParams(vlp);
        viewPager.setOffscreenPageLimit(5);
        BannerView self = this;
        viewPager.setPageTransformer(false, new DepthPageTransformer());
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A touch down cancels any pending auto advance. The up or cancel event reposts it,
                        // so the next advance comes a full interval after release. Returning false
                        // lets the pager still handle the gesture.
                        if (self.autoScroller != null) {
                            self.handler.removeCallbacks(autoScroller);
                            Log.d(TAG, "stopAutoScroll");
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // startAutoScroll also reinstalls the custom scroller, and it does nothing
                        // until the view has been attached once.
                        self.startAutoScroll();
                        break;
                }
                return false;
            }
        });

        View vv = rootView.findViewById(R.id.vv);
        // Touches on the vv view are forwarded to the pager, and the pager's result tells whether
        // the event was consumed.
        vv.setOnTouchListener((v3, event) -> self.viewPager.dispatchTouchEvent(event));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The runnable is created lazily here, so startAutoScroll calls made before the first
        // attach return without effect.
        if (autoScroller == null) {
            autoScroller = new AutoScrollRunnable();
        }
        if (startOnAttach || autoScrollStarted) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only pending callbacks are removed; autoScrollStarted stays true so onAttachedToWindow
        // restarts scrolling.
        if (autoScroller != null) {
            handler.removeCallbacks(autoScroller);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Advances the pager by one page, wrapping to the first page after the last, then reposts
     * itself after interval. With three pages, index 1 goes to 2 and index 2 goes to 0. When
     * dispatchDisplayHint is null, no page change is made but the runnable still reposts.
     */
    final class AutoScrollRunnable implements Runnable {
        @Override
        public void run() {
            int currentIndex = viewPager.getObbDir;
            if (viewPager.dispatchDisplayHint != null) {
                int count = viewPager.dispatchDisplayHint.getCount();
                int next;
                if (currentIndex == (count - 1)) {
                    next = 0;
                } else {
                    next = currentIndex + 1;
                }
                viewPager.setCurrentItem(next);
            }
            handler.postDelayed(this, interval);
        }
    }

    /**
     * Replaces the pager's private field named setIpadBundleId with a BannerScroller using the
     * given duration. If the field is missing or cannot be set, the stack trace is printed and the
     * existing scroller stays.
     */
    public void setAnimationScroll(int duration) {
        try {
            // 通过反射替换 viewPager 的滑动器以控制滑动时长
            Field scrollerField = onInitFailed.class.getDeclaredField("setIpadBundleId");
            scrollerField.setAccessible(true);
            // Quintic ease-out: f(t) = (t - 1)^5 + 1, so f(0) = 0, f(1) = 1 and f(0.5) = 0.96875,
            // moving fast at first and settling slowly.
            BannerScroller scroller = new BannerScroller(this, getContext(), (Interpolator) input -> {
                input -= 1.0f;
                return input * input * input * input * input + 1.0f;
            }, duration);
            scrollerField.set(viewPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch event passing through this layout updates the timestamp before child
        // dispatch; BannerScroller compares it with interval to tell a user swipe from an auto
        // advance.
        lastTouchTime = System.currentTimeMillis();
        return super.onInterceptTouchEvent(ev);
    }

    public void setAdapter(ItemsPagerAdapter adapter) {
        viewPager.setAdapter(adapter);

        // Banner adapters receive a back-reference to this view; other adapters are set without
        // one.
        if (adapter instanceof BannerPagerAdapter) {
            BannerPagerAdapter bannerAdapter = (BannerPagerAdapter) adapter;
            bannerAdapter.bannerView = this;
        }
    }

    public final void startAutoScroll() {
        if (autoScroller == null) {
            return;
        }
        // Removing first keeps a single pending post even when this is called repeatedly, as it is
        // on every touch release.
        handler.removeCallbacks(autoScroller);
        handler.postDelayed(autoScroller, interval);
        autoScrollStarted = true;
        // A new BannerScroller is installed on every call, with scrollDuration as its fixed
        // duration.
        setAnimationScroll((int) scrollDuration);
        Log.d(TAG, "startAutoScroll");
    }

    /**
     * 视差效果
     */
    final class DepthPageTransformer implements onInitFailed.PageTransformer {
        /**
         * Maps a page's position relative to the center (0 centered, -1 one page left, 1 one page
         * right) to scale, alpha and pivot.
         */
        private BannerView parent = BannerView.this;

        @Override
        public void transformPage(View view, float position) {
            // Both factors fall linearly from 1 at position 0 to the ratio at plus or minus 1:
            // with ratio 0.5, positions -0.5 and 0.5 each give 0.75, and -1 and 1 give 0.5.
            float scaleFactor = (position < 0 ? (1 - parent.scaleRatio) : (parent.scaleRatio - 1)) * position + 1;
            float alphaFactor = (position < 0 ? (1 - parent.fadeRatio) : (parent.fadeRatio - 1)) * position + 1;

            if (position < 0) {
                // Left pages pivot on their right edge and right pages on their left edge, so
                // shrinking pulls them toward the center page.
                ViewProperties.setPivotX(view, view.getWidth());
                ViewProperties.setPivotY(view, view.getHeight() / 2);
            } else {
                ViewProperties.setPivotX(view, 0);
                ViewProperties.setPivotY(view, view.getHeight() / 2);
            }
            ViewProperties.setScaleX(view, scaleFactor);
            ViewProperties.setScaleY(view, scaleFactor);
            // The absolute value keeps alpha non-negative for pages more than two positions away,
            // where the factor turns negative: position 3 with ratio 0.5 gives -0.5, applied as
            // 0.5.
            ViewProperties.setAlpha(view, Math.abs(alphaFactor));
        }
    }
}
