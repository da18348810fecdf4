/*
 * Turns a RemoteCall into a reactive source whose shape is set by the flags given at construction.
 * adapt takes four steps in order. It first picks an async or a sync call source. It then wraps
 * that source to emit ResponseStatus values or bodies, when asked. Next it subscribes the source
 * on the scheduler, if one was given. Last it converts the source to a backpressured, single,
 * maybe or completable form, checked in that order of precedence, or returns it unchanged.
 */
package app;

import java.lang.reflect.Type;

import javax.annotation.Nullable;
import o.TaskScheduler;
import o.SubscribeOnSource;
import o.RemoteCall;

final class ResponseSourceAdapter<R> implements ResponseAdapter<R, Object> {
    /**
     * Only reported through responseType; adapt does not read it.
     */
    private final Type responseType;
    @Nullable
    private final TaskScheduler scheduler;
    private final boolean isAsync;
    private final boolean isResult;
    private final boolean isBody;
    private final boolean isBackpressured;
    private final boolean isSingle;
    private final boolean isMaybe;
    private final boolean isCompletable;

    ResponseSourceAdapter(Type responseType, @Nullable TaskScheduler scheduler, boolean isAsync, boolean isResult, boolean isBody, boolean isBackpressured, boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isBackpressured = isBackpressured;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override // app.ResponseAdapter
    public final Type responseType() {
        return this.responseType;
    }

    @Override // app.ResponseAdapter
    public final Object adapt(RemoteCall<R> call) {
        Source source;
        if (this.isAsync) {
            source = new AsyncCallSource(call);
        } else {
            source = new SyncCallSource(call);
        }
        // When both flags are set, isResult takes precedence over isBody.
        if (this.isResult) {
            source = new ResponseStatusSource(source);
        } else if (this.isBody) {
            source = new BodySource(source);
        }
        // With no scheduler, the source is left without a SubscribeOnSource wrapper.
        TaskScheduler workScheduler = this.scheduler;
        if (workScheduler != null) {
            if (workScheduler != null) {
                source = new SubscribeOnSource(source, workScheduler);
            } else {
                throw new NullPointerException("scheduler is null");
            }
        }
        if (this.isBackpressured) {
            // The strategy is fixed at LATEST, so this switch always returns a LatestSource around
            // the BackpressureSource.
            OverflowStrategy strategy = OverflowStrategy.LATEST;
            BackpressureSource backpressureSource = new BackpressureSource(source);
            switch (strategy) {
                case DROP:
                    return new DroppingSource(backpressureSource);
                case LATEST:
                    return new LatestSource(backpressureSource);
                case MISSING:
                    return backpressureSource;
                case ERROR:
                    return new FailingSource(backpressureSource);
                default:
                    int bufferSize = BufferSettings.bufferSize();
                    NullChecks.verifyPositive(bufferSize, "bufferSize");
                    return new BufferingSource(backpressureSource, bufferSize, true, false, Actions.EMPTY);
            }
        } else if (this.isSingle) {
            // Only the first set flag applies, in the order backpressured, single, maybe,
            // completable; when none is set, the source built so far is returned.
            return new SingleValueSource(source);
        } else {
            if (this.isMaybe) {
                return new OptionalValueSource(source);
            }
            if (this.isCompletable) {
                return new CompletionSource(source);
            }
            return source;
        }
    }
}
