/*
 * Success listener that ignores its result and never touches the owner.
 */
package o;

final class VoidSuccessCallback implements SuccessListener {
    private CardListActivity owner;

    VoidSuccessCallback(CardListActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws for a non-null result that is not a Void.
        Void unused = (Void) result;
    }
}
