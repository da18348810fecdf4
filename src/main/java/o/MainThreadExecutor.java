/*
 * Runs tasks on the main thread by posting each one to a handler bound to the main looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
   private final Handler mainHandler = new MainLooperHandler(Looper.getMainLooper());

   public MainThreadExecutor() {}

   @Override
   public final void execute(Runnable runnable) {
      // post returns at once; the task runs later, when the main looper reaches it.
      this.mainHandler.post(runnable);
   }
}
