package o;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ResultAggregator {
    /**
     * Results received so far, by key.
     */
    private getDataCollectionStatus results;

    /**
     * Callbacks remaining.
     */
    private int remaining;

    /**
     * Whether any callback reported a failure.
     */
    private boolean hasFailure;

    /**
     * Completed once all callbacks have reported.
     */
    private CompletableResult callback;

    /**
     * Messages received so far, by key.
     */
    private getDataCollectionStatus messages;

    /**
     * Keys of the results received so far.
     */
    public final Set getKeys() {
        return results.keySet();
    }

    /**
     * Stores each result and message, then completes the callback once remaining reaches zero. A
     * repeated key overwrites its entry but still counts as another callback.
     */
    public final void onResult(ApiKey matchKey,
                               ConnectionResult onResult, String result) {
        results.put(matchKey, onResult);
        messages.put(matchKey, result);--remaining;
        // A false getObbDir counts as a failure, and one failure fails the whole batch.
        if (!onResult.isSuccess()) {
            hasFailure = true;
        }
        if (remaining != 0) {
            return;
        }
        // On failure the exception carries every result; otherwise only the messages are
        // delivered.
        if (hasFailure) {
            AvailabilityException exception = new AvailabilityException(results);
            callback.setException(exception);
        } else {
            callback.setResult(messages);
        }
    }
}
