/*
 * Routes the outcome of a network call to a subclass tied to one screen. BaseObserver's onSuccess
 * and onFailure feed showResult and the failure dialogs, which end in the abstract onSuccess(data,
 * message) or onError(meta). The observer registers for application-wide activity lifecycle
 * callbacks when it is built, and it unregisters only when its own activity is destroyed. While
 * any activity is paused, it parks the latest result and replays it on the next resume. Server
 * results are dispatched on meta.code and transport failures on exception type. Most failure paths
 * show a dialog, log an analytics event and call onError.
 */
package app;

import app.MainApplication;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;

import o.ApiResponse;
import o.HttpResponseException;
import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

public abstract class ApiResponseObserver<T extends ApiResponse>
        extends BaseObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * The screen that hosts the dialogs. onActivityDestroyed also compares against it to detect
     * when this observer's own screen goes away.
     */
    private final Activity activity;
    /**
     * Set when a result arrives while paused, and cleared when onActivityResumed replays that
     * result.
     */
    private Boolean pendingShow = false;
    /**
     * Because the callbacks are registered for the whole application, this flag follows the pause
     * state of every activity, not only this observer's activity.
     */
    private Boolean paused = false;
    /**
     * Only the most recent result delivered while paused is kept; a result parked earlier is
     * overwritten and never shown.
     */
    private T pendingResult;

    /**
     * Registration happens at once, and paused starts false, so a result that arrives before any
     * lifecycle event is dispatched immediately.
     */
    public ApiResponseObserver(Activity activity) {
        this.activity = activity;
        MainApplication.getInstance().registerActivityLifecycleCallbacks(this);
    }

    /**
     * The cast is unchecked, so a result that is not of type T fails with ClassCastException here,
     * before any dispatch.
     */
    @Override
    public final void onSuccess(Object result) {
        showResult((T) result);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * The pause flag is cleared first so that the replayed showResult dispatches instead of
     * parking the result again. For example, a result that arrives while paused is parked; on
     * resume, paused becomes false, pendingShow becomes false, and showResult runs on the parked
     * result.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        if (pendingShow) {
            pendingShow = false;
            showResult(pendingResult);
        }
    }

    /**
     * This fires for any activity in the process; from then on, showResult parks results until
     * some activity resumes.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Only the destruction of the constructor's activity unregisters; other activities finishing
     * leave the callbacks in place.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            MainApplication.getInstance().unregisterActivityLifecycleCallbacks(this);
        }
    }


    /**
     * Checks in order: park the result if paused, then split on whether data and meta are present,
     * then on meta.code. A null result throws NullPointerException at the first field access, and
     * the outer catch rethrows it.
     */
    private void showResult(T result) {
        try {
            if (paused) {
                pendingResult = result;
                pendingShow = true;
                return;
            }
            // Meta code 10000 goes to onSuccess; 352 calls amk_ and then onError; 51 shows a
            // fixed message; any other code shows the server message and logs it.
            if (result.data != null && result.meta != null) {
                if (result.meta.code == 10000) {
                    onSuccess(result.data, result.meta.message);
                } else if (result.meta.code == 352) {
                    // The readiness flag is read before the reflective call and passed as its
                    // boolean argument.
                    boolean ready = MainApplication.isReady();
                    // Invokes amk_(Activity, boolean) on a class resolved at runtime; the Method is cached.
                    try {
                        Object[] args = new Object[2];
                        args[1] = ready;
                        args[0] = activity;
                        // Both code 352 branches use the same cache key, so whichever branch runs
                        // first resolves the Method and the other reuses it.
                        Object method = ReflectionSupport.methodCache.get(-646393726);
                        // On a cache miss, the class comes from ReflectionSupport.resolveClass
                        // with arguments computed from the platform calls below, and then its
                        // public amk_(Activity, boolean) method is looked up.
                        if (method == null) {
                            char key = (char) Gravity.getAbsoluteGravity(0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionSupport.resolveClass(key,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 31,
                                    87 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                                    .getMethod("amk_", Activity.class, boolean.class);
                            ReflectionSupport.methodCache.put(-646393726, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a failure inside amk_ in an
                        // InvocationTargetException; rethrowing the cause hands the original
                        // throwable to the outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // onError runs only after amk_ returns. If amk_ throws, onError is
                    // skipped.
                    onError(result.meta);
                } else if (result.meta.code == 51) {
                    // Code 51 ignores meta.message and always shows the same fixed text, and no
                    // analytics event is logged on this path.
                    MainApplication.getInstance();
                    MainApplication.getInstance();
                    BaseActivity.showMessageDialog("Error", "We are unable to connect you with Paywise app, please try again later", activity, null);
                    onError(result.meta);
                } else {
                    // The server message is passed unchanged to both the dialog and the analytics
                    // bundle.
                    MainApplication.getInstance();
                    BaseActivity.showMessageDialog("Error", result.meta.message, activity, null);
                    onError(result.meta);
                    Bundle bundle = new Bundle();
                    bundle.putString("event_network_exception", result.meta.message);
                    MainApplication.analytics.logEvent("NETWORK_CALL_EVENT", bundle);
                }
            } else if (result.data == null && result.meta != null) {
                if (result.meta.code == 10000) {
                    // onSuccess must accept null data when the call succeeds without a payload.
                    onSuccess(null, result.meta.message);
                } else if (result.meta.code == 352) {
                    boolean ready = MainApplication.isReady();
                    // Invokes amk_(Activity, boolean) on a class resolved at runtime; the Method is cached.
                    try {
                        Object[] args = new Object[2];
                        args[1] = ready;
                        args[0] = activity;
                        Object method = ReflectionSupport.methodCache.get(-646393726);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionSupport.resolveClass((char) (-1
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    32 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    85 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("amk_", Activity.class, boolean.class);
                            ReflectionSupport.methodCache.put(-646393726, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    onError(result.meta);
                } else if (result.meta.code == 51) {
                    MainApplication.getInstance();
                    MainApplication.getInstance();
                    BaseActivity.showMessageDialog("Error", "We are unable to connect you with Paywise app, please try again later", activity, null);
                    onError(result.meta);
                } else {
                    MainApplication.getInstance();
                    BaseActivity.showMessageDialog("Error", result.meta.message, activity, null);
                    onError(result.meta);
                    Bundle bundle = new Bundle();
                    bundle.putString("event_network_exception", result.meta.message);
                    MainApplication.analytics.logEvent("NETWORK_CALL_EVENT", bundle);
                }
            } else {
                // Reached whenever meta is null, whatever data holds. It logs and shows the fixed
                // message, then calls onError(null).
                MainApplication.getInstance();
                String ErrorMessage = "We are unable to connect you with Paywise app, please try again later";
                Bundle bundle = new Bundle();
                bundle.putString("event_network_exception", ErrorMessage);
                MainApplication.analytics.logEvent("NETWORK_CALL_EVENT", bundle);
                MainApplication.getInstance();
                MainApplication.getInstance();
                BaseActivity.showMessageDialog("Error", ErrorMessage,
                        activity, null);
                onError(null);
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions from onSuccess (for example NoSuchFieldException) out
            // unchanged, without wrapping them in a RuntimeException.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Called only for meta code 10000. Its declared checked exceptions escape through the rethrow
     * in showResult.
     */
    protected abstract void onSuccess(Object data, String messageToShow)
            throws IllegalAccessException, NoSuchFieldException;

    /**
     * meta may be null. onFailure and a result without meta always end with onError(null).
     */
    protected abstract void onError(ResponseMeta meta);

    /**
     * Every path ends with the same analytics event and onError(null); only the dialog depends on
     * the exception type.
     */
    @Override
    public final void onFailure(Throwable exception) {
        // Default text for the HTTP cases and for generic exceptions; only timeouts and missing
        // connectivity replace it.
        String errorMessage = "We are unable to connect you with Paywise app, please try again later";
        if (exception instanceof HttpResponseException) {
            HttpResponseException networkException = (HttpResponseException) exception;
            // An HttpResponseException whose code is not 401, 400, 403, 404, 406 or 500 shows no
            // dialog, but it still logs and calls onError.
            if (networkException.code == 401) {
                MainApplication.getInstance();
                MainApplication.getInstance();
                BaseActivity.showOptionsDialog("Error", "Your session has expired. Please log in again to continue.", activity);
            } else if (networkException.code == 400) {
                String detail = networkException.message;
                MainApplication.getInstance();
                MainApplication.getInstance();
                BaseActivity.showErrorDialog("Error", errorMessage, activity);
            } else if (networkException.code == 403) {
                String detail = networkException.message;
                MainApplication.getInstance();
                MainApplication.getInstance();
                BaseActivity.showErrorDialog("Error", errorMessage, activity);
            } else if (networkException.code == 404) {
                String detail = networkException.message;
                MainApplication.getInstance();
                MainApplication.getInstance();
                BaseActivity.showErrorDialog("Error", errorMessage, activity);

            } else if (networkException.code == 406) {
                String detail = networkException.message;
                MainApplication.getInstance();
                MainApplication.getInstance();
                BaseActivity.showErrorDialog("Error", errorMessage, activity);
            } else if (networkException.code == 500) {
                String detail = networkException.message;
                MainApplication.getInstance();
                MainApplication.getInstance();
                BaseActivity.showErrorDialog("Error", errorMessage, activity);

            }
        } else if (exception instanceof SocketTimeoutException) {
            errorMessage = "Request timed out, please try again";
            // A timeout uses the error dialog only when the screen is a DialogHostActivity, and
            // the message dialog otherwise.
            if (activity instanceof DialogHostActivity) {
                MainApplication.getInstance();
                MainApplication.getInstance();
                BaseActivity.showErrorDialog("Error", errorMessage, activity);
            } else {
                MainApplication.getInstance();
                MainApplication.getInstance();
                BaseActivity.showMessageDialog("Error", errorMessage, activity, null);
            }
        } else if (exception instanceof NoConnectivityException) {
            errorMessage = "Please connect your device to the internet and try again";
            MainApplication.getInstance();
            MainApplication.getInstance();
            BaseActivity.showMessageDialog("Error", errorMessage, activity, null);
        } else if (exception instanceof Exception) {
            MainApplication.getInstance();
            MainApplication.getInstance();
            BaseActivity.showMessageDialog("Error", errorMessage, activity, null);
        }
        MainApplication.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("event_network_exception", errorMessage);
        MainApplication.analytics.logEvent("NETWORK_CALL_EVENT", bundle);
        onError(null);

    }

    /**
     * Does nothing, because all handling happens in onSuccess and onFailure.
     */
    @Override
    public final void onComplete() {
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The caller writes throw sneakyThrow(...) to satisfy the compiler; this method itself
        // never returns normally.
        throw (E) thrown;
    }


}
