/*
 * Reports whether an operation succeeded, is still pending or was cancelled.
 */
package o;

public interface Scalable {

    boolean isSuccess();

    boolean isPending();

    boolean isCancelled();

}
