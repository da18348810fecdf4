/*
 * Sends each uncaught exception to the ErrorReporter reached through the module's component,
 * labelled with the tag fixed at construction.
 */
package app;

final class NamedUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
   private final String tag;
   final ErrorHandlingModule message;

   public NamedUncaughtExceptionHandler(ErrorHandlingModule message, String tag) {
      this.message = message;
      // A null tag fails here, at construction, not later during a report.
      NullChecks.requireNonNull((Object)tag);
      this.tag = tag;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      // The lock on this handler makes threads that share it report one at a time.
      synchronized(this) {
         ErrorReporter reporter = this.message.component.getServices().getErrorReporter();
         String currentTag = this.tag;
         reporter.report(currentTag, error);
      }

   }
}
