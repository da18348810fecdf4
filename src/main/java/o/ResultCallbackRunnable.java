/*
 * Passes the listener's result, wrapped by ResultWrapper, to the dispatcher's callback, but only
 * if one is set.
 */
package o;

final class ResultCallbackRunnable implements Runnable {
    final ResultDispatcher dispatcher;
    final ResultListener listener;

    ResultCallbackRunnable(ResultDispatcher resultDispatcher, ResultListener resultListener) {
        this.dispatcher = resultDispatcher;
        this.listener = resultListener;
    }

    @Override
    public final void run() {
        // Checking and calling under the same lock means a callback cleared elsewhere under that
        // lock cannot vanish between the check and the call.
        synchronized (ResultDispatcher.lockOf(this.dispatcher)) {
            if (ResultDispatcher.callbackOf(this.dispatcher) != null) {
                ResultDispatcher.callbackOf(this.dispatcher).onResult(ResultWrapper.wrap(this.listener.onResult()));
            }
        }
    }
}
