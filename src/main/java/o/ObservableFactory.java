/*
 * Builds a context from scope and source. LAZY mode gets a LazyStandaloneTask holding the block,
 * and other modes get a plain StandaloneTask. The mode then starts the block with the task as its
 * continuation, and the task is returned as the job.
 */
package o;

public final class ObservableFactory {
    public static final BackgroundJob create(TaskScope scope, ExecutionContext accessSource, StartMode advanced, TwoArgFunction<? super TaskScope, ? super Resumable<? super VoidResult>, ? extends Object> block) {
        ExecutionContext context = ContextUtils.newContext(scope, accessSource);
        StandaloneTask task = advanced == StartMode.LAZY ? (StandaloneTask) new LazyStandaloneTask(context, block) : new StandaloneTask(context, true);
        advanced.start(block, task, (Resumable) task);
        return (BackgroundJob) task;
    }
}
