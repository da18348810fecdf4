package o;

final class FailureCallback implements FailureListener {
    private CardListActivity owner;

    FailureCallback(CardListActivity activity) {
        this.owner = activity;
    }

    /**
     * Failures are ignored; the exception is neither logged nor shown.
     */
    @Override
    public final void onFailure(Exception exception) {
    }
}
