/*
 * Flow whose collection runs a supplied block with the collector and resume callback. The
 * coroutine suspension marker is passed through so the caller can suspend; any other result is
 * replaced by UnitValue.INSTANCE.
 */
package o;

public final class SafeFlow<T> extends AbstractCollectable<T> {
    private final TwoArgFunction<ValueCollector<? super T>, ResumeCallback<? super UnitValue>, Object> block;

    public SafeFlow(final TwoArgFunction<? super ValueCollector<? super T>, ? super ResumeCallback<? super UnitValue>, ?> block) {
        // The cast through the raw type only drops the wildcards so invoke can be called; nothing
        // is checked at runtime.
        this.block = (TwoArgFunction<ValueCollector<? super T>, ResumeCallback<? super UnitValue>, Object>) (TwoArgFunction) block;
    }

    @Override
    public final Object collectTo(final ValueCollector<? super T> collector, final ResumeCallback<? super UnitValue> callback) {
        final Object invoke = this.block.invoke(collector, callback);
        // Identity comparison against the shared marker object.
        if (invoke == CoroutineMarker.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }
}
