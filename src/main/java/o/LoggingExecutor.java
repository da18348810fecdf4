/*
 * Wraps another Executor so each task runs inside a SafeRunnable. SafeRunnable catches exceptions
 * thrown by the task and logs them at error level, so they do not reach the delegate's thread.
 */
package o;

import android.util.Log;

import java.util.concurrent.Executor;

final class LoggingExecutor implements Executor {
   private final Executor delegate;

   LoggingExecutor(Executor delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void execute(Runnable runnable) {
      // A new wrapper is made per call, so the delegate receives the SafeRunnable rather than the
      // raw task.
      this.delegate.execute(new SafeRunnable(runnable));
   }

   // Runs the task and logs any exception instead of letting it escape.
   static final class SafeRunnable implements Runnable {
      private final Runnable task;

      SafeRunnable(Runnable task) {
         this.task = task;
      }

      @Override
      public final void run() {
         // Only Exception is caught; an Error thrown by the task still propagates.
         try {
            this.task.run();
         } catch (Exception e) {
            String tag = LogTags.tagFor("Executor");
            // Level 6 is Log.ERROR, the level Log.e writes at.
            if(Log.isLoggable(tag, 6)) {
               Log.e(tag, "Background execution failure.", e);
            }
         }

      }
   }
}
