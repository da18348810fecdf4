/*
 * A help/FAQ screen. onCreate sets up the layout and a toolbar with up navigation, shows the
 * shimmer, and builds a HelpContentRequest whose category id and signature come from reflective
 * static helpers applied to the fixed "1400". It then gets the API through a reflective provider
 * and subscribes on a background scheduler. QuestionSectionsCallback receives the response, calls
 * access$3000 to build the RecyclerView list, and reveals the content. Back and matching menu
 * items finish the activity.
 */
package o;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Method;
import java.util.List;

public class deleteFiles extends BaseActivity {
    /**
     * Set only by access$3000, and only when a non-empty list arrives.
     */
    FaqAdapter faqAdapter;
    private TextView setIpadBundleId;
    /**
     * Set only by access$3000, and only when a non-empty list arrives.
     */
    androidx.recyclerview.widget.RecyclerView faqList;

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(2131558460);
            getTransitionName toolbar = (getTransitionName) findViewById(2131363348);
            setSupportActionBar(toolbar);
            convertApplicationExitInfo supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.showHome();
                supportActionBar.hideTitle();
                supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            }
            TextView textView = (TextView) findViewById(2131363581);
            this.setIpadBundleId = textView;
            // The view starts hidden.
            textView.setVisibility(View.GONE);
            // The shimmer is shown until QuestionSectionsCallback hides it on either success or
            // error.
            showShimmer();
            HelpContentRequest contentRequest = new HelpContentRequest();
            Throwable failure;
            // A failure in any reflective step breaks out of this block to the rethrow code; the
            // success path returns from inside.
            request: {
                // Each helper method is looked up once and cached by key.
                String menuCategoryId;
                try {
                    Object[] args = {"1400"};
                    // The same cache key as the listener on the PIN screen. The cache is shared in
                    // ReflectionSupport, so whichever screen resolves the method first stores the
                    // entry for both.
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 21,
                                127 - KeyEvent.normalizeMetaState(0))).getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    menuCategoryId = (String) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break request;
                }
                contentRequest.menuCategoryId = menuCategoryId;
                // The helper takes a String array. It is wrapped in the Object[] below so that
                // invoke passes the array as a single argument instead of spreading its elements.
                String[] signatureParts = {"1400"};
                String signature;
                try {
                    Object[] args = {signatureParts};
                    Object method = ReflectionSupport.methodCache.get(-941101221);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionSupport.resolveClass((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) - 1), (android.os.Process.myPid() >> 22) + 21,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127))
                                .getMethod("dispatchDisplayHint", String[].class);
                        ReflectionSupport.methodCache.put(-941101221, method);
                    }
                    signature = (String) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break request;
                }
                contentRequest.signature = signature;
                // The disposables inherited from BaseActivity; adding the subscription there lets
                // the activity cancel it.
                CompositeDisposable subscriptions = this.subscriptions;
                isSonyDevice api;
                try {
                    Object[] args = {this};
                    // The provider and API keys match those used on the PIN screen, so entries
                    // cached by either screen are reused.
                    Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (providerMethod == null) {
                        char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        float length = PointF.length(0.0F, 0.0F);
                        providerMethod = ((Class) ReflectionSupport.resolveClass(c,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 47,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, providerMethod);
                    }
                    Object provider = ((Method) providerMethod).invoke(null, args);
                    Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (apiMethod == null) {
                        apiMethod = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 48,
                                20 - ExpandableListView.getPackedPositionType(0L))).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                    }
                    api = (isSonyDevice) ((Method) apiMethod).invoke(provider, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break request;
                }
                // The API call is only built here and runs once it is subscribed below.
                getNotification notification = api.dispatchDisplayHint(contentRequest);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // Results are delivered to QuestionSectionsCallback.
                subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(notification, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new QuestionSectionsCallback(this, this)));
                return;
            }
            // Unwraps one level of cause, so the exception thrown inside an invoked helper is the
            // one rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // onCreate cannot declare checked throwables, so they escape through rethrow
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, without calling the superclass's back handling.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // For a matching id the screen finishes; the superclass handler still runs for every item,
        // and its result is returned.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Builds the list only for a non-empty list, so a null or empty list leaves faqList and
     * faqAdapter unchanged.
     */
    static void access$3000(deleteFiles files, List list) {
        if (list != null && list.size() > 0) {
            files.faqList = (androidx.recyclerview.widget.RecyclerView) files.findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
            files.faqList.setHasFixedSize(true);
            ((SimpleItemAnimator) files.faqList.getItemAnimator()).setSupportsChangeAnimations(false);
            files.faqList.setLayoutManager(new LinearLayoutManager(files));
            files.faqAdapter = new FaqAdapter(list, files);
            files.faqList.setAdapter(files.faqAdapter);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
