/*
 * Activity that shows a category's campaign items in a list. On creation it resolves a service by
 * reflection, builds a request from it, runs the request on a background scheduler and hands the
 * results to CampaignListCallback. It then binds its views and sets the banner title from a menu
 * category description. Finally it reads the category name and id from the launching intent.
 */
package o;

import android.view.View;
import app.MainApplication;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;

import pk.ixrorix.com.R;

public class SessionInfo extends BaseActivity {
    /**
     * recyclerView, emptyImageView, categoryResponse, categoryId and winnerDetails are
     * package-private, so other classes in o can reach them.
     */
    androidx.recyclerview.widget.RecyclerView recyclerView;
    ImageView emptyImageView;
    private View fingerprintView;
    private String categoryDescription;
    private WebView webView;
    private TextView titleView;
    CampaignListResponse categoryResponse;
    String categoryId, winnerDetails;
    /** The category's name from the launching intent. */
    String categoryName;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_items);

        setIconSize();
        showProgressDialog(this);
        // The request is started before the views and intent extras below are read.
        // CategoryCallback reads recyclerView, emptyImageView, categoryId and categoryName, so these
        // must already be set by the time it runs.
        CompositeDisposable disposables = this.disposables;
        isSonyDevice service;
        // The service is looked up reflectively; the resolved methods are cached by key
        try {
            Object[] args = new Object[1];
            args[0] = this;
            // On a cache miss the class comes from ReflectionSupport.resolveClass with three
            // values computed from runtime calls, and its method is stored under the same key so
            // later lookups skip resolution.
            Object getComponent = ReflectionSupport.methodCache.get(1512912866);
            if (getComponent == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float length = PointF.length(0.0F, 0.0F);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                getComponent = ((Class<?>) ReflectionSupport.resolveClass((char) (complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 48,
                        21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, getComponent);
            }
            // The first method is invoked with a null receiver and this activity as its one
            // argument, and its result is the receiver for the second method, which takes no
            // arguments.
            Object component = ((Method) getComponent).invoke(null, args);
            Object getService = ReflectionSupport.methodCache.get(-1440637462);
            if (getService == null) {
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                char first = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1));
                int second = 48 - (android.os.Process.myPid() >> 22);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                getService = ((Class<?>) ReflectionSupport.resolveClass(first, second,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19))
                        .getMethod("getObbDir", (Class<?>[]) null);
                ReflectionSupport.methodCache.put(-1440637462, getService);
            }
            service = (isSonyDevice) ((Method) getService).invoke(component, (Object[]) null);
        } catch (Throwable e) {
            // Reflective invoke wraps exceptions from the target method, so the cause is rethrown
            // when present to surface the underlying exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                // rethrow never returns, and the surrounding throw only ends this branch so that
                // service is definitely assigned after the try.
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        getNotification request = service.getObbDir(new PlainRequest());
        TaskScheduler scheduler = SchedulerProvider.background();
        // A null scheduler fails with NullPointerException before anything is subscribed.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // Results are observed on the scheduler from GifImageView.setSplashScreenMessageColor(),
        // and the subscription is kept in the activity's CompositeDisposable.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new CampaignListCallback(this, this)));

        recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.DrsList);
        emptyImageView = (ImageView) findViewById(R.id.empty_img);
        fingerprintView = (View) findViewById(R.id.fpg_logo);
        webView = (WebView) findViewById(R.id.categoryWebviewBanner);
        titleView = (TextView) findViewById(R.id.bg_banner_tv);


        // If getMenuCategories() returns null, neither list is searched and titleView is left
        // unchanged.
        if (MainApplication.getMenuCategories() != null) {
            for (int i = 0; i < MainApplication.getMenuCategories().size(); i++) {
                // The loop does not stop at a match, so when two entries match, the title ends
                // with the later one's description.
                if (MainApplication.getMenuCategories().get(i).menuCategory == 2300 && MainApplication.getMenuCategories().get(i).menuCategoryDesc != null) {
                    categoryDescription = MainApplication.getMenuCategories().get(i).menuCategoryDesc;
                    titleView.setText(categoryDescription);
                }
            }

            // The second list is searched only when the first gave no description, and a null or
            // empty second list is skipped.
            if (categoryDescription == null && MainApplication.getOtherMenuCategories()!=null && MainApplication.getOtherMenuCategories().size() != 0 ){
                for (int i = 0; i < MainApplication.getOtherMenuCategories().size(); i++) {
                    if (MainApplication.getOtherMenuCategories().get(i).menuCategory == 2300 && MainApplication.getOtherMenuCategories().get(i).menuCategoryDesc != null) {
                        categoryDescription = MainApplication.getOtherMenuCategories().get(i).menuCategoryDesc;
                        titleView.setText(categoryDescription);
                    }
                }
            }
        }

        Intent intent = getIntent();

        // Without an intent, categoryName and categoryId keep their previous values and are passed to
        // the adapter as they are.
        if (intent != null) {
            // getStringExtra returns null when an extra is missing, so categoryName and categoryId
            // can be null.
            categoryName = intent.getStringExtra("category_name");
            categoryId = intent.getStringExtra("category_id");
        }

    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and the throwable propagates
        // unchanged, even a checked one, without a throws clause at the call site.
        throw (T) thrown;
    }

}
