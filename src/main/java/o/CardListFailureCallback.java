/*
 * Receives a failed card-list request for a CardListActivity; onFailure ignores the exception.
 */
package o;

final class CardListFailureCallback implements FailureListener {
    private CardListActivity owner;

    CardListFailureCallback(CardListActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
    }
}
