/*
 * Enqueues a pending callback on the dispatcher's client and posts the outcome to the dispatcher's
 * handler: message 0 carries the result and message 1 carries a RuntimeException. The finally
 * block clears the BasePendingResult thread flag, stores the callback on the dispatcher and
 * releases any pending operation.
 */
package o;

import android.os.Handler;
import android.os.Message;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class SequentialExecutor1 implements Runnable {
   final ResultDispatcher dispatcher;
   final PendingCallback callback;

   @Override
   public final void run() {
      try {
         try {
            // The flag is set just around the enqueue call, and finally resets it so later work on
            // this thread does not see it.
            BasePendingResult.zaa.set(true);
            ResultWrapper result = ClientFactory.create(ResultDispatcher.getClient(this.dispatcher)).enqueue(this.callback);
            Handler handler = ResultDispatcher.getHandler(this.dispatcher);
            Message message = ResultDispatcher.getHandler(this.dispatcher).obtainMessage(0, result);
            handler.sendMessage(message);
         } catch (RuntimeException e) {
            // Failures are posted to the handler as message 1
            Handler handler = ResultDispatcher.getHandler(this.dispatcher);
            Message message = ResultDispatcher.getHandler(this.dispatcher).obtainMessage(1, e);
            handler.sendMessage(message);
         }
      } finally {
         BasePendingResult.zaa.set(false);
         ResultDispatcher.storeCallback(this.dispatcher, this.callback);
         // The pending holder may hold null, and only a non-null operation is released with this
         // dispatcher.
         PendingOp pending = (PendingOp)ResultDispatcher.takePending(this.dispatcher).get();
         if(pending != null) {
            pending.release(this.dispatcher);
         }

      }

   }

   SequentialExecutor1(ResultDispatcher dispatcher, PendingCallback callback) {
      this.dispatcher = dispatcher;
      this.callback = callback;
   }
}
