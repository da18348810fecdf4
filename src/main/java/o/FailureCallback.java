/*
 * Failure listener whose callback discards every exception it receives.
 */
package o;

public final class FailureCallback implements FailureListener {
    // Failures are ignored
    @Override
    public final void onFailure(Exception exception) {
    }
}
