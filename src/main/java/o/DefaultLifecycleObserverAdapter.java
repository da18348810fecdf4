/*
 * Wraps a media channel with main-thread status queries and playback commands for a cast session.
 * Getters read the channel's current status under a shared lock. Commands (play, pause, seek,
 * queue moves, status requests) are built as Request objects and enqueued on the attached
 * ApiClient; with no client they return an already failed result. Progress listeners are grouped
 * into Subscriptions keyed by polling interval, each posting a delayed task on a main-looper
 * Handler, and access$3600 starts or stops them as the session becomes ready or not. setClient
 * must supply a client before commands or outgoing messages can reach the device.
 */
package o;

import app.NullChecks;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class DefaultLifecycleObserverAdapter implements CastMessaging.MessageCallback
{
    /**
     * Each entry gets onSet when a Request whose notifyListeners flag is false starts executing;
     * copy-on-write lets doExecute iterate while others add or remove entries.
     */
    final List<Callback> callbacks;
    StatusParser statusParser;
    private final SessionAdapter sessionAdapter;
    public final CastMessaging.Messenger messenger;
    public final MediaChannel player;
    /**
     * Shared by every status getter and by each Request's run, so a command never runs on the
     * channel while a getter is reading from it.
     */
    private final Object lock;
    /**
     * One Subscription per distinct interval in milliseconds; the key equals the Subscription's
     * id, which is also the delay given to postDelayed.
     */
    final Map<Long, Subscription> subscriptionsByInterval;
    /**
     * Bound to the main looper, so subscription tasks run on the main thread and pass the
     * main-thread checks they reach.
     */
    final Handler mHandler;
    public final List<Listener> listeners;
    /**
     * Reverse index from listener to its Subscription; subscribe uses it to keep each listener in
     * at most one Subscription.
     */
    private final Map<ProgressListener, Subscription> subscriptionsByListener;
    /**
     * Null until setClient supplies one; while null every command returns the failed result from
     * getFailedResult.
     */
    public ApiClient apiClient;
    
    public DefaultLifecycleObserverAdapter(final MediaChannel player, final CastMessaging.Messenger messenger) {
        this.listeners = new CopyOnWriteArrayList<>();
        this.callbacks = new CopyOnWriteArrayList<>();
        this.subscriptionsByListener = new ConcurrentHashMap<>();
        this.subscriptionsByInterval = new ConcurrentHashMap<>();
        this.lock = new Object();
        this.mHandler = new MainLooperHandler(Looper.getMainLooper());
        this.sessionAdapter = new SessionAdapter();
        this.messenger = messenger;
        this.player = player;
        // The channel reports its updates to a Store bound to this adapter and sends outgoing
        // messages through sessionAdapter, which only works once setClient has given it a client.
        player.setListener(new Store(this));
        player.setMessageSender(this.sessionAdapter);
    }
    
    // Reports progress values to each of the given listeners, depending on the current status.
    private void notifyProgress(final Set<ProgressListener> set) {
        // The copy is iterated instead of the caller's set, so a listener that subscribes or
        // unsubscribes inside its callback cannot disturb the loop.
        final Set<ProgressListener> copy = new HashSet<>(set);
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        final PlayerStatus status = this.getSessionInfo();
        // When the state is 2 or isStateThreeOrPlaying holds, control skips the nested branches
        // and reaches the final loop; otherwise the checks below choose the reported pair.
        if ((status == null || status.state != 2) && !this.isStateThreeOrPlaying()) {
            if (!NullChecks.isMainThread()) {
                throw new IllegalStateException("Must be called from the main thread.");
            }
            final PlayerStatus status2 = this.getSessionInfo();
            // State 4 also falls through to the final loop.
            if (status2 == null || status2.state != 4) {
                if (!NullChecks.isMainThread()) {
                    throw new IllegalStateException("Must be called from the main thread.");
                }
                final PlayerStatus status3 = this.getSessionInfo();
                // With a nonzero current item id, listeners get zero and the item's media length,
                // e.g. a length of 90000 is reported as (0, 90000); if the item or its media is
                // missing, no listener is called.
                if (status3 != null && status3.currentItemId != 0) {
                    if (!NullChecks.isMainThread()) {
                        throw new IllegalStateException("Must be called from the main thread.");
                    }
                    final PlayerStatus status4 = this.getSessionInfo();
                    QueueItem queueItem;
                    if (status4 == null) {
                        queueItem = null;
                    }
                    else {
                        queueItem = status4.getItemById(status4.currentItemId);
                    }
                    if (queueItem != null && queueItem.media != null) {
                        for (final ProgressListener progressListener : copy) {
                            progressListener.onProgressUpdated(0L, queueItem.media.length);
                        }
                    }
                    return;
                }
                // No status, or a current item id of 0, reports (0, 0) to every listener.
                for (final ProgressListener progressListener : copy) {
                    progressListener.onProgressUpdated(0L, 0L);
                }
                return;
            }
        }
        // The channel's getSessionId and getSessionStartTime values are passed as the first and
        // second arguments, in that order.
        for (final ProgressListener progressListener : copy) {
            progressListener.onProgressUpdated(this.getSessionId(), this.getSessionStartTime());
        }
    }
    
    /**
     * Enqueues a pause command on the attached client; without a client the caller gets a request
     * already completed with status code 17.
     */
    private PendingRequest<Result> pause() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (this.apiClient != null) {
            return this.execute(new PauseCommand(this, this.apiClient, null));
        }
        return getFailedResult();
    }
    
    private PendingRequest<Result> play() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (this.apiClient != null) {
            return this.execute(new PlayCommand(this, this.apiClient, null));
        }
        return getFailedResult();
    }
    
    /**
     * Each getter takes lock before reading from the channel, so the read cannot overlap a
     * Request's run, which holds the same lock.
     */
    public final long getSessionId() {
        synchronized (this.lock) {
            if (!NullChecks.isMainThread()) {
                throw new IllegalStateException("Must be called from the main thread.");
            }
            return this.player.getSessionId();
        }
    }
    
    public final long getSessionStartTime() {
        synchronized (this.lock) {
            if (!NullChecks.isMainThread()) {
                throw new IllegalStateException("Must be called from the main thread.");
            }
            return this.player.getSessionStartTime();
        }
    }
    
    public final PlayerStatus getSessionInfo() {
        synchronized (this.lock) {
            if (!NullChecks.isMainThread()) {
                throw new IllegalStateException("Must be called from the main thread.");
            }
            return this.player.getSessionInfo();
        }
    }
    
    public final com.google.android.gms.cast.MediaInfo getMediaInfo() {
        synchronized (this.lock) {
            if (!NullChecks.isMainThread()) {
                throw new IllegalStateException("Must be called from the main thread.");
            }
            return this.player.getMediaInfo();
        }
    }
    
    /**
     * Returns 1 when the channel has no status yet.
     */
    public final int getSessionState() {
        synchronized (this.lock) {
            if (!NullChecks.isMainThread()) {
                throw new IllegalStateException("Must be called from the main thread.");
            }
            final PlayerStatus sessionInfo = this.getSessionInfo();
            int state;
            if (sessionInfo != null) {
                state = sessionInfo.state;
            }
            else {
                state = 1;
            }
            return state;
        }
    }
    
    /**
     * Returns 0 when the channel has no status yet.
     */
    private int getSessionMode() {
        synchronized (this.lock) {
            if (!NullChecks.isMainThread()) {
                throw new IllegalStateException("Must be called from the main thread.");
            }
            final PlayerStatus sessionInfo = this.getSessionInfo();
            int mode;
            if (sessionInfo != null) {
                mode = sessionInfo.mode;
            }
            else {
                mode = 0;
            }
            return mode;
        }
    }
    
    public final boolean isMediaPlaying() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        final com.google.android.gms.cast.MediaInfo mediaInfo = this.getMediaInfo();
        // True only when media info exists and its stream type is 2.
        return mediaInfo != null && mediaInfo.getStreamType() == 2;
    }
    
    public final boolean isStateTwo() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        final PlayerStatus sessionInfo = this.getSessionInfo();
        return sessionInfo != null && sessionInfo.state == 2;
    }
    
    public final boolean isStateThreeOrPlaying() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        final PlayerStatus sessionInfo = this.getSessionInfo();
        // A null status gives false even if media info exists; otherwise state 3, or stream type 2
        // together with session mode 2, gives true.
        return sessionInfo != null && (sessionInfo.state == 3 || (this.isMediaPlaying() && this.getSessionMode() == 2));
    }
    
    public final boolean isStateFour() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        final PlayerStatus sessionInfo = this.getSessionInfo();
        return sessionInfo != null && sessionInfo.state == 4;
    }
    
    public final boolean hasQueueItem() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        final PlayerStatus sessionInfo = this.getSessionInfo();
        return sessionInfo != null && sessionInfo.currentItemId != 0;
    }
    
    public final QueueItem getCurrentQueueItem() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        final PlayerStatus sessionInfo = this.getSessionInfo();
        QueueItem queueItem;
        if (sessionInfo == null) {
            queueItem = null;
        }
        else {
            queueItem = sessionInfo.getItemById(sessionInfo.currentItemId);
        }
        return queueItem;
    }
    
    /**
     * Sends pause when the state is 4 or 2 and play otherwise; e.g. with no status the state reads
     * as 1, so play is sent. The returned request is discarded.
     */
    public final void checkAndUpdate() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        final int sessionState = this.getSessionState();
        if (sessionState != 4 && sessionState != 2) {
            this.play();
            return;
        }
        this.pause();
    }
    
    /**
     * True when the state is 4 or 2, when isStateThreeOrPlaying holds, or when the current item id
     * is nonzero; false with no status or when none of these match. subscribe and access$3600 use
     * it to decide whether timers run.
     */
    public final boolean isSessionReady() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        final PlayerStatus sessionInfo = this.getSessionInfo();
        if (sessionInfo == null || sessionInfo.state != 4) {
            if (!NullChecks.isMainThread()) {
                throw new IllegalStateException("Must be called from the main thread.");
            }
            final PlayerStatus sessionInfo2 = this.getSessionInfo();
            if ((sessionInfo2 == null || sessionInfo2.state != 2) && !this.isStateThreeOrPlaying()) {
                if (!NullChecks.isMainThread()) {
                    throw new IllegalStateException("Must be called from the main thread.");
                }
                final PlayerStatus sessionInfo3 = this.getSessionInfo();
                if (sessionInfo3 == null || sessionInfo3.currentItemId == 0) {
                    return false;
                }
            }
        }
        return true;
    }
    
    @Deprecated
    public final void addListener(final Listener listener) {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        this.listeners.add(listener);
    }
    
    @Deprecated
    public final void removeListener(final Listener listener) {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        this.listeners.remove(listener);
    }
    
    /**
     * Returns false for a listener already subscribed, even if a different interval is requested.
     * Listeners with the same interval share one Subscription, so two listeners at 1000 ms are
     * both served by a single posted task.
     */
    public final boolean subscribe(final ProgressListener progressListener, final long intervalMillis) {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (this.subscriptionsByListener.containsKey(progressListener)) {
            return false;
        }
        Subscription subscription;
        if ((subscription = this.subscriptionsByInterval.get(intervalMillis)) == null) {
            subscription = new Subscription(intervalMillis);
            this.subscriptionsByInterval.put(intervalMillis, subscription);
        }
        subscription.listeners.add(progressListener);
        this.subscriptionsByListener.put(progressListener, subscription);
        // When the session is not ready the Subscription stays inactive until access$3600 finds it
        // ready and schedules it.
        if (this.isSessionReady()) {
            subscription.schedule();
        }
        return true;
    }
    
    /**
     * An unknown listener is ignored.
     */
    public final void unsubscribe(final ProgressListener progressListener) {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        final Subscription subscription = this.subscriptionsByListener.remove(progressListener);
        if (subscription != null) {
            subscription.listeners.remove(progressListener);
            // The Subscription, its map entry and its pending task are removed only when its last
            // listener leaves.
            if (!subscription.listeners.isEmpty()) {
                return;
            }
            this.subscriptionsByInterval.remove(subscription.id);
            this.mHandler.removeCallbacks(subscription.timeoutTask);
            subscription.active = false;
        }
    }
    
    public final boolean hasStatusFlag() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        final PlayerStatus sessionInfo = this.getSessionInfo();
        return sessionInfo != null && sessionInfo.flag;
    }
    
    /**
     * Setting the client already attached does nothing.
     */
    public final void setClient(final ApiClient client) {
        if (this.apiClient == client) {
            return;
        }
        if (this.apiClient != null) {
            // Detaching the old client resets the channel, unregisters the channel's message
            // callback from it, clears the sender's client and drops every queued task on
            // mHandler, including subscription timers.
            this.player.reset();
            try {
                if (!NullChecks.isMainThread()) {
                    throw new IllegalStateException("Must be called from the main thread.");
                }
                this.messenger.unregister(this.apiClient, this.player.getChannel());
            }
            catch (IOException ex) {}
            this.sessionAdapter.client = null;
            this.mHandler.removeCallbacksAndMessages(null);
        }
        this.apiClient = client;
        // Passing null leaves sessionAdapter without a client, so sendMessage throws until another
        // client is set.
        if (client != null) {
            this.sessionAdapter.client = client;
        }
    }
    
    public final PendingRequest<Result> seek(final long position) {
        // Options carry the requested position, mode 0 and no extras.
        final SeekOptions options = new SeekOptionsBuilder().setPosition(position).setMode(0).setExtras(null).build();
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (this.apiClient != null) {
            return this.execute(new SeekCommand(this, this.apiClient, options));
        }
        return getFailedResult();
    }
    
    public final PendingRequest<Result> requestStatus() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (this.apiClient != null) {
            return this.execute(new StatusCommand(this, this.apiClient));
        }
        return getFailedResult();
    }
    
    public final PendingRequest<Result> queueNext() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (this.apiClient != null) {
            return this.execute(new QueueNextCommand(this, this.apiClient, null));
        }
        return getFailedResult();
    }
    
    public final PendingRequest<Result> queuePrevious() {
        if (!NullChecks.isMainThread()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (this.apiClient != null) {
            return this.execute(new QueuePreviousCommand(this, this.apiClient, null));
        }
        return getFailedResult();
    }
    
    /**
     * Builds a pending result that already holds a FailedResult with status code 17, so callers
     * get a completed result without any client.
     */
    static PendingRequest<Result> getFailedResult() {
        final PendingResultImpl pendingResultImpl = new PendingResultImpl();
        pendingResultImpl.setResult(new FailedResult(pendingResultImpl, new Status(17, (String)null)));
        return pendingResultImpl;
    }
    
    /**
     * IllegalArgumentException from enqueue reaches the caller; any other throwable instead
     * completes the request with status code 2100 and returns it.
     */
    final Request execute(final Request request) {
        try {
            this.apiClient.enqueue(request);
            return request;
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        catch (Throwable t) {
            request.setResult((Result)request.createFailedResult(new Status(2100)));
            return request;
        }
    }
    
    /**
     * Static entry point that lets other classes in the package run notifyProgress for a given set
     * of listeners.
     */
    static void access$3400(final DefaultLifecycleObserverAdapter adapter, final Set set) {
        adapter.notifyProgress(set);
    }
    
    // Starts or stops each subscription according to the session state and reports progress for active ones.
    static void access$3600(final DefaultLifecycleObserverAdapter adapter) {
        for (final Subscription subscription : adapter.subscriptionsByInterval.values()) {
            // Readiness is re-read for every Subscription; a ready session starts inactive ones
            // and a not-ready session cancels the pending task of active ones.
            if (adapter.isSessionReady() && !subscription.active) {
                subscription.schedule();
            }
            else if (!adapter.isSessionReady() && subscription.active) {
                adapter.mHandler.removeCallbacks(subscription.timeoutTask);
                subscription.active = false;
            }
            if (subscription.active) {
                if (!NullChecks.isMainThread()) {
                    throw new IllegalStateException("Must be called from the main thread.");
                }
                final PlayerStatus sessionInfo = adapter.getSessionInfo();
                // Progress is reported only for state 4, isStateThreeOrPlaying or a nonzero
                // current item id; e.g. a session in state 2 with item id 0 keeps the Subscription
                // active but sends no progress on this pass.
                if ((sessionInfo == null || sessionInfo.state != 4) && !adapter.isStateThreeOrPlaying()) {
                    if (!NullChecks.isMainThread()) {
                        throw new IllegalStateException("Must be called from the main thread.");
                    }
                    final PlayerStatus sessionInfo2 = adapter.getSessionInfo();
                    if (sessionInfo2 == null || sessionInfo2.currentItemId == 0) {
                        continue;
                    }
                }
                adapter.notifyProgress(subscription.listeners);
            }
        }
    }
    
    @Override
    public final void onMessageReceived(final CastDevice castDevice, final String channel, final String message) {
        // Only the message text is handed to the media channel.
        this.player.onMessageReceived(message);
    }
    
    /**
     * Matches a PlayerStatus and extracts its StatusEntry list.
     */
    public interface StatusParser
    {
        boolean matches(final PlayerStatus p0);
        
        List<StatusEntry> parseEntries(final PlayerStatus p0);
    }
    
    static final class PendingResultImpl extends BasePendingResult
    {
        PendingResultImpl() {
            super(null);
        }
        
        @Override
        public final ApiResult createFailedResult(final Status status) {
            // Failed results are FailedResult instances bound to this pending result.
            return new FailedResult(this, status);
        }
    }
    
    /**
     * Groups listeners that share one interval; id is that interval in milliseconds, and active
     * records whether timeoutTask has been posted.
     */
    final class Subscription
    {
        boolean active;
        final long id;
        final Set<ProgressListener> listeners;
        final Runnable timeoutTask;
        
        public Subscription(final long id) {
            this.listeners = new HashSet<>();
            this.id = id;
            this.timeoutTask = new SubscriptionTask(this, DefaultLifecycleObserverAdapter.this);
        }
        
        public final void schedule() {
            // Removing the task before posting keeps at most one pending copy, so rescheduling
            // restarts the delay instead of stacking posts; e.g. id 500 runs the task 500 ms after
            // the latest call.
            DefaultLifecycleObserverAdapter.this.mHandler.removeCallbacks(this.timeoutTask);
            this.active = true;
            DefaultLifecycleObserverAdapter.this.mHandler.postDelayed(this.timeoutTask, this.id);
        }
    }
    
    /**
     * Every method has an empty body; doExecute calls onSet on each registered instance when a
     * request starts.
     */
    public static final class Callback
    {
        public final void onCancel() {
        }
        
        public final void onCancel(final int[] array, final int n) {
        }
        
        public final void onCancel(final QueueItem[] array) {
        }
        
        public final void onCheck() {
        }
        
        public final void onDispatch() {
        }
        
        public final void onDispatch(final int[] array) {
        }
        
        public final void onGet() {
        }
        
        public final void onObtain() {
        }
        
        public final void onObtain(final int[] array) {
        }
        
        public final void onSet() {
        }
        
        public final void onSet(final int[] array) {
        }
    }
    
    public interface ProgressListener
    {
        void onProgressUpdated(final long p0, final long p1);
    }
    
    @Deprecated
    public interface Listener
    {
        void onBundleId();
        
        void onCancel();
        
        void onDispatch();
        
        void onGet();
        
        void onObtain();
        
        void onSet();
    }
    
    /**
     * Routes the channel's outgoing messages to the messenger on the client that setClient
     * assigned.
     */
    final class SessionAdapter implements MessageSender
    {
        ApiClient client;
        private long requestId;
        
        public SessionAdapter() {
            this.requestId = 0L;
        }
        
        @Override
        public final long nextRequestId() {
            ++this.requestId;
            return this.requestId;
        }
        
        @Override
        public final void sendMessage(final String channel, final String message, final long id, final String target) {
            if (this.client == null) {
                throw new IllegalStateException("No GoogleApiClient available");
            }
            DefaultLifecycleObserverAdapter.this.messenger.sendMessage(this.client, channel, message).setResultCallback(new SendResultCallback(this, id));
        }
    }
    
    public interface Result extends ApiResult
    {
    }
    
    /**
     * Pairs a Status with an optional JSON payload; only the status is exposed.
     */
    static final class StatusResult implements Result
    {
        private final Status status;
        private final JSONObject data;
        
        StatusResult(final Status status, final JSONObject data) {
            this.status = status;
            this.data = data;
        }
        
        @Override
        public final Status getStatus() {
            return this.status;
        }
    }
    
    abstract class Request extends ApiRequest
    {
        /**
         * When false, the default from the one-argument constructor, every Listener gets onObtain
         * and every Callback gets onSet before run is called.
         */
        private final boolean notifyListeners;
        RequestCallback callback;
        
        Request(final ApiClient apiClient) {
            this(apiClient, false);
        }
        
        Request(final ApiClient apiClient, final boolean notifyListeners) {
            super(apiClient);
            this.notifyListeners = notifyListeners;
            this.callback = new RequestResultCallback(this, DefaultLifecycleObserverAdapter.this);
        }
        
        @Override
        public void doExecute(final ApiSpec.Client client) throws RemoteException {
            final DeviceClient deviceClient = (DeviceClient)client;
            if (!this.notifyListeners) {
                final Iterator<Listener> iterator = DefaultLifecycleObserverAdapter.this.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onObtain();
                }
                final Iterator<Callback> iterator2 = DefaultLifecycleObserverAdapter.this.callbacks.iterator();
                while (iterator2.hasNext()) {
                    iterator2.next().onSet();
                }
            }
            try {
                // run executes under lock so it cannot interleave with status getters; a
                // ChannelException completes the request with status code 2100 instead of
                // propagating, while RemoteException still reaches the caller.
                synchronized (DefaultLifecycleObserverAdapter.this.lock) {
                    this.run(deviceClient);
                }
            }
            catch (ChannelException e) {
                this.setResult((Result)this.createFailedResult(new Status(2100)));
            }
        }
        
        @Override
        public ApiResult createFailedResult(final Status status) {
            return new RequestFailedResult(this, status);
        }
        
        /**
         * Subclasses perform the actual command against the device client.
         */
        abstract void run(final DeviceClient p0) throws ChannelException;
    }
}
