/*
 * Contract for cancelling something named by a string, reporting the outcome.
 */
package o;

public interface Canceller {
    CancelResult cancel(String str);
}
