package o;

/**
 * Checked exception wrapping a message and an underlying cause.
 */
public final class CrashlyticsController1 extends Exception {
   CrashlyticsController1(int code, String message, Throwable cause) {
      super(message, cause);
   }
}
