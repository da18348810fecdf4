/*
 * Holds the process-wide session state as static fields that screens read and write through
 * getter/setter pairs, and starts app-level services when the process starts. onCreate sets up
 * analytics and the process lifecycle observer, records the single instance, and counts started
 * activities so activeScreen is cleared once the last one stops for a reason other than a
 * configuration change. clearSession is the one reset path for a signed-in session. It first
 * blanks four stored preference keys through an AppPreferences object reached by a cached
 * reflective call, then empties the lists created in the static initializer and nulls most other
 * per-session fields. Several accessor pairs share one field, such as getRelationshipList and
 * getRelationships, so a write through either name is seen by both.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.DebitCardOption;
import o.NadraCity;
import o.PurposeCode;
import o.AppPreferences;
import o.MenuCategory;
import o.RecentNotification;
import o.CategoryCompaniesResponse;
import pk.ixrorix.com.util.AppLifecycleObserver;

// Application class that also holds the process-wide session state.
public class MainApplication extends Application {

    /**
     * Created once in the static initializer and never reassigned, so getKeyIndexes always returns
     * this same non-null map. Entries callers put into it are seen everywhere, and clearSession
     * leaves them in place across sessions.
     */
    private static HashMap<String, Integer> keyIndexes;
    /**
     * Like keyIndexes, this map is created once, never replaced, and not emptied by clearSession.
     */
    private static HashMap<String, IconRegistry.Icon> iconLookup;
    /**
     * Shared by getOccupationList and getOccupations. The field is typed ArrayList, so the raw
     * List setter has to cast its argument.
     */
    private static ArrayList<Occupation> occupations;
    private static ArrayList<SourceOfIncome> sourcesOfIncome;
    private static ArrayList<OsBuilder> osBuilders;
    /**
     * Public, so code can assign it directly as well as through setActiveScreen. The activity
     * callbacks in onCreate reset it to null when the app leaves the foreground.
     */
    public static String activeScreen;
    /**
     * Null until setAuthToken runs. clearSession resets it to null.
     */
    private static String authToken;
    private static CategoryCompaniesResponse categoryData;
    /**
     * Created once in the static initializer and never replaced; getIdLookup hands out this live
     * map, and clearSession leaves its entries.
     */
    private static HashMap<Integer, String> idLookup;
    private static List<NadraCity> nadraCityList;
    /**
     * Defaults to 0 until setRetryDelay runs. clearSession does not reset it.
     */
    private static int retryDelay;
    private static String fingerprintResponse;
    public static ContextHolder contextHolder;
    private static String lastError;
    private static Uri shareUri;
    private static boolean busy;
    /**
     * A boxed Boolean with three states: null before any set and again after clearSession. Callers
     * that unbox getEnabledFlag() must handle null first, or they get a NullPointerException.
     */
    private static Boolean enabledFlag;
    /**
     * Read by both isReady and getOptionsFlag, so both return the same value. clearSession does
     * not reset it.
     */
    private static boolean ready;
    private static String emailId;
    private static String deviceId;
    private static String bundleId;
    private static String platformTag;
    public static BottomInsets bottomInsets;
    /**
     * Written by setMaxRetries and by setOtpTimeout, so getMaxRetries returns whichever of them
     * ran last.
     */
    private static int maxRetries;
    private static ActionEntry currentAction;
    private static TokenResult tokenResult;
    private static String lastReportId;
    private static int counter;
    private static String callerId;
    private static String installId;
    private static String taskName;
    private static String rowOrderKey;
    private static String sessionId;
    private static String errorText;
    private static String customerId;
    private static String cipherText;
    private static MetadataFile metadataFile;
    private static String userEmail;
    private static String userName;
    private static String userId;
    private static List<QueueEntry> pendingTasks;
    private static List<QueueEntry> pendingRecords;
    private static List<QueueEntry> pendingQueue;
    private static List<QueueEntry> errorQueue;
    private static List<RowOrder> rowOrders;
    private static List<PendingAction> pendingActions;
    private static List<QueueEntry> retryQueue;
    /**
     * Backs both getRelationshipList/setRelationshipList and getRelationships/setRelationships;
     * clearSession nulls it.
     */
    private static List<Relationship> relationships;
    private static List<ComponentEntry> componentList;
    private static List<BatchEntry> batches;
    private static List<LicenseEntry> licenseList;
    private static List<PurposeCode> purposeCodes;
    private static List<ActionEntry> actionsA;
    private static List<ActionEntry> actionsB;
    private static List<SessionFile> sessionFileList;
    private static List<ActionEntry> actionsC;
    private static List<ListItem> listItems;
    private static List<ActionEntry> actionsD;
    private static List<ActionEntry> actionsE;
    private static List<WindowItem> windowItems;
    private static List<SymbolEntry> symbols;
    /**
     * Public and read directly as well as through getSplashMessageColor. clearSession does not
     * reset it.
     */
    public static SplashMessageColor splashMessageColor;
    private static List<LayoutRequest> layoutRequests;
    private static List<ResponseEntry> responses;
    private static List<ResultEntry> resultQueue;
    private static List<DebitCardOption> debitCardOptions;
    private static List<RecentNotification> recentNotifications;
    private static List<DialogButton> dialogButtonsA;
    private static List<DialogButton> dialogButtonsB;
    private static boolean firstRun;
    private static boolean dataCollectionEnabled;
    private static boolean resumed;
    private static TimeoutMode timeoutMode;
    private static HoverEvent hoverEvent;
    private static String tokenLevel3;
    /**
     * Public and null until onCreate assigns it, so code that runs before the Application is
     * created sees null.
     */
    public static FirebaseAnalytics analytics;
    private static String appId;
    /**
     * Set once in onCreate and never cleared. clearSession passes it to the reflective preference
     * lookup.
     */
    private static MainApplication instance;
    static {
        // Only the maps and lists created here start non-null. clearSession empties these lists
        // with clear() rather than nulling them, so their getters never return null. Every other
        // list field starts null and stays null until its setter runs.
        keyIndexes = new HashMap<>();
        idLookup = new HashMap<>();
        iconLookup = new HashMap<>();
        busy = false;
        ready = false;
        purposeCodes = new ArrayList<>();
        // Lists that are allocated but never stored
        new ArrayList<>();
        new ArrayList<>();
        actionsA = new ArrayList<>();
        actionsB = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        actionsC = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        actionsD = new ArrayList<>();
        actionsE = new ArrayList<>();
        layoutRequests = new ArrayList<>();
        responses = new ArrayList<>();
        resultQueue = new ArrayList<>();
        debitCardOptions = new ArrayList<>();
        dialogButtonsA = new ArrayList<>();
        dialogButtonsB = new ArrayList<>();
    }

    /**
     * MultiDex.install loads classes from the secondary dex files on platforms without native
     * multidex support. It runs here, right after super, so those classes can be loaded by
     * onCreate and anything later.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored in the public analytics field for app-wide use; this must happen before any code
        // reads that field.
        analytics = FirebaseAnalytics.getInstance(this);
        AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver();
        // Registered on the process-wide lifecycle, so the observer gets foreground and background
        // events for the whole app rather than for one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
        // Keeps the first instance; a later onCreate on a different object does not replace it.
        if (instance == null) {
            instance = this;
        }
        // startedCount tracks how many activities are between onStart and onStop. When it falls to
        // zero outside a configuration change, the app has gone to the background.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean changingConfigs = false;
            private int startedCount = 0;

            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
            }

            @Override
            public final void onActivityPaused(Activity activity) {
            }

            @Override
            public final void onActivityResumed(Activity activity) {
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                // Balanced by the decrement in onActivityStopped. For example, A starts (1), B
                // starts (2), A stops (1), B stops (0).
                this.startedCount++;
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                // True when the activity stops only to be recreated, as on rotation. In that case
                // its replacement will start again right away.
                boolean z = activity.isChangingConfigurations();
                this.changingConfigs = z;
                int i = this.startedCount - 1;
                this.startedCount = i;
                // With the trace A, B, A stopped, B stopped, the count reaches 0 on B's stop. If B
                // was not rotating, activeScreen is cleared. If it was, activeScreen is kept for
                // the recreated activity.
                if (i == 0 && !z) {
                    MainApplication.activeScreen = null;
                }
            }
        });
    }

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * Null before any screen sets it and again after the app goes to the background.
     */
    public static String getActiveScreen() {
        return activeScreen;
    }

    public static void setActiveScreen(String activeScreen2) {
        activeScreen = activeScreen2;
    }

    public static boolean isResumed() {
        return resumed;
    }

    public static void setResumed(boolean resumed2) {
        resumed = resumed2;
    }

    public static String getAuthToken() {
        return authToken;
    }

    public static void setAuthToken(String authToken2) {
        authToken = authToken2;
    }

    public static String getBundleId() {
        return bundleId;
    }

    public static void setBundleId(String bundleId2) {
        bundleId = bundleId2;
    }

    public static String getInstallId() {
        return installId;
    }

    public static void setInstallId(String installId2) {
        installId = installId2;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId2) {
        sessionId = sessionId2;
    }

    /**
     * Null until setPendingActions runs. clearSession does not touch it, so a list set in one
     * session is still returned in the next.
     */
    public static List<PendingAction> getPendingActions() {
        return pendingActions;
    }

    public static void setPendingActions(List<PendingAction> actionList) {
        pendingActions = actionList;
    }

    public static List<WindowItem> getWindowItems() {
        return windowItems;
    }

    public static void setWindowItems(List<WindowItem> windowItems2) {
        windowItems = windowItems2;
    }

    public static List<SymbolEntry> getSymbols() {
        return symbols;
    }

    public static void setSymbols(List<SymbolEntry> symbols2) {
        symbols = symbols2;
    }

    public static List<Relationship> getRelationshipList() {
        return relationships;
    }

    public static void setRelationshipList(List<Relationship> relationshipList) {
        relationships = relationshipList;
    }

    /**
     * May return null: the field is never initialised and clearSession nulls it.
     */
    public static ArrayList<OsBuilder> getOsBuilders() {
        return osBuilders;
    }

    public static ArrayList<SourceOfIncome> getSourceOfIncomeList() {
        return sourcesOfIncome;
    }

    public static ArrayList<Occupation> getOccupationList() {
        return occupations;
    }

    public static void setOsBuilders(ArrayList<OsBuilder> osBuilders2) {
        osBuilders = osBuilders2;
    }

    public static void setSourceOfIncomeList(ArrayList<SourceOfIncome> sourceOfIncomeList) {
        sourcesOfIncome = sourceOfIncomeList;
    }

    public static void setOccupationList(ArrayList<Occupation> occupationList) {
        occupations = occupationList;
    }

    public static TimeoutMode getTimeoutMode() {
        return timeoutMode;
    }

    public static void setTimeoutMode(TimeoutMode timeoutMode2) {
        timeoutMode = timeoutMode2;
    }

    public static BottomInsets getBottomInsets() {
        return bottomInsets;
    }

    public static void setBottomInsets(BottomInsets bottomInsets2) {
        bottomInsets = bottomInsets2;
    }

    public static String getUserEmail() {
        return userEmail;
    }

    public static void setUserEmail(String userEmail2) {
        userEmail = userEmail2;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName2) {
        userName = userName2;
    }

    public static String getCustomerId() {
        return customerId;
    }

    public static void setCustomerId(String customerId2) {
        customerId = customerId2;
    }

    /** The customer name of the details form that is open (DetailsFormFragment). */
    private static String customerName;

    public static void setCustomerName(String customerName2) {
        customerName = customerName2;
    }

    public static String getSessionUserId() {
        return userId;
    }

    public static void setUserId(String userId2) {
        userId = userId2;
    }

    /**
     * May return null (see enabledFlag); check before unboxing.
     */
    public static Boolean getEnabledFlag() {
        return enabledFlag;
    }

    public static void setEnabledFlag(Boolean enabledFlag2) {
        enabledFlag = enabledFlag2;
    }

    public static List<LicenseEntry> getLicenseList() {
        return licenseList;
    }

    public static void setLicenseList(List<LicenseEntry> licenseList2) {
        licenseList = licenseList2;
    }

    public static List<ListItem> getListItems() {
        return listItems;
    }

    public static void setListItems(List<ListItem> listItems2) {
        listItems = listItems2;
    }

    public static List<BatchEntry> getBatches() {
        return batches;
    }

    public static void setBatches(List<BatchEntry> batches2) {
        batches = batches2;
    }

    public static List<ComponentEntry> getComponentList() {
        return componentList;
    }

    public static void setComponentList(List<ComponentEntry> componentList2) {
        componentList = componentList2;
    }

    /**
     * Returns the live map itself, so changes made by the caller change the shared state.
     */
    public static HashMap<String, Integer> getKeyIndexes() {
        return keyIndexes;
    }

    public static int getRetryDelay() {
        return retryDelay;
    }

    public static void setRetryDelay(int retryDelay2) {
        retryDelay = retryDelay2;
    }

    public static String getFingerprintResponse() {
        return fingerprintResponse;
    }

    public static void setFingerprintResponse(String fingerprintResponse2) {
        fingerprintResponse = fingerprintResponse2;
    }

    public static CategoryCompaniesResponse getCategoryData() {
        return categoryData;
    }

    public static void setCategoryData(CategoryCompaniesResponse categoryData2) {
        categoryData = categoryData2;
    }

    public static Uri getShareUri() {
        return shareUri;
    }

    public static void setShareUri(Uri shareUri2) {
        shareUri = shareUri2;
    }

    public static List<NadraCity> getNadraCityList() {
        return nadraCityList;
    }

    public static void setNadraCityList(List<NadraCity> cityList) {
        nadraCityList = cityList;
    }

    public static String getCipherText() {
        return cipherText;
    }

    public static void setCipherText(String cipherText2) {
        cipherText = cipherText2;
    }

    public static TokenResult getTokenResult() {
        return tokenResult;
    }

    public static void setTokenResult(TokenResult tokenResult2) {
        tokenResult = tokenResult2;
    }

    /**
     * False until setFirstRun(true); clearSession does not reset it.
     */
    public static boolean isFirstRun() {
        return firstRun;
    }

    public static String getErrorText() {
        return errorText;
    }

    public static void setErrorText(String errorText2) {
        errorText = errorText2;
    }

    public static void setFirstRun(boolean firstRun2) {
        firstRun = firstRun2;
    }

    public static List<QueueEntry> getPendingQueue() {
        return pendingQueue;
    }

    public static void setPendingQueue(List<QueueEntry> pendingQueue2) {
        pendingQueue = pendingQueue2;
    }

    public static List<QueueEntry> getErrorQueue() {
        return errorQueue;
    }

    public static void setErrorQueue(List<QueueEntry> errorQueue2) {
        errorQueue = errorQueue2;
    }

    public static String getTokenLevel3() {
        return tokenLevel3;
    }

    public static void setTokenLevel3(String tokenLevel32) {
        tokenLevel3 = tokenLevel32;
    }

    public static String getTaskName() {
        return taskName;
    }

    public static void setTaskName(String taskName2) {
        taskName = taskName2;
    }

    public static List<QueueEntry> getPendingTasks() {
        return pendingTasks;
    }

    public static void setPendingTasks(List<QueueEntry> pendingTasks2) {
        pendingTasks = pendingTasks2;
    }

    public static List<QueueEntry> getPendingRecords() {
        return pendingRecords;
    }

    public static void setPendingRecords(List<QueueEntry> list) {
        pendingRecords = list;
    }

    public static List<RowOrder> getRowOrders() {
        return rowOrders;
    }

    public static void setRowOrders(List<RowOrder> rowOrders2) {
        rowOrders = rowOrders2;
    }

    public static String getEmailId() {
        return emailId;
    }

    public static void setEmailId(String emailId2) {
        emailId = emailId2;
    }

    /**
     * Blanks four stored preference values first, then resets the in-memory fields. If a
     * reflective lookup throws, the method stops before any field is cleared, and preferences
     * already blanked stay blank. It does not reset activeScreen, sessionId, installId, deviceId,
     * emailId, bundleId, ready or firstRun. clearTaskState clears installId, taskName and
     * errorText separately.
     */
    public static void clearSession() {
        // These three lists are nulled rather than cleared, so callers must check their getters
        // for null after a reset.
        pendingTasks = null;
        pendingRecords = null;
        rowOrders = null;

        // Each preference store lookup resolves its accessor reflectively and caches the method.
        AppPreferences sessionStore;
        // Each of the four blocks below does the same lookup under the same cache key. Only the
        // first block that finds the cache empty resolves the method; every block after that
        // reuses it.
        try {
            Object[] args = {instance};
            // The cache key is shared with the three later blocks, so whichever runs first fills
            // the cache for the others and for later calls.
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                // The resolveClass arguments come from platform calls at run time. They only
                // matter on a cache miss, because the Method found is cached.
                char seed = (char) (-1 - TextUtils.indexOf("", '0', 0));
                int start = TextUtils.indexOf("", "", 0) + 31;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // getMethod finds only public methods, and invoke below passes a null receiver. So
                // the resolved class must declare a public static getDrawableState(Context) that
                // returns an AppPreferences.
                method = ((Class) ReflectionSupport.resolveClass(seed, start,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 85))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            // The receiver is null because the resolved method is static; args passes the
            // application instance as its Context parameter.
            sessionStore = (AppPreferences) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            // Method.invoke wraps an exception thrown by the target in an
            // InvocationTargetException. Rethrowing the cause surfaces the real error. When there
            // is no cause, as with NoSuchMethodException from getMethod or ClassCastException from
            // the cast, the throwable itself is rethrown.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(t);
        }
        // The key is written as an empty string rather than removed, so readers get "" instead of
        // their default. commit() writes synchronously before the next block runs, and its boolean
        // result is ignored.
        sessionStore.preferences.edit().putString("PREF_BASE_SESSION_ID", "").commit();

        AppPreferences customerStore;
        try {
            Object[] args = {instance};
            // This is the same key as the first block, so by now the lookup normally hits the
            // cache and the resolve step is skipped.
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                char seed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int start = TextUtils.indexOf("", '0', 0) + 32;
                float length = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionSupport.resolveClass(seed, start,
                        86 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            customerStore = (AppPreferences) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(t);
        }
        // Blanks the stored customer id; the in-memory customerId is nulled further down.
        customerStore.preferences.edit().putString("PREF_BASE_CUSTOMER_ID", "").commit();

        AppPreferences emailStore;
        try {
            Object[] args = {instance};
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) Color.green(0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 32, 85 - TextUtils.indexOf("", '0')))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            emailStore = (AppPreferences) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(t);
        }
        // Blanks the stored email id; the in-memory emailId field is not changed by this method.
        emailStore.preferences.edit().putString("PREF_BASE_EMAIL_ID", "").commit();

        AppPreferences tokenStore;
        try {
            Object[] args = {instance};
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        ExpandableListView.getPackedPositionChild(0L) + 32,
                        ExpandableListView.getPackedPositionGroup(0L) + 86))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            tokenStore = (AppPreferences) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(t);
        }
        // Blanks the stored level-3 token; the in-memory tokenLevel3 field is left unchanged here.
        tokenStore.preferences.edit().putString("PREF_BASE_TOKEN_LEVEL_3", "").commit();

        // Fields from here on are reset only after all four preference writes have succeeded.
        sessionFileList = null;
        lastError = null;
        tokenResult = null;
        busy = false;
        // These lists were created in the static initializer and are emptied in place, so any
        // reference a caller holds to them sees the empty list too.
        actionsD.clear();
        actionsA.clear();
        actionsB.clear();
        actionsC.clear();
        purposeCodes.clear();
        actionsE.clear();
        currentAction = null;
        layoutRequests.clear();
        responses.clear();
        dialogButtonsA.clear();
        dialogButtonsB.clear();
        resultQueue.clear();
        debitCardOptions.clear();
        // Back to the null state it had before any set, so getEnabledFlag again returns null.
        enabledFlag = null;
        userId = null;
        customerId = null;
        // Public fields are reset here too, so code reading contextHolder or bottomInsets directly
        // must handle null after sign-out.
        contextHolder = null;
        errorQueue = null;
        listItems = null;
        componentList = null;
        batches = null;
        licenseList = null;
        userEmail = null;
        userName = null;
        relationships = null;
        symbols = null;
        occupations = null;
        osBuilders = null;
        sourcesOfIncome = null;
        windowItems = null;
        metadataFile = null;
        bottomInsets = null;
        timeoutMode = null;
        authToken = null;
        resumed = false;
    }

    public static List<QueueEntry> getRetryQueue() {
        return retryQueue;
    }

    public static void setRetryQueue(List<QueueEntry> retryQueue2) {
        retryQueue = retryQueue2;
    }

    public static String getCallerId() {
        return callerId;
    }

    public static void setCallerId(String callerId2) {
        callerId = callerId2;
    }

    /**
     * Returns the live map, which is never replaced or emptied.
     */
    public static HashMap<Integer, String> getIdLookup() {
        return idLookup;
    }

    public static int getCounter() {
        return counter;
    }

    public static void setCounter(int counter2) {
        counter = counter2;
    }

    public static boolean isBusy() {
        return busy;
    }

    public static void setBusy(boolean busy2) {
        busy = busy2;
    }

    public static String getLastReportId() {
        return lastReportId;
    }

    public static void setLastReportId(String lastReportId2) {
        lastReportId = lastReportId2;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean ready2) {
        ready = ready2;
    }

    /**
     * Never null: the list is created at class load and only cleared.
     */
    public static List<PurposeCode> getPurposeCodes() {
        return purposeCodes;
    }

    public static List<ActionEntry> getActionsC() {
        return actionsC;
    }

    public static List<ActionEntry> getActionsD() {
        return actionsD;
    }

    public static List<ActionEntry> getActionsA() {
        return actionsA;
    }

    public static List<ActionEntry> getActionsB() {
        return actionsB;
    }

    public static List<ActionEntry> getActionsE() {
        return actionsE;
    }

    /**
     * Returns the live map created in the static initializer.
     */
    public static HashMap<String, IconRegistry.Icon> getIconLookup() {
        return iconLookup;
    }

    public static ActionEntry getCurrentAction() {
        return currentAction;
    }

    public static void setCurrentAction(ActionEntry currentAction2) {
        currentAction = currentAction2;
    }

    public static List<LayoutRequest> getLayoutRequests() {
        return layoutRequests;
    }

    public static List<ResponseEntry> getResponses() {
        return responses;
    }

    public static List<ResultEntry> getResultQueue() {
        return resultQueue;
    }

    public static List<DialogButton> getDialogButtonsB() {
        return dialogButtonsB;
    }

    public static List<DialogButton> getDialogButtonsA() {
        return dialogButtonsA;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId2) {
        appId = appId2;
    }

    public static int getMaxRetries() {
        return maxRetries;
    }

    public static void setMaxRetries(int maxRetries2) {
        maxRetries = maxRetries2;
    }

    public static boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }

    public static void setDataCollectionEnabled(boolean dataCollectionEnabled2) {
        dataCollectionEnabled = dataCollectionEnabled2;
    }

    public static String getSessionDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String deviceId2) {
        deviceId = deviceId2;
    }

    public static String getPlatformTag() {
        return platformTag;
    }

    public static void setPlatformTag(String platformTag2) {
        platformTag = platformTag2;
    }

    public static List<RecentNotification> getRecentNotifications() {
        return recentNotifications;
    }

    public static void setRecentNotifications(List<RecentNotification> recentNotifications2) {
        recentNotifications = recentNotifications2;
    }

    public static List<SessionFile> getSessionFiles() {
        return sessionFileList;
    }

    public static void setSessionFiles(List<SessionFile> sessionFileList2) {
        sessionFileList = sessionFileList2;
    }

    public static HoverEvent getHoverEvent() {
        return hoverEvent;
    }

    public static void setHoverEvent(HoverEvent hoverEvent2) {
        hoverEvent = hoverEvent2;
    }

    public static String getLastError() {
        return lastError;
    }

    public static void setLastError(String lastError2) {
        lastError = lastError2;
    }

    public static void setSplashMessageColor(SplashMessageColor splashMessageColor2) {
        splashMessageColor = splashMessageColor2;
    }

    /** The splash message colour that setSplashMessageColor stored. */
    public static SplashMessageColor getSplashMessageColor() {
        return splashMessageColor;
    }

    public static String getRowOrderKey() {
        return rowOrderKey;
    }

    public static void setRowOrderKey(String rowOrderKey2) {
        rowOrderKey = rowOrderKey2;
    }

    public static MetadataFile getMetadata() {
        return metadataFile;
    }

    public static void setMetadata(MetadataFile metadataFile2) {
        metadataFile = metadataFile2;
    }

    /**
     * Clears only these three fields; clearSession does not, so the two resets are independent and
     * either can be called alone.
     */
    public static void clearTaskState() {
        installId = null;
        taskName = null;
        errorText = null;
    }

    /**
     * The menu categories of the session, and the deep-link state that BaseActivity follows on
     * resume.
     */
    private static List<MenuCategory> menuCategories = new ArrayList<>();
    private static List<MenuCategory> otherMenuCategories;
    private static String deepLinkCategoryId;
    private static boolean redirectFlag;
    private static boolean deepLinkAllowed;

    /** The customer's loans, as the loans menu fetched them (SessionData.setLoansResponse). */
    public static o.CustomerLoansResponse customer;

    /**
     * customer must have been assigned first, because its field is read without a null check;
     * calling this before then throws a NullPointerException.
     */
    public static List<o.CustomerLoan> getLoanItems() {
        return customer.customerLoansBean;
    }

    public static List<MenuCategory> getMenuCategories() {
        return menuCategories;
    }

    public static List<MenuCategory> getOtherMenuCategories() {
        return otherMenuCategories;
    }

    public static String getDeepLinkCategoryId() {
        return deepLinkCategoryId;
    }

    public static void setDeepLinkCategoryId(String deepLinkCategoryId2) {
        deepLinkCategoryId = deepLinkCategoryId2;
    }

    public static void setRedirectFlag(boolean redirectFlag2) {
        redirectFlag = redirectFlag2;
    }

    public static boolean isDeepLinkAllowed() {
        return deepLinkAllowed;
    }

    /**
     * The flag that the session-expired dialog hands to amk_: the same value and the same call
     * (cache key -646393726) as ApiResponseObserver's isReady() on meta code 352.
     */
    public static boolean getOptionsFlag() {
        // Returns the ready field, the same value isReady gives.
        return ready;
    }

    /**
     * The session state that the screens keep between steps: menus, lookup lists for the forms,
     * and the customer's details.
     */
    private static List allowedMenus;
    private static List serviceMenus;
    private static List countries;
    private static List genders;
    private static List purposesOfAccount;
    private static String cnic;
    private static String menuDescription;
    private static int currentMode;
    private static List nadraCities;
    private static String inviteId;
    private static String mobileNumber;
    private static boolean ufone;

    public static List getAllowedMenus() {
        return allowedMenus;
    }

    public static void setAllowedMenus(List allowedMenus2) {
        allowedMenus = allowedMenus2;
    }

    public static List getServiceMenus() {
        return serviceMenus;
    }

    public static void setServiceMenus(List serviceMenus2) {
        serviceMenus = serviceMenus2;
    }

    // The dashboard's menus, banners and names, kept for the session (DashboardActivity reads them).
    private static List bottomMenus;
    private static List popupServices;
    private static List banners;
    private static String helpTitle;
    private static String savingAccountName;
    private static String creditFacilityName;
    private static Boolean categoryActive;

    public static List getBottomMenus() {
        return bottomMenus;
    }

    /**
     * Same list object as getMenuCategories.
     */
    public static List getQuickMenus() {
        return getMenuCategories();
    }

    /** The allowed menus, as the fingerprint export result reads them. */
    public static List getMenus() {
        // Same value as getAllowedMenus.
        return getAllowedMenus();
    }

    public static List getPopupServices() {
        return popupServices;
    }

    /** The login reply's splash pop-ups (splashScreenBeanList), which the dashboard shows. */
    public static void setPopupServices(List popupServices2) {
        popupServices = popupServices2;
    }

    public static List getBanners() {
        return banners;
    }

    /** The login reply's promotion banners (promotionBannerDetailList), which the dashboard pages through. */
    public static void setBanners(List banners2) {
        banners = banners2;
    }

    public static String getHelpTitle() {
        return helpTitle;
    }

    public static void setSavingAccountName(String name) {
        savingAccountName = name;
    }

    public static String getCreditFacilityName() {
        return creditFacilityName;
    }

    public static void setCreditFacilityName(String name) {
        creditFacilityName = name;
    }

    public static void setCategoryActive(Boolean active) {
        categoryActive = active;
    }

    public static List getCountries() {
        return countries;
    }

    public static void setCountries(List countries2) {
        countries = countries2;
    }

    public static List getGenders() {
        return genders;
    }

    public static void setGenders(List genders2) {
        genders = genders2;
    }

    /**
     * Raw-typed view of the relationships field, shared with getRelationshipList.
     */
    public static List getRelationships() {
        return relationships;
    }

    public static void setRelationships(List relationships2) {
        relationships = relationships2;
    }

    public static List getOccupations() {
        return occupations;
    }

    public static void setOccupations(List occupations2) {
        // The cast is checked at run time against ArrayList only, so passing any other List type,
        // such as an immutable list, throws ClassCastException. Null passes.
        occupations = (ArrayList<Occupation>) occupations2;
    }

    public static List getPurposeOfAccounts() {
        return purposesOfAccount;
    }

    /**
     * This setter and setPurposesOfAccount write the same field, and both getters read it.
     */
    public static void setPurposeOfAccounts(List purposeOfAccounts2) {
        purposesOfAccount = purposeOfAccounts2;
    }

    public static List getPurposesOfAccount() {
        return purposesOfAccount;
    }

    public static void setPurposesOfAccount(List purposesOfAccount2) {
        purposesOfAccount = purposesOfAccount2;
    }

    public static List getSourceOfIncomes() {
        return sourcesOfIncome;
    }

    public static void setSourceOfIncomes(List sourceOfIncomes2) {
        // Writes the same field as setSourcesOfIncome and setSourceOfIncomeList. The argument must
        // be an ArrayList or null, or the cast throws ClassCastException.
        sourcesOfIncome = (ArrayList<SourceOfIncome>) sourceOfIncomes2;
    }

    public static List getSourcesOfIncome() {
        return sourcesOfIncome;
    }

    public static void setSourcesOfIncome(List sourcesOfIncome2) {
        sourcesOfIncome = (ArrayList<SourceOfIncome>) sourcesOfIncome2;
    }

    public static String getCnic() {
        return cnic;
    }

    public static void setCnic(String cnic2) {
        cnic = cnic2;
    }

    public static String getMenuDescription() {
        return menuDescription;
    }

    public static void setMenuDescription(String menuDescription2) {
        menuDescription = menuDescription2;
    }

    public static int getCurrentMode() {
        return currentMode;
    }

    public static void setCurrentMode(int currentMode2) {
        currentMode = currentMode2;
    }

    /** Send-money hub: the tab last selected for each mode. */
    private static final java.util.Map<String, Object> modeTabs = new java.util.HashMap<>();

    /**
     * Final and never replaced, so every caller shares this one map; clearSession leaves its
     * entries in place.
     */
    public static java.util.Map<String, Object> getModeTabs() {
        return modeTabs;
    }

    /** Raast: the link check of the signed-in customer, read by the Raast OTP screen. */
    private static o.RaastLinkData raastInfo;

    public static o.RaastLinkData getRaastInfo() {
        return raastInfo;
    }

    public static void setRaastInfo(o.RaastLinkData raastInfo2) {
        raastInfo = raastInfo2;
    }

    /** Transfer and payment forms: the favourite and the saved schedule that a form opens with. */
    private static o.MenuItemEntity favourite;
    private static o.ScheduledPayment selectedSchedule;

    public static o.MenuItemEntity getFavourite() {
        return favourite;
    }

    public static void setFavourite(o.MenuItemEntity favourite2) {
        favourite = favourite2;
    }

    /**
     * Returns the same field as getFavourite.
     */
    public static o.MenuItemEntity getSelectedFavourite() {
        return favourite;
    }

    public static o.ScheduledPayment getSelectedSchedule() {
        return selectedSchedule;
    }

    public static void setSelectedSchedule(o.ScheduledPayment selectedSchedule2) {
        selectedSchedule = selectedSchedule2;
    }

    /** Cash pickup: the remittance request that the EDD form fills and the next form completes. */
    private static o.RemittanceRequest remittanceRequest;

    public static o.RemittanceRequest getRemittanceRequest() {
        return remittanceRequest;
    }

    public static void setRemittanceRequest(o.RemittanceRequest remittanceRequest2) {
        remittanceRequest = remittanceRequest2;
    }

    /**
     * Reads nadraCities, a raw list separate from nadraCityList behind getNadraCityList; the two
     * do not share data.
     */
    public static List getCities() {
        return nadraCities;
    }

    public static void setNadraCities(List nadraCities2) {
        nadraCities = nadraCities2;
    }

    /** The id of the customer who invited this one, from the dynamic link that opened the app. */
    public static String getInviteId() {
        return inviteId;
    }

    public static void setInviteId(String inviteId2) {
        inviteId = inviteId2;
    }

    public static String getMobileNumber() {
        return mobileNumber;
    }

    public static void setPhoneNumber(String mobileNumber2) {
        mobileNumber = mobileNumber2;
    }

    public static void setUfone(boolean ufone2) {
        ufone = ufone2;
    }

    /** The server's OTP timeout in seconds; the OTP screens' countdowns read it as getMaxRetries(). */
    public static void setOtpTimeout(int otpTimeout2) {
        // Stores into maxRetries, so getMaxRetries returns this value and a later setMaxRetries
        // overwrites it.
        maxRetries = otpTimeout2;
    }

    /** The OTP timeout as a resend answer gives it: seconds, as text. */
    public static void saveOtpTimeout(String otpTimeout2) {
        // The text must be a plain decimal integer: "120" stores 120. Null, empty or non-numeric
        // text throws NumberFormatException, and the stored value is left unchanged.
        setOtpTimeout(Integer.parseInt(otpTimeout2));
    }

    /**
     * Whether this session's registration OTP has been verified, read by the personal-info step.
     * No surviving screen records a verification, so it stays false.
     */
    private static boolean otpVerified;

    public static boolean isOtpVerified() {
        return otpVerified;
    }

    /**
     * Has an empty body, as do the hook methods after it, so calling them changes none of the
     * state held here and their order does not matter.
     */
    public static void initDefaults() {
    }

    public static void initHooks() {
    }

    public static void prepareHooks() {
    }

    public static void releaseHooks() {
    }

    public static void resetHooks() {
    }

    public static void flushHooks() {
    }

    public static void warmUp() {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, and the cast is erased, so a
        // checked exception leaves clearSession without a throws clause. The declared return value
        // is never produced; callers write "throw sneakyThrow(x)" so the compiler sees the path
        // end.
        throw (T) thrown;
    }

    /** The complaint form's lists from getTempelateFields, kept so a later form skips the request. */
    private static List<o.ComplaintCategory> complaintCategories;
    private static List<o.ComplaintSubCategory> subCategories;
    private static List<o.ComplaintTempCategory> tempCategories;
    private static List<o.ComplaintField> complaintFields;

    public static List<o.ComplaintCategory> getComplaintCategories() {
        return complaintCategories;
    }

    public static void setComplaintCategories(List<o.ComplaintCategory> complaintCategories2) {
        complaintCategories = complaintCategories2;
    }

    public static List<o.ComplaintSubCategory> getSubCategories() {
        return subCategories;
    }

    public static void setSubCategories(List<o.ComplaintSubCategory> subCategories2) {
        subCategories = subCategories2;
    }

    public static List<o.ComplaintTempCategory> getTempCategories() {
        return tempCategories;
    }

    public static void setTempCategories(List<o.ComplaintTempCategory> tempCategories2) {
        tempCategories = tempCategories2;
    }

    public static List<o.ComplaintField> getComplaintFields() {
        return complaintFields;
    }

    public static void setComplaintFields(List<o.ComplaintField> complaintFields2) {
        complaintFields = complaintFields2;
    }

    /** The signed-in user's drawer details as the dashboard received them: name, menus, picture. */
    public static o.UserProfile drawerData;
    private static String accountType;
    private static String profileImage;
    private static o.ProfilePicture displayPicture;
    /**
     * Final and created at class load, so getCategoryCache always returns this same list. Callers
     * fill and read it directly, and clearSession does not empty it.
     */
    private static final List categoryCache = new ArrayList();

    public static void setAccountType(String accountType2) {
        accountType = accountType2;
    }

    /** The account level ("L0", "L1", "L2", "HRA") of the drawer reply, as setAccountType stored it. */
    public static String getAccountType() {
        return accountType;
    }

    /** The Base64 image that the profile screen uploaded last; it takes precedence over the drawer's. */
    public static String getProfileImage() {
        return profileImage;
    }

    public static void setProfileImage(String profileImage2) {
        profileImage = profileImage2;
    }

    /** The drawer reply's display picture, which the dashboard sets and the profile screen shows. */
    public static void setDisplayPicture(o.ProfilePicture displayPicture2) {
        displayPicture = displayPicture2;
    }

    /**
     * Returns the value that setDisplayPicture stored.
     */
    public static o.ProfilePicture getProfileAttachment() {
        return displayPicture;
    }

    /** The ufone value of the verified number, as setUfone stored it; the requests send and sign it. */
    public static boolean getUfoneRequest() {
        return ufone;
    }

    /**
     * Same field as getUfoneRequest; both reflect the last setUfone call, defaulting to false.
     */
    public static boolean isOperatorRequest() {
        return ufone;
    }

    /** The categories the category screen showed last, kept so that it opens without loading them again. */
    public static List getCategoryCache() {
        return categoryCache;
    }

    /** Set when the idle timer of BaseActivity runs out; cleared on user activity. */
    private static boolean idle;

    /**
     * False until setIdle(true); clearSession does not reset it.
     */
    public static boolean isIdle() {
        return idle;
    }

    public static void setIdle(boolean idle2) {
        idle = idle2;
    }

    private static boolean cnicIssuance;

    /**
     * Whether the unblock and dormancy requests send the CNIC issue date in its own field, leaving
     * the CNIC out, instead of sending it as the date of birth beside the CNIC.
     */
    public static boolean usesCnicIssuance() {
        return cnicIssuance;
    }

    /** The title of the error dialogs that the login screens show. */
    public static String getErrorTitle() {
        // A fixed string that does not depend on session state.
        return "Error";
    }

    // The points where the screens tell the application of a session event. Like initHooks, they
    // keep no state: the screens write the preferences and show the dialogs themselves.
    public static void onLoginSucceeded() {
    }

    public static void onLoginFailed() {
    }

    public static void onLoggedIn() {
    }

    public static void onLevelUpdateRequired() {
    }

    public static void onMobileNumberSaved() {
    }

    public static void onMobileNumberCleared() {
    }

    public static void onBottomNavBackgroundSet() {
    }

    public static void onError() {
    }

    public static void resetFlow() {
    }

    public static void disableBiometricLogin() {
    }

    public static void clearVerificationState() {
    }

    public static void onOtpResend() {
    }

    public static void refreshSession() {
    }

    /**
     * The HRA details of the current upgrade, serialised into the LEVEL_5 and LEVEL_6 requests.
     */
    private static Object hraInfo;

    /**
     * The extra parameter signed into the registration and upgrade requests, when there is one.
     */
    private static String extraParameter;

    public static Object getHraInfo() {
        return hraInfo;
    }

    public static String getExtraParameter() {
        return extraParameter;
    }

    /**
     * The flow that the MPIN being set belongs to, sent with the set-MPIN request.
     */
    private static String referenceId;

    public static String getReferenceId() {
        return referenceId;
    }
}
