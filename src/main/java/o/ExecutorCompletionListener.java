/*
 * Forwards a Task's completion to a CompletionListener through a given Executor until
 * clearListener detaches it. The listener field is shared under the lock object, which the
 * CompletionRunnable can also reach through the two static accessors.
 */
package o;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class ExecutorCompletionListener implements TaskListenerCall {
   private final Executor executor;
   @Nullable
   private CompletionListener listener;
   private final Object lock;

   public ExecutorCompletionListener(Executor executor, CompletionListener listener) {
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Task task) {
      synchronized(this.lock) {
         if (this.listener == null) {
            return;
         }
      }

      // The runnable is queued outside the lock, so the listener may be cleared between the check
      // above and the runnable's execution.
      this.executor.execute(new CompletionRunnable(this, task));
   }

   @Override
   public final void clearListener() {
      synchronized(this.lock) {
         this.listener = null;
      }
   }

   static Object getLock(ExecutorCompletionListener entry) {
      return entry.lock;
   }

   static CompletionListener getListener(ExecutorCompletionListener entry) {
      return entry.listener;
   }
}
