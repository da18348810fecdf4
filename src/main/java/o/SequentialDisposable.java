package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one Disposable at a time, which can be replaced; disposing the holder disposes the one it
 * holds and every one put in later.
 */
public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
