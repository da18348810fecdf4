package app;

/**
 * Failures of the consent task are ignored; nothing else reacts to them here.
 */
final class ConsentFailureListener implements FailureListener {
    @Override
    public final void onFailure(Exception e) {
    }
}
