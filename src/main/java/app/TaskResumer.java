/*
 * Builds an Outcome from a task's state and passes it to a callback. With undispatched false, the
 * callback is resumed directly. With undispatched true, it must be a Provider, whose inner
 * callback is resumed inside its execution context state.
 */
package app;

public final class TaskResumer {
   // Resumes the callback with the task's result; when resuming in place, the execution context state is entered and restored around the call.
   public static final <T> void resume(ResumableTask<? super T> task, ResumeCallback<? super T> callback, boolean undispatched) {
      // takeState is called once, and that same state feeds both getFailure and getSuccessValue.
      Object state = task.takeState();
      Throwable failure = task.getFailure(state);
      Object result;
      if (failure != null) {
         Outcome.Factory factory = Outcome.FACTORY;
         NullChecks.checkNotNull(failure, "");
         result = new Outcome.Failure(failure);
      } else {
         Outcome.Factory factory = Outcome.FACTORY;
         result = task.getSuccessValue(state);
      }

      // Both branches go through Outcome.of, so the callback gets the value as Outcome.of shapes
      // it.
      result = Outcome.of(result);
      if (undispatched) {
         NullChecks.checkNotNull(callback, "");
         // Undispatched resumption needs a Provider; any other callback type throws
         // ClassCastException here.
         Provider provider = (Provider)callback;
         ResumeCallback delegate = provider.callback;
         Object contextState = provider.contextState;
         ExecutionContext context = delegate.getContext();
         contextState = ContextStates.enter(context, contextState);
         TrackedCompletion completion;
         // Tracking happens only when enter returns a real state; with ContextStates.NONE, no
         // completion is made.
         if (contextState != ContextStates.NONE) {
            completion = ContextSwitch.track(delegate, context, contextState);
         } else {
            completion = null;
         }

         try {
            provider.callback.resumeWith(result);
            VoidResult done = VoidResult.INSTANCE;
         } finally {
            // Restoring runs even when resumeWith throws. Without a tracked completion it always
            // restores; with one, shouldRestore decides.
            if (completion == null || completion.shouldRestore()) {
               ContextStates.restore(context, contextState);
            }

         }
      } else {
         callback.resumeWith(result);
      }

   }
}
