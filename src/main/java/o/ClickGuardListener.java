/*
 * Click handler for the MPIN change screen. After a 500 ms debounce it shows a progress dialog and
 * disables the owner's submit button. It then builds a ChangeMpinRequest from the owner's three
 * PIN strings and obtains an ApiService through two cached reflective calls. The changeMpin call
 * is subscribed on a background scheduler and its result is delivered to SaveCredentialsTask. All
 * state it reads and writes lives on the owning MpinActivity, including the debounce time, the PIN
 * texts, the button and the subscription container.
 */
package o;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.ChangeMpinRequest;
import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class ClickGuardListener implements View.OnClickListener {
    /**
     * The activity whose fields this listener reads and writes; it is also passed as the Context
     * to the reflective factory and as both arguments of SaveCredentialsTask.
     */
    private MpinActivity owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // ignore clicks that follow the previous one within 500 ms
            if (android.os.SystemClock.elapsedRealtime() - this.owner.lastEventTime >= 500L) {
                // The timestamp is taken before any work starts, so a second tap during setup
                // falls inside the 500 ms window and is dropped.
                this.owner.lastEventTime = android.os.SystemClock.elapsedRealtime();
                MpinActivity.showProgressDialog(this.owner);
                // A disabled view does not deliver clicks, so this also blocks repeat taps after
                // the debounce window has passed; nothing in this method turns the button back on.
                this.owner.submitButton.setClickable(false);
                this.owner.submitButton.setEnabled(false);
                this.owner.submitButton.setBackgroundColor(-2894893);
                ChangeMpinRequest request = new ChangeMpinRequest();
                request.oldMpin = this.owner.pin1Text;
                request.newMpin = this.owner.pin2Text;
                request.confirmMpin = this.owner.pin3Text;
                CompositeDisposable subscriptions = this.owner.subscriptions;
                ApiService service;
                // the service is reached reflectively; resolved methods are cached by key
                try {
                    Object[] args = {this.owner};
                    // Each reflective Method is looked up once and kept in
                    // ReflectionSupport.methodCache under a fixed integer key; later clicks reuse
                    // the cached entry.
                    Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (factoryMethod == null) {
                        factoryMethod = ((Class) ReflectionSupport.resolveClass((char) (48 - AndroidCharacter.getMirror('0')),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48,
                                20 - (android.os.Process.myTid() >> 22))).getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                    }
                    // A null receiver means the resolved method is invoked as a static one, with
                    // the owner activity as its only Context argument.
                    Object factory = ((Method) factoryMethod).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        serviceMethod = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", ""),
                                AndroidCharacter.getMirror('0'), 19 - android.os.Process.getGidForName("")))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    // The second method takes no arguments and runs on the object returned by the
                    // first call; its result must be an ApiService, or the cast throws
                    // ClassCastException.
                    service = (ApiService) ((Method) serviceMethod).invoke(factory, null);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the cause is rethrown to surface the original error; the outer catch then
                    // passes it on.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                getNotification call = service.changeMpin(request);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // Subscribes the call on the background scheduler and observes on the scheduler
                // from GifImageView.setSplashScreenMessageColor(). The resulting disposable is
                // added to the owner's CompositeDisposable, which tracks it with the activity's
                // other subscriptions.
                subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new SaveCredentialsTask(this.owner, this.owner)));
            }
        } catch (Throwable thrown) {
            // The sneakyThrow call rethrows checked exceptions from the reflective calls
            // unchanged, even though onClick declares none.
            throw sneakyThrow(thrown);
        }
    }

    public ClickGuardListener(MpinActivity owner) {
        this.owner = owner;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is rethrown as is; the RuntimeException
     * return type lets the caller write "throw" to end the flow.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
