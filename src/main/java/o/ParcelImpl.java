/*
 * Loads history entries for the current moment and shows them in a vertical list. onCreate
 * inflates the layout, finds the list and the trailing image, starts the shimmer, and builds a
 * request whose start and end are the same local timestamp. It then gets a service object through
 * two reflectively looked-up methods cached in ReflectionSupport.methodCache. The service's
 * response is subscribed on a background scheduler, observed on the scheduler from GifImageView,
 * and passed to TransactionListCallback, which calls onHistoryLoaded and uses the recyclerView and
 * imageView fields set here.
 */
package o;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ParcelImpl extends BaseActivity {
    /**
     * These fields are package-private so that TransactionListCallback, in the same package, can
     * use them directly.
     */
    ImageView imageView;
    androidx.recyclerview.widget.RecyclerView recyclerView;
    private String currentDate;

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            // This must run before the findViewById calls, because those views only exist once the
            // layout is inflated.
            setContentView(2131558519);
            // The timestamp is formatted once, so both ends of the range get the identical string:
            // second resolution, a literal T, and no time zone.
            this.currentDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(new Date());
            this.recyclerView = (androidx.recyclerview.widget.RecyclerView)findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
            this.imageView = (ImageView)findViewById(R.id.trailingImage);
            // The layout manager has to be set here, because the callback later only sets an
            // adapter on this list.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.setIconSize();
            this.showShimmer();
            DateRangeRequest request = new DateRangeRequest();
            request.fromDate = this.currentDate;
            request.toDate = this.currentDate;
            request.idUsecase = "0";
            CompositeDisposable disposables = this.screenDisposables;
            isSonyDevice service;
            // Resolve the API service reflectively, caching the looked-up methods.
            try {
                Object[] args = {this};
                // On a miss the method is looked up once and stored under the same key, so later
                // calls skip the lookup.
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    char c = (char) (-1 - TextUtils.indexOf("", '0'));
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    // Each nested conditional yields the sign of its value as -1, 0 or 1; with a
                    // positive uptime the second argument is 49 - 1 = 48.
                    factoryMethod = ((Class) ReflectionSupport.resolveClass(c,
                            49 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // The null receiver makes this a static call, with this activity as its only
                // Context argument.
                Object factory = ((Method) factoryMethod).invoke(null, args);
                Object getterMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (getterMethod == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    getterMethod = ((Class) ReflectionSupport.resolveClass((char) (1
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            49 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, getterMethod);
                }
                // The no-argument method is invoked on the object returned above, and its result
                // is the service used below.
                service = (isSonyDevice) ((Method) getterMethod).invoke(factory, null);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // rethrowing the cause exposes the underlying error instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification response = service.setSplashScreenMessageColor(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                // This throws before subscribing, so nothing is added to the disposables.
                throw new NullPointerException("scheduler is null");
            }
            // The subscription is added to the activity's disposables. Results and errors are
            // delivered to TransactionListCallback.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new TransactionListCallback(this, this)));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check occurs and any throwable passes
        // through.
        throw (T) thrown;
    }

    /** Shows the content again and hides the shimmer once the history has answered (BaseActivity.showContent). */
    public void onHistoryLoaded() {
        showContent();
    }
}
