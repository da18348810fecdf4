/*
 * Runs as a started Android service that fetches account data from the backend and stores the
 * results in shared caches. Each start sends the category 400 request at once and schedules four
 * tasks to run two seconds later. Every request method gets an AccountsApi through two reflective
 * calls, builds a request, and subscribes to it on a background scheduler. Results are delivered
 * through GifImageView.setSplashScreenMessageColor() and land in DataCache, MenuListStore or the
 * observer field. Each subscription joins the shared disposables container, which onDestroy hands
 * to dispatchDisplayHint.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class AccountsService extends Service implements Poster, Toggleable {

    /**
     * sendDefaultPayload emits the balance here only when this field is non-null at the moment the
     * result arrives; if it is null, the result is dropped.
     */
    ValueEmitter<Long> observer;

    /**
     * Declares no methods, so a client that binds gets back only this token from onBind.
     */
    public final class LocalBinder extends Binder {
        public LocalBinder() {
        }
    }

    /**
     * Every subscription made by the four request methods is added here, so onDestroy can act on
     * all of them in one call.
     */
    CompositeDisposable disposables =
            new CompositeDisposable();
    /**
     * Created once per service instance, so every onBind returns the same object.
     */
    private IBinder binder = new AccountsService.LocalBinder();
    /**
     * Stays null until the first getSubject call builds it.
     */
    private getNotification<Long> subject;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The category 400 request goes out right away, before any delayed task runs; the result
        // only triggers DataCache.onCategory400Sent.
        sendPayload(400);
        // new Handler() binds to the looper of the calling thread, so all four tasks run on that
        // thread about 2000 ms after this call.
        new Handler().postDelayed(new DelayedRefreshTask(this), 2000);
        new Handler().postDelayed(new CategoryCompaniesLoadTask(this), 2000);
        new Handler().postDelayed(new DelayedLoadTask(this), 2000);
        new Handler().postDelayed(new ToggleRunnable(this), 2000);

        // START_STICKY lets the system recreate the service after it is killed, and every restart
        // sends these requests again.
        return START_STICKY;
    }

    /** The companies of categories 301 and 302, posted by CategoryCompaniesLoadTask. */
    @Override
    public final void post(int what) {
        // The value is used as a company category id; only 301, 302 and 400 trigger a DataCache
        // hook when the result arrives, and any other id is sent with its result ignored.
        sendPayload(what);
    }

    /** Both bank lists, core (true) and other (false), posted by ToggleRunnable. */
    @Override
    public final void setToggled(boolean isCore) {
        updateSelection(isCore);
    }

    /**
     * Sends the id as a decimal string, so 301 becomes "301", and when the request succeeds it
     * calls the DataCache hook for that id.
     */
    void sendPayload(int categoryId) {
        try {
            CompaniesRequest payload = new CompaniesRequest();
            payload.companyCategoryId = String.valueOf(categoryId);

            AccountsApi api;
            // Resolve the API client reflectively, caching the looked-up methods.
            try {
                Object[] args = {this};
                // The key is fixed and the map is shared, so whichever of the four request methods
                // runs first fills this entry, and every later call from any of them reuses it.
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (byte) KeyEvent.getModifierMetaStateMask() + 49,
                            ExpandableListView.getPackedPositionGroup(0L) + 20)).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // The method is invoked as a static call (null receiver) with this service as its
                // Context argument, and it returns the client object.
                Object client = ((Method) factoryMethod).invoke(null, args);
                // The second lookup is a no-argument instance method on the client whose return
                // value is cast to AccountsApi; it is cached under its own key.
                Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (apiMethod == null) {
                    apiMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            48 - View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0') + 21))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                }
                api = (AccountsApi) ((Method) apiMethod).invoke(client, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the target in an
                // InvocationTargetException. Rethrowing its cause surfaces the real error, while a
                // throwable with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            getNotification request = api.sendCategory(payload);
            TaskScheduler scheduler = SchedulerProvider.background();
            // The null check runs before the chain is built, so a missing scheduler fails here
            // with a clear message instead of later inside the subscription.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The request runs on the background scheduler and its result is observed on the
            // scheduler returned by GifImageView.setSplashScreenMessageColor(). The subscription
            // is cast and kept in disposables.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ResultObserver(this) {
                        @Override
                        public final void onResult(Object obj) {
                            // The switch reads the categoryId captured from the enclosing call,
                            // and the response object is never read, so only a successful result
                            // matters.
                            switch (categoryId) {
                                case 301: {
                                    DataCache.initDefaults();
                                    break;
                                }
                                case 302: {
                                    DataCache.onCategory302Sent();
                                    break;
                                }
                                case 400: {
                                    DataCache.onCategory400Sent();
                                    break;
                                }
                            }
                        }

                        @Override
                        public final void onComplete() {

                        }
                    }));
        } catch (Throwable thrown) {
            // Checked reflection errors reach the caller unchanged without being declared, for
            // example from onStartCommand back to the system.
            throw sneakyThrow(thrown);
        }
    }

    public final void sendDefaultPayload() {
        try {
            // The balance is requested for the wallet only, not the bank account.
            BalanceInquiryRequest payload = new BalanceInquiryRequest();
            payload.bankAccount = false;
            payload.wallet = true;

            AccountsApi api;
            // Resolve the API client reflectively, caching the looked-up methods.
            try {
                Object[] args = {this};
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (KeyEvent.getMaxKeyCode() >> 16) + 48,
                            20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                Object client = ((Method) factoryMethod).invoke(null, args);
                Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (apiMethod == null) {
                    char c = (char) TextUtils.getOffsetAfter("", 0);
                    int i = (ViewConfiguration.getScrollBarSize() >> 8) + 48;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    apiMethod = ((Class) ReflectionSupport.resolveClass(c, i,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                }
                api = (AccountsApi) ((Method) apiMethod).invoke(client, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            getNotification request = api.fetchBalance(payload);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The observer reads service.observer when the result arrives rather than when it
            // subscribes, so an observer set in between still receives the value.
            final AccountsService service = this;
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ResultObserver(this) {
                        @Override
                        public final void onResult(Object obj) {
                            if (service.observer != null) {
                                // The response is cast to AccountDetailsResponse, and a type
                                // mismatch fails inside the callback.
                                service.observer.emit(((AccountDetailsResponse) obj).balance);
                            }
                        }

                        @Override
                        public final void onComplete() {

                        }
                    }));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On the first call it wraps a ServiceStreamSource in a PublishedStream and then a
     * RefCountedStream, and caches that result. Later calls return the same instance.
     */
    public final getNotification<Long> getSubject() {
        if (subject == null) {
            // subject briefly holds the raw source, but it is overwritten below, so callers only
            // ever receive the ref-counted wrapper.
            getNotification source = subject = new ServiceStreamSource(this);
            // PublishSource and PublishedStream are given the same AtomicReference instance, which
            // links the two.
            AtomicReference reference = new AtomicReference<>();
            PublishedStream.PublishSource publishSource = new PublishedStream.PublishSource<>(reference);
            PublishedStream published = new PublishedStream<>(publishSource, source, reference);
            subject = new RefCountedStream<>(published);
        }
        return subject;

    }

    /**
     * The request object is passed straight to the API. Its idMenuCategory is read only when the
     * result arrives, where it becomes the store key.
     */
    public final void loadList(final MenuListRequest params) {
        try {
            AccountsApi api;
            // Resolve the API client reflectively, caching the looked-up methods.
            try {
                Object[] args = {this};
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 48, 68 - AndroidCharacter.getMirror('0')))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                Object client = ((Method) factoryMethod).invoke(null, args);
                Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (apiMethod == null) {
                    apiMethod = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.getSize(0),
                            TextUtils.indexOf("", '0') + 49, 20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                }
                api = (AccountsApi) ((Method) apiMethod).invoke(client, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            getNotification request = api.fetchMenuList(params);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ResultObserver(this) {
                        @Override
                        public final void onResult(Object obj) {
                            // The string is parsed at result time, so "12" stores the list under
                            // key 12, and a non-numeric id throws NumberFormatException inside the
                            // callback.
                            int sort = Integer.valueOf(params.idMenuCategory);
                            List cached = (List) obj;
                            // The loaded flag is set before the list is stored, so a reader that
                            // checks the flag first may briefly find no entry for this key.
                            DataCache.setMenuListLoaded(true);
                            MenuListStore.put(sort, cached);
                        }

                        @Override
                        public final void onComplete() {
                        }
                    }));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requests the core or the other bank list, and the result replaces the matching DataCache
     * list.
     */
    public final void updateSelection(final boolean isCore) {
        try {
            BankListRequest params = new BankListRequest();
            params.coreBank = isCore;

            AccountsApi api;
            // Resolve the API client reflectively, caching the looked-up methods.
            try {
                Object[] args = {this};
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    char c = (char) TextUtils.getOffsetAfter("", 0);
                    int i = 48 - (android.os.Process.myTid() >> 22);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    factoryMethod = ((Class) ReflectionSupport.resolveClass(c, i,
                            21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                Object client = ((Method) factoryMethod).invoke(null, args);
                Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (apiMethod == null) {
                    apiMethod = ((Class) ReflectionSupport.resolveClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 48,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20)).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                }
                api = (AccountsApi) ((Method) apiMethod).invoke(client, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            getNotification request = api.fetchBankList(params);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ResultObserver(this) {
                        @Override
                        public final void onResult(Object obj) {
                            List list = (List) obj;
                            // The captured isCore picks which cached list is replaced.
                            if (isCore) {
                                // Clearing before addAll means the cache ends up holding exactly
                                // the response, and an empty response leaves the list empty.
                                DataCache.coreBankList().clear();
                                DataCache.coreBankList().addAll(list);
                            } else {
                                DataCache.otherBankList().clear();
                                DataCache.otherBankList().addAll(list);

                            }
                        }

                        @Override
                        public final void onComplete() {

                        }
                    }));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returns the same binder for every intent, whatever it contains.
        return binder;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispatchDisplayHint is called on the container only when it is non-null.
        if (disposables != null) {
            disposables.dispatchDisplayHint();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, and callers infer T as RuntimeException, so a
        // checked exception passes through without being declared. Callers write throw
        // sneakyThrow(x) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
