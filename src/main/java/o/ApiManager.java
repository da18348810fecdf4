/*
 * Keeps one process-wide manager that turns API calls into Handler messages and runs them one at a
 * time on a background looper, with each message picked by its code. Public methods tag the work
 * with the current sign-out generation and post it. handleMessage then finds or creates the
 * ClientConnection for the call's ClientKey in the clients map and hands the work to it. signOut
 * bumps the generation and posts a removal at the front of the queue, so older requests on
 * connections that need scopes are aborted. A second path gathers batch entries into one pending
 * batch, which is sent when a delayed timer fires, when the batch is full, when the id changes, or
 * at once for a zero delay.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Implements Handler.Callback so queued operations run serially in handleMessage; clients,
 * pendingRemovals, pendingBatch and timeout are changed there, while clientSettings and scopes are
 * guarded by the static LOCK.
 */
public class ApiManager implements Handler.Callback {
    /**
     * 注册表，管理服务级别的信息
     */
    public final ServiceRegistry registry;

    /**
     * 可用性检测器，用于检测当前设备依赖的服务是否可用
     */
    private final AvailabilityChecker availabilityChecker;


    /**
     * 客户端标识生成器，从1开始
     */
    private final AtomicInteger clientIdCounter = new AtomicInteger(1);

    /**
     * 登出计数
     */
    private final AtomicInteger signOutCount = new AtomicInteger(0);

    /**
     * clientKey与连接对象映射关系，用于存储连接对象
     */
    private final Map clients = new ConcurrentHashMap(5, 0.75F, 1);
    /**
     * 客户端配置信息
     */
    private ClientSettings clientSettings = null;

    /**
     * 作用域，用于记录ClientSettings中的作用域
     */
    private final Set scopes = new SimpleArraySet();

    /**
     * 登出时待删除连接的ClientKey集合
     */
    private final Set pendingRemovals = new SimpleArraySet();

    /**
     * 应用上下文
     */
    public final Context context;

    /**
     * 重试间隔
     */
    private long timeout = 10000L;

    /**
     * 批量发送调度器
     */
    private BatchScheduler batchScheduler;

    /**
     * 待发送批量
     */
    private PendingBatch pendingBatch;

    /**
     * 批量发送取消标识
     */
    private boolean sendingDisabled = false;

    /**
     * 登出时返回的状态
     */
    public static final com.google.android.gms.common.api.Status SIGN_OUT_STATUS = new com.google.android.gms.common.api.Status(4, "Sign-out occurred while this API call was in progress.");

    /**
     * 非车载设备时为true
     */
    private volatile boolean ready = true;
    /**
     * 未登录时返回的状态
     */
    private static final com.google.android.gms.common.api.Status NOT_SIGNED_IN_STATUS = new com.google.android.gms.common.api.Status(4, "The user must be signed in to make this API call.");

    /**
     * 同步锁
     */
    private static final Object LOCK = new Object();


    /**
     * 单例
     */
    private static ApiManager instance;
    /**
     * Built in the constructor from the given looper and this manager; every public entry point
     * posts a message to it instead of touching connections directly.
     */
    @NotOnlyInitialized
    public final Handler handler;

    private ApiManager(Context context, Looper looper, ServiceRegistry serviceRegistry) {
        this.context = context;
        this.handler = new ApiHandler(looper, this);
        this.registry = serviceRegistry;
        this.availabilityChecker = new AvailabilityChecker(registry);
        PackageManager packageManager = this.context.getPackageManager();
        // AutomotiveCheck.isAutomotive is a static Boolean computed only while still null, so
        // later managers reuse the first answer.
        if (AutomotiveCheck.isAutomotive == null) {
            // The automotive feature is only consulted on API 26 (O) and above; older releases are
            // always treated as non-automotive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                AutomotiveCheck.isAutomotive = true;
            } else {
                AutomotiveCheck.isAutomotive = false;
            }
        }
        // On automotive devices ready starts false, and isReady exposes it; nothing in this class
        // sets it back to true.
        if (AutomotiveCheck.isAutomotive) {
            this.ready = false;
        }
        Handler handler = this.handler;
        // Message 6 is posted rather than run inline, so foreground-listener registration happens
        // on the handler thread after construction finishes.
        handler.sendMessage(handler.obtainMessage(6));

    }

    @ResultIgnorabilityUnspecified
    public static ApiManager getInstance(Context context) {
        // Creates the singleton lazily under LOCK, keeping the first caller's application context
        // and the shared background thread's looper; later calls ignore their context argument.
        synchronized (LOCK) {
            if (instance == null) {
                Looper looper = BackgroundThread.getInstance().getLooper();
                Context applicationContext = context.getApplicationContext();
                ApiManager handlerMobileServicesManager = new ApiManager(applicationContext, looper, ServiceRegistry.INSTANCE);
                instance = handlerMobileServicesManager;
            }
            return instance;
        }
    }

    /**
     * 主动登出
     */
    public static void signOut() {
        // Bumping signOutCount first makes requests already queued with the old generation abort
        // in handleMessage; message 10 goes to the front of the queue so pending removals are
        // disconnected before those queued requests are handled.
        synchronized (LOCK) {
            ApiManager instance = ApiManager.instance;
            if (instance != null) {
                instance.signOutCount.incrementAndGet();
                Handler handler = instance.handler;
                Message message = handler.obtainMessage(10);
                handler.sendMessageAtFrontOfQueue(message);
            }
        }
    }

    /**
     * 刷新待发送批量
     */
    private final void flushPendingBatch() {
        // A batch with a positive uid is always submitted, and any other batch only when
        // shouldFlush allows; either way the pending batch is dropped, so a refused batch is
        // discarded and not retried.
        PendingBatch pendingBatch = this.pendingBatch;
        if (pendingBatch != null) {
            if (pendingBatch.uid > 0 || shouldFlush()) {
                getBatchScheduler().submit(pendingBatch);
            }
            this.pendingBatch = null;
        }
    }

    /**
     * 获取批量调度器
     */
    private final BatchScheduler getBatchScheduler() {
        // Built lazily on first use; it is only reached from flushPendingBatch and message 18,
        // both on the handler thread.
        if (this.batchScheduler == null) {
            Context context = this.context;
            BatchScheduler handlerBatchScheduler = new DefaultBatchScheduler(context, SchedulerSource.INSTANCE);
            this.batchScheduler = handlerBatchScheduler;
        }
        return this.batchScheduler;

    }

    /**
     * 获取连接对象
     *
     * @param key clientKey
     * @return {@link ClientConnection} 连接对象
     */
    final ClientConnection getClient(ClientKey key) {
        // Returns null when no connection exists for the key; clients is a ConcurrentHashMap, so
        // this lookup can run on any thread.
        Object o = this.clients.get(key);
        return (ClientConnection) o;
    }

    /**
     * 判断是否需要发送待发送批量
     *
     * @return 需要发送时为true
     */
    final boolean shouldFlush() {
        // Checks run in order: the sendingDisabled flag, then the shared batch settings (null
        // settings count as enabled), then availability for the constant 203400000, where only -1
        // or 0 allows a flush.
        if (sendingDisabled) {
            return false;
        }
        BatchSettings settings = BatchSettingsHolder.getInstance().settings;
        if (settings != null && !settings.enabled) {
            return false;
        }
        int availability = availabilityChecker.checkAvailability(context, 203400000);
        return availability == -1 || availability == 0;
    }

    /**
     * 设置客户端配置
     *
     * @param settings 客户端配置信息
     */
    public final void setClientSettings(ClientSettings settings) {
        synchronized (LOCK) {
            // Switching to a different settings object clears the old scopes first; passing the
            // same object again only adds its scopes, so repeated calls accumulate into one set.
            if (clientSettings != settings) {
                clientSettings = settings;
                scopes.clear();
            }
            scopes.addAll(settings.getScopes());
        }
    }

    /**
     * 清空客户端配置
     *
     * @param settings 客户端配置信息
     */
    final void clearClientSettings(ClientSettings settings) {
        synchronized (LOCK) {
            // Clears only when the given object is still the current one, so an earlier owner
            // cannot wipe settings installed later by another caller.
            if (clientSettings == settings) {
                clientSettings = null;
                scopes.clear();
            }
        }
    }

    /**
     * 发送请求队列
     *
     * @param apiClient 连接参数
     * @param i         功能类型
     * @param callbacks 回调函数
     */
    public final void enqueueRequest(ApiClient apiClient, int i, ApiRequests.RequestCallbacks callbacks) {
        QueuedRequest request = new QueuedRequest(i, callbacks);
        // The current signOutCount is captured as the request's generation, so a sign-out before
        // message 4 is handled can abort it on a connection that needs scopes.
        RequestMessage requestMessage = new RequestMessage(request, signOutCount.get(), apiClient);
        Message message = handler.obtainMessage(4, requestMessage);
        handler.sendMessage(message);
    }

    /**
     * 发送响应队列
     *
     * @param apiClient  连接参数
     * @param i          功能类型
     * @param responder  响应内容
     * @param result     完成结果
     * @param errHandler 异常处理器
     */
    public final void enqueueResponse(ApiClient apiClient, int i, ResponseFile responder, CompletableResult result, ResponseVersion errHandler) {
        // The completion listener, keyed on the response's file code, is attached before the
        // message is posted; a code of 0 attaches none (see bindTask).
        bindTask(result, responder.getFileCode(), apiClient);
        ServiceTask serviceTask = new ServiceTask(i, responder, result, errHandler);
        RequestMessage requestMessage = new RequestMessage(serviceTask, signOutCount.get(), apiClient);
        Message message = handler.obtainMessage(4, requestMessage);
        handler.sendMessage(message);
    }

    /**
     * 发送请求
     *
     * @param apiClient 连接参数
     * @param params    发送参数
     * @param options   发送设置
     * @param notifier  响应通知
     * @return 异步返回结果
     */
    public final ResultTask submitRequest(ApiClient apiClient, RequestParams params, ApiOptions options, Runnable notifier) {
        // The returned task completes later, when the connection handles the wrapped request
        // posted as message 8, which shares the routing of message 4.
        CompletableResult<Object> result = new CompletableResult();
        bindTask(result, params.getFeatureId(), apiClient);
        ServiceRequest request = new ServiceRequest(params, options, notifier);
        RequestWrapper requestWrapper = new RequestWrapper(request, result);
        RequestMessage requestMessage = new RequestMessage(requestWrapper, signOutCount.get(), apiClient);
        Message message = handler.obtainMessage(8, requestMessage);
        handler.sendMessage(message);
        return result.task;
    }

    /**
     * 发送方法调用
     *
     * @param apiClient 连接参数
     * @param apiMethod 调用方法
     * @param featureId 功能编号
     * @return 异步返回结果
     */
    public final ResultTask submitTask(ApiClient apiClient, ApiMethods.ApiMethod apiMethod, int featureId) {
        // Same flow as submitRequest but posted as message 13; the task is returned right away and
        // completed by the connection.
        final CompletableResult tCompletableResult = new CompletableResult();
        bindTask(tCompletableResult, featureId, apiClient);
        ApiMethodCall smartServiceTask = new ApiMethodCall(apiMethod, tCompletableResult);
        RequestMessage requestMessage = new RequestMessage(smartServiceTask, signOutCount.get(), apiClient);
        Message message = handler.obtainMessage(13, requestMessage);
        handler.sendMessage(message);
        return tCompletableResult.task;
    }

    /**
     * 发送连接请求
     *
     * @param connection 启动连接
     */
    public final void connect(ApiClient connection) {
        Handler handler = this.handler;
        // Message 7 only makes sure a connection exists for the client's key and lets it process
        // its queue; no request is added.
        Message msgObtain = handler.obtainMessage(7, connection);
        handler.sendMessage(msgObtain);
    }

    /**
     * 检查连接状态
     *
     * @param apiClient 连接
     * @return 异步连接状态
     */
    @ResultIgnorabilityUnspecified
    public final ResultTask checkClientStatus(ApiClient apiClient) {
        // Message 14 completes the task with FALSE at once when no connection exists for the key;
        // otherwise it uses the value from ClientConnection.access$3200.
        final ClientStatusRequest clientStatusRequest = new ClientStatusRequest(apiClient.getApiKey());
        Handler handler = this.handler;
        Message msgObtain = handler.obtainMessage(14, clientStatusRequest);
        handler.sendMessage(msgObtain);
        return clientStatusRequest.getResult().task;
    }

    /**
     * 查询或创建连接
     *
     * @param apiClient 连接
     * @return 连接对象
     */
    @ResultIgnorabilityUnspecified
    private final ClientConnection getOrCreateClient(ApiClient apiClient) {
        // Called only from handleMessage (messages 4, 7, 8 and 13), so lookups and inserts of
        // connections happen one at a time on the handler thread.
        Map map = this.clients;
        ClientKey clientKey = apiClient.getApiKey();
        Object o = map.get(clientKey);
        if (o == null) {
            Map map2 = this.clients;
            ClientConnection clientConnection = new ClientConnection(this, apiClient);
            map2.put(clientKey, clientConnection);
            o = clientConnection;
        }
        ClientConnection connection = (ClientConnection) o;
        // Connections that need scopes are remembered in pendingRemovals, so the next sign-out
        // (message 10) removes and disconnects them.
        if (connection.needsScopes()) {
            this.pendingRemovals.add(clientKey);
        }
        // processQueue runs on new and existing connections alike, so a connect message also
        // restarts any queued work.
        connection.processQueue();
        return connection;
    }

    /**
     * 将条目加入批量发送
     *
     * @param feature       批量条目
     * @param serviceKey    批量标识
     * @param notifyTimeout 延迟发送时间，为0时立即发送
     * @param maxItems      批量最大条目数
     */
    final void enqueueRequestConfig(BatchEntry feature, int serviceKey, long notifyTimeout, int maxItems) {
        // A notifyTimeout of 0 sends a single-item batch right away; otherwise the entry joins the
        // pending batch or starts a delayed one (see message 18).
        RequestConfig requestConfig = new RequestConfig(feature, serviceKey, notifyTimeout, maxItems);
        Message message = handler.obtainMessage(18, requestConfig);
        handler.sendMessage(message);
    }

    /**
     * 检查连接结果是否可由注册表处理
     *
     * @param connectionResult 连接结果
     * @param errCode          客户端标识
     * @return 可处理时为true
     */
    @ResultIgnorabilityUnspecified
    final boolean tryResolve(ConnectionResult connectionResult, int errCode) {
        // Uses the same registry check that handleConnectionFailure applies before it fails queued
        // calls.
        boolean isResolvable = registry.isResolvable(context, connectionResult, errCode);
        return isResolvable;
    }

    /**
     * 连接失败时，若无法处理则让对应客户端的排队调用失败
     *
     * @param connectionResult 连接结果
     * @param clientId         客户端标识
     */
    public final void handleConnectionFailure(ConnectionResult connectionResult, int clientId) {
        // When the registry can resolve the result nothing is posted; otherwise message 5 carries
        // the client id in arg1 and the result in obj, and the handler fails that client's queued
        // calls.
        if (!registry.isResolvable(context, connectionResult, clientId)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, clientId, 0, connectionResult));
        }
    }

    /**
     * 检查客户端连接
     */
    public final void checkClients() {
        Handler handler = this.handler;
        // Message 3 makes every connection clear its queue and then process it again.
        Message msgObtain = handler.obtainMessage(3);
        handler.sendMessage(msgObtain);
    }

    /**
     * 分配客户端标识
     *
     * @return 客户端标识
     */
    public final int generateClientId() {
        // getAndIncrement returns the value from before the increment, so ids go 1, 2, 3 and each
        // caller gets its own; after Integer.MAX_VALUE the counter wraps to Integer.MIN_VALUE.
        return this.clientIdCounter.getAndIncrement();
    }

    /**
     * 消息处理器
     *
     * @param message 消息
     * @return 处理结果
     */
    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        ClientConnection clientConnection = null;
        // Each case runs on the handler's looper thread; known codes return true, and an unknown
        // code is logged and returns false.
        switch (what) {
            case 1:
                // obj is a Boolean: true gives a 10000 ms interval and false gives 300000 ms; all
                // pending message 12 entries are dropped and one is rescheduled for each current
                // client key.
                boolean booleanValue = ((Boolean) message.obj).booleanValue();
                this.timeout = booleanValue ? 10000L : 300000L;
                this.handler.removeMessages(12);
                // Example: with two clients and false, two message 12 entries are posted, each due
                // after 300000 ms.
                for (ClientKey connectedKey : (Set<ClientKey>) this.clients.keySet()) {
                    final Handler innerHandler = this.handler;
                    innerHandler.sendMessageDelayed(innerHandler.obtainMessage(12, connectedKey), this.timeout);
                }
                break;
            case 2:
                {
                    // For each key, a connected connection reports success with its endpoint
                    // package name, one with a stored ConnectionResult reports that result, and
                    // any other queues the request and processes its queue.
                    final ClientKeyRequest clientKeyRequest = (ClientKeyRequest) message.obj;
                    for (ClientKey key : (Set<ClientKey>) clientKeyRequest.getKeys()) {
                        final ClientConnection keyConnection = (ClientConnection) clients.get(key);
                        if (keyConnection == null) {
                            // A key without a connection gets ConnectionResult(13).
                            clientKeyRequest.sendResult(key, new ConnectionResult(13), null);
                            break;
                        }
                        if (keyConnection.isConnected()) {
                            final String endpointPackageName = keyConnection.getConnectionInfo().getEndpointPackageName();
                            clientKeyRequest.sendResult(key, ConnectionResult.RESULT_SUCCESS, endpointPackageName);
                            continue;
                        }
                        final ConnectionResult connectionResult = keyConnection.getConnectionResult();
                        if (connectionResult != null) {
                            clientKeyRequest.sendResult(key, connectionResult, null);
                            continue;
                        }
                        keyConnection.addRequest(clientKeyRequest);
                        keyConnection.processQueue();
                    }
                    break;
                }
            case 3:
                for (ClientConnection connection : (Collection<ClientConnection>) this.clients.values()) {
                    connection.clearQueue();
                    connection.processQueue();
                }
                break;
            case 4:
            case 8:
            case 13:
                {
                    final RequestMessage requestById = (RequestMessage) message.obj;
                    // obj is a RequestMessage; the connection is looked up by the listener's key
                    // and created when absent.
                    ClientConnection connection2 = (ClientConnection) this.clients.get(requestById.listener.getApiKey());
                    if (connection2 == null) {
                        connection2 = this.getOrCreateClient(requestById.listener);
                    }
                    // The generation captured at enqueue time is compared with the current
                    // signOutCount. Example: captured 0, then signOut made it 1, so a connection
                    // that needs scopes aborts the payload with SIGN_OUT_STATUS and disconnects
                    // instead of running it.
                    if (connection2.needsScopes() && this.signOutCount.get() != requestById.generation) {
                        requestById.payload.abort(SIGN_OUT_STATUS);
                        connection2.disconnect();
                        break;
                    }
                    connection2.handleRequest(requestById.payload);
                    break;
                }
            case 5:
                {
                    // arg1 holds the client id from handleConnectionFailure; the matching
                    // connection is found by a linear scan of clients.
                    final int clientId = message.arg1;
                    final ConnectionResult connectionResult3 = (ConnectionResult) message.obj;
                    for (ClientConnection connection : (Collection<ClientConnection>) this.clients.values()) {
                        if (connection.getClientId() == clientId) {
                            clientConnection = connection;
                            break;
                        }
                    }
                    if (clientConnection != null) {
                        // Error code 13 fails the calls with status code 17 and a message naming
                        // the error and its original text; any other code fails them with
                        // createUnavailableStatus.
                        if (connectionResult3.getErrorCode() == 13) {
                            final String errorString1 = this.registry.getErrorString(connectionResult3.getErrorCode());
                            final String message2 = connectionResult3.getErrorMessage();
                            final StringBuilder stringBuilder2 = new StringBuilder("Error resolution was canceled by the user, original error message: ")
                                    .append(errorString1).append(": ").append(message2);
                            ClientConnection.failCalls(clientConnection,
                                    new com.google.android.gms.common.api.Status(17, stringBuilder2.toString()));
                            break;
                        }
                        ClientConnection.failCalls(clientConnection,
                                createUnavailableStatus(ClientConnection.getClientKey(clientConnection), connectionResult3));
                        break;
                    }
                    // No connection has that id, for example after a sign-out removed it; this is
                    // logged with a stack trace and no calls are failed.
                    Log.wtf("GoogleApiManager",
                            new StringBuilder("Could not find API instance ").append(clientId)
                            .append(" while trying to fail enqueued calls.").toString(), new Exception());
                    break;
                }
            case 6:
                // Foreground tracking is set up only when the application context is an
                // Application; otherwise this message does nothing.
                if (this.context.getApplicationContext() instanceof Application) {
                    ForegroundTracker.initialize((Application) this.context.getApplicationContext());
                    ForegroundTracker tracker = ForegroundTracker.INSTANCE;
                    ForegroundListener foregroundListener = new ForegroundListener(this);
                    // The listener is added while holding the tracker's own monitor.
                    synchronized (ForegroundTracker.INSTANCE) {
                        tracker.listeners.add(foregroundListener);
                    }
                    ForegroundTracker listeners = ForegroundTracker.INSTANCE;
                    if (!listeners.initialized.get()) {
                        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(processInfo);
                        // getAndSet lets only the first caller that sees initialized as false set
                        // the initial state; an importance above 100 marks the tracker as in the
                        // background.
                        if (!listeners.initialized.getAndSet(true) && processInfo.importance > 100) {
                            listeners.inBackground.set(true);
                        }
                    }
                    if (!listeners.inBackground.get()) {
                        this.timeout = 300000L;
                    }
                }
                break;
            case 7:
                {
                    getOrCreateClient((ApiClient) message.obj);
                    break;
                }
            // Messages 9, 11 and 12 carry a ClientKey and are ignored once that client has been
            // removed; 12 is the delayed retry scheduled by message 1.
            case 9:
                if (this.clients.containsKey(message.obj)) {
                    ((ClientConnection) this.clients.get(message.obj)).reconnect();
                }
                break;
            case 10:
                // Each key collected by getOrCreateClient is removed from clients and its
                // connection disconnected; the set is then emptied, so the next sign-out only sees
                // keys added after this one.
                for (ClientKey removalKey : (Set<ClientKey>) this.pendingRemovals) {
                    final ClientConnection removed = (ClientConnection) this.clients.remove(removalKey);
                    if (removed != null) {
                        removed.disconnect();
                    }
                }
                this.pendingRemovals.clear();
                break;
            case 11:
                if (this.clients.containsKey(message.obj)) {
                    ((ClientConnection) this.clients.get(message.obj)).markStopped();
                }
                break;
            case 12:
                if (this.clients.containsKey(message.obj)) {
                    ((ClientConnection) this.clients.get(message.obj)).retry();
                }
                break;
            case 14:
                {
                    final ClientStatusRequest clientStatusRequest1 = (ClientStatusRequest) message.obj;
                    final ClientKey clientKey = clientStatusRequest1.getClientKey();
                    if (!clients.containsKey(clientKey)) {
                        final CompletableResult result1 = clientStatusRequest1.getResult();
                        final Boolean booleanFalse = Boolean.FALSE;
                        result1.task.setResult(booleanFalse);
                        break;
                    }
                    final boolean access$3200 = ClientConnection.access$3200((ClientConnection) this.clients.get(clientKey), false);
                    final CompletableResult result2 = clientStatusRequest1.getResult();
                    final Boolean connectedResult = access$3200;
                    result2.task.setResult(connectedResult);
                    break;
                }
            // Messages 15 and 16 pass the ClientKeyHolder to the connection for its key, through
            // access$3000 and access$3100; holders for unknown keys are dropped.
            case 15:
                {
                    final ClientKeyHolder clientKeyComparator = (ClientKeyHolder) message.obj;
                    if (this.clients.containsKey(ClientKeyHolder.getClientKey(clientKeyComparator))) {
                        ClientConnection.access$3000((ClientConnection) this.clients.get(ClientKeyHolder.getClientKey(clientKeyComparator)),
                                clientKeyComparator);
                    }
                    break;
                }
            case 16:
                {
                    final ClientKeyHolder clientKeyHolder = (ClientKeyHolder) message.obj;
                    if (this.clients.containsKey(ClientKeyHolder.getClientKey(clientKeyHolder))) {
                        ClientConnection.access$3100((ClientConnection) this.clients.get(ClientKeyHolder.getClientKey(clientKeyHolder)),
                                clientKeyHolder);
                    }
                    break;
                }
            case 17:
                // The delayed timer posted by message 18 fires here and sends whatever batch is
                // pending.
                flushPendingBatch();
                break;
            case 18:
                {
                    RequestConfig requestConfig = (RequestConfig) message.obj;
                    // A zero timeout bypasses the pending batch and submits a one-item batch at
                    // once, leaving any pending batch and its timer untouched.
                    if (requestConfig.timeout == 0L) {
                        PendingBatch batch = new PendingBatch(requestConfig.id, Arrays.asList(requestConfig.feature));
                        getBatchScheduler().submit(batch);
                        break;
                    }
                    PendingBatch pendingBatch = this.pendingBatch;
                    if (pendingBatch != null) {
                        List list2 = pendingBatch.items;
                        // An entry joins only when the ids match and the batch has room. Example:
                        // with maxItems 3, a batch of two takes it as the third item, while a
                        // batch of three, or a different id, is flushed first and its timer
                        // cancelled.
                        if (pendingBatch.uid == requestConfig.id && (list2 == null || list2.size() < requestConfig.maxItems)) {
                            PendingBatch currentBatch = this.pendingBatch;
                            if (currentBatch.items == null) {
                                currentBatch.items = new ArrayList<>();
                            }
                            currentBatch.items.add(requestConfig.feature);
                        } else {
                            this.handler.removeMessages(17);
                            flushPendingBatch();
                        }
                    }
                    // Reached with no pending batch, either from the start or after the flush
                    // above; the new batch's timer uses this entry's timeout, and later entries
                    // that join do not move the deadline.
                    if (this.pendingBatch == null) {
                        ArrayList list = new ArrayList<>();
                        list.add(requestConfig.feature);
                        this.pendingBatch = new PendingBatch(requestConfig.id, list);
                        Handler handler = this.handler;
                        Message msgObtain = handler.obtainMessage(17);
                        handler.sendMessageDelayed(msgObtain, requestConfig.timeout);
                    }
                    break;
                }
            case 19:
                // Allows shouldFlush to pass its first check again after disableSending set the
                // flag.
                this.sendingDisabled = false;
                break;
            default:
                {
                    int i1 = message.what;
                    Log.w("GoogleApiManager", new StringBuilder("Unknown message id: ").append(i1).toString());
                    return false;
                }
        }
        return true;
    }

    /**
     * 为任务绑定完成监听
     *
     * @param holder    任务完成者
     * @param featureId 功能编号
     * @param apiClient 连接参数
     */
    private final void bindTask(CompletableResult holder, int featureId, ApiClient apiClient) {
        // A featureId of 0 attaches no listener, and a null from ConnectionTask.create also
        // attaches none.
        if (featureId != 0) {
            ConnectionTask connectionTask = ConnectionTask.create(this, featureId, apiClient.getApiKey());
            if (connectionTask != null) {
                ResultTask task = holder.task;
                Handler handler = this.handler;
                // The listener's callbacks are posted to this manager's handler, so the
                // ConnectionTask runs on the handler thread.
                task.addCompletionListener(runnable -> handler.post(runnable), connectionTask);
            }
        }
    }

    /**
     * Builds the status from the ConnectionResult itself, plus a message naming the API followed
     * by the result's string form.
     */
    static com.google.android.gms.common.api.Status createUnavailableStatus(ClientKey key, ConnectionResult connectionResult) {
        String apiName = key.apiInfo.name;
        String result = String.valueOf(connectionResult);
        StringBuilder stringBuilder = new StringBuilder("API: ").append(apiName)
                .append(" is not available on this device. Connection failed with: ").append(result);
        return new com.google.android.gms.common.api.Status(connectionResult, stringBuilder.toString());
    }

    /**
     * Sets the flag that stops shouldFlush from allowing flushes until message 19 clears it.
     */
    static void disableSending(ApiManager manager, boolean disable) {
        manager.sendingDisabled = true;
    }

    /**
     * Returns the live scope set; within this class it is changed only while holding LOCK.
     */
    static Set getScopes(ApiManager manager) {
        return manager.scopes;
    }

    static Map getClients(ApiManager manager) {
        return manager.clients;
    }

    static Object getLock() {
        return LOCK;
    }

    static AvailabilityChecker getAvailabilityChecker(ApiManager instance) {
        return instance.availabilityChecker;
    }

    static ClientSettings getClientSettings(ApiManager manager) {
        return manager.clientSettings;
    }

    static com.google.android.gms.common.api.Status getNotSignedInStatus() {
        return NOT_SIGNED_IN_STATUS;
    }

    static ServiceRegistry getRegistry(ApiManager manager) {
        return manager.registry;
    }

    static Handler getHandler(ApiManager manager) {
        return manager.handler;
    }

    static Context getContext(ApiManager manager) {
        return manager.context;
    }

    /**
     * Holds 10000 or 300000 ms, as last set by message 1 or message 6.
     */
    static long getTimeout(ApiManager manager) {
        return manager.timeout;
    }

    /**
     * Stays false from construction onward on automotive devices.
     */
    static boolean isReady(ApiManager manager) {
        return manager.ready;
    }
}
