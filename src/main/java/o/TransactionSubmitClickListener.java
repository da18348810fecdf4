/*
 * Submits the transaction of a TransactionSubmitTask when clicked. After a 500 ms guard against
 * repeated clicks, it lets the task and the host activity react, disables and greys the submit
 * button, begins a request on the activity and sets the channel id to "20". It then gets an
 * ApiService through two reflectively looked-up methods, calls submit with the task's request,
 * subscribes on the background scheduler and observes on the scheduler that GifImageView gives.
 * TransactionSubmitCallback receives the outcome, and the subscription joins the activity's
 * disposables. Any throwable is rethrown unchanged.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class TransactionSubmitClickListener implements View.OnClickListener {
    private TransactionSubmitTask task;

    public TransactionSubmitClickListener(TransactionSubmitTask transactionSubmitTask) {
        this.task = transactionSubmitTask;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            TransactionSubmitTask transactionSubmitTask = this.task;
            // getActivity must return a HostActivity, because this cast throws ClassCastException
            // for any other host.
            HostActivity hostActivity = (HostActivity) transactionSubmitTask.getActivity();
            // Ignores repeated clicks within 500 ms
            if (SystemClock.elapsedRealtime() - hostActivity.lastClickTime < 500) {
                return;
            }
            // The time is stamped only on accepted clicks: after a click at 1000 ms, one at 1300
            // is dropped and one at 1600 goes through.
            hostActivity.lastClickTime = SystemClock.elapsedRealtime();
            transactionSubmitTask.onSubmitClicked();
            if (transactionSubmitTask.getActivity() instanceof HostActivity) {
                HostActivity hostActivity2 = (HostActivity) transactionSubmitTask.getActivity();
                AppSettings.setActive(false);
                HostActivity.clearPendingState();
                hostActivity2.onSubmitStarted();
            }
            // Both calls are needed: one stops clicks and the other disables the button, so a
            // second submit cannot start; -2894893 is the ARGB colour that greys it.
            transactionSubmitTask.submitButton.setClickable(false);
            transactionSubmitTask.submitButton.setEnabled(false);
            transactionSubmitTask.submitButton.setBackgroundColor(-2894893);
            HostActivity.beginRequest(hostActivity);
            // The channel id is written on every submit, overwriting whatever the request held.
            transactionSubmitTask.request.channelId = "20";
            CompositeDisposable disposables = hostActivity.disposables;
            ApiService apiService;
            try {
                // Obtains the API service reflectively, caching both looked-up methods
                Object[] args = {hostActivity};
                // Each looked-up method is cached under its own key, so the lookup runs only on
                // the first submit.
                Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                if (providerMethod == null) {
                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    providerMethod = ((Class) ReflectionSupport.resolveClass(classKey,
                            49 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            View.resolveSize(0, 0) + 20)).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, providerMethod);
                }
                // The first method is static and takes the activity as its Context; its result is
                // the receiver of the second method.
                Object provider = ((Method) providerMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    serviceMethod = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.keyCodeFromString(""),
                            47 - TextUtils.indexOf("", '0', 0), AndroidCharacter.getMirror('0') - 28))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                // The second method takes no arguments, and the cast requires it to return an
                // ApiService.
                apiService = (ApiService) ((Method) serviceMethod).invoke(provider, null);
            } catch (Throwable e) {
                // An InvocationTargetException carries what the invoked method threw, so the cause
                // is rethrown to surface it.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getNotification response = apiService.submit(transactionSubmitTask.request);
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null background scheduler fails with a NullPointerException before anything
            // subscribes.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Adding the subscription to the activity's disposables ties its lifetime to the
            // activity; TransactionSubmitCallback also gets the task's resultListener and the
            // activity.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new TransactionSubmitCallback(transactionSubmitTask, transactionSubmitTask.resultListener, hostActivity)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables leave unchanged; the RuntimeException return
        // type only allows callers to write throw.
        throw (T) thrown;
    }
}
