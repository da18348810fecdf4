/*
 * Contract for receiving an Exception through its single onException callback.
 */
package o;

public interface ExceptionListener {
    void onException(Exception exception);
}
