package app;

import java.util.concurrent.Callable;
import o.CompletableResult;

/**
 * Adapter that runs a Callable as a Runnable and passes its result or failure on.
 */
final class CallableRunner implements Runnable {
    final CompletableResult completionSource;
    final Callable callable;

    @Override
    public final void run() {
        try {
            this.completionSource.setResult(this.callable.call());
        } catch (Exception e) {
            this.completionSource.setException(e);
        } catch (Throwable th) {
            this.completionSource.setException(new RuntimeException(th));
        }
    }

    CallableRunner(CompletableResult completionSource, Callable callable) {
        this.completionSource = completionSource;
        this.callable = callable;
    }
}
