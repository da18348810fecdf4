/*
 * Contract for an operation that can be cancelled and that accepts listeners.
 */
package o;

public interface Cancellable {
   void addListener(CancellableListener listener);

   void cancel();
}
