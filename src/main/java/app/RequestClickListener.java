/*
 * On click, marks the screen's request as started and prepares it. It then gets a RemoteService
 * through two reflective calls whose Method objects are resolved once and kept in
 * ReflectionSupport.methodCache. The request is submitted, subscribed on the background scheduler,
 * observed on the scheduler from GifImageView.setSplashScreenMessageColor and delivered to a
 * RequestScreen$5. That subscription joins the screen's CompositeDisposable, and the shared dialog
 * is dismissed. Any throwable, checked or not, leaves onClick unchanged.
 */
package app;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.CompositeDisposable;

public final class RequestClickListener implements android.view.View.OnClickListener {
   private RequestScreen target;

   @Override
   public final void onClick(View view) {
      try {
         RequestScreen screen = this.target;
         // requestStarted is a String flag set before any work, so it stays "true" even if the
         // request then fails.
         screen.requestStarted = "true";
         RequestScreen.prepareRequest(screen);
         CompositeDisposable subscriptions = screen.subscriptions;
         RemoteService service;
         // Obtains the service through reflection, caching the resolved methods.
         try {
            Object[] args = new Object[]{screen};
            // A cached Method skips the class lookup. On a miss, resolveClass gets arguments
            // computed from runtime calls, and the public static getObbDir(Context) method found
            // there is stored under this key.
            Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
            if (factoryMethod == null) {
               char seed = (char)(-1 - android.os.Process.getGidForName(""));
               int offset = 47 - TextUtils.lastIndexOf("", '0', 0, 0);
               long uptimeMillis = android.os.SystemClock.uptimeMillis();
               factoryMethod = ((Class)ReflectionSupport.resolveClass(seed, offset,
                     (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19))
                     .getMethod("getObbDir", Context.class);
               ReflectionSupport.methodCache.put(1512912866, factoryMethod);
            }

            // Called with a null receiver and the screen as its Context argument. The result is
            // the receiver for the second method.
            Object serviceOwner = ((Method)factoryMethod).invoke(null, args);
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
               char seed = (char)(android.os.Process.myTid() >> 22);
               long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
               float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               serviceMethod = ((Class)ReflectionSupport.resolveClass(seed,
                     (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 47,
                     20 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                     .getMethod("getObbDir", null);
               ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }

            // A result that is not a RemoteService throws ClassCastException, which the catch
            // below also handles.
            service = (RemoteService)((Method)serviceMethod).invoke(serviceOwner, null);
         } catch (Throwable error) {
            // Reflection wraps what an invoked method throws in InvocationTargetException, so the
            // cause is rethrown to bring out the real error. A throwable without a cause is
            // rethrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }

            throw error;
         }

         ResponseStream response = service.submit(new ServiceRequest());
         TaskScheduler scheduler = SchedulerProvider.background();
         // A null scheduler fails with a named message before the stream is built.
         if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
         }

         subscriptions.add((AndroidExecutorsUIThreadExecutor)new SubscribeOnSource<>(response, scheduler)
               .observeOn(GifImageView.setSplashScreenMessageColor())
               .subscribe(new RequestScreen$5(screen, screen)));
         // dialog is static on RequestScreen and is dismissed only when every step above
         // succeeded.
         RequestScreen.dialog.dismiss();
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw statement is never reached.
         throw sneakyThrow(thrown);
      }

   }

   public RequestClickListener(RequestScreen target) {
      this.target = target;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the original throwable propagates unchanged and needs no throws clause on
      // the caller.
      throw (T)thrown;
   }
}
