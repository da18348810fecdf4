/*
 * Builds a new setRightStripDrawable on each call, taking its five dependencies from the providers
 * it was given.
 */
package o;

import java.util.concurrent.Executor;

public final class RightStripDrawableFactory implements lambdanew0<setRightStripDrawable> {
    private final setNextFocusForwardId<setImageTintBlendMode> blendMode;
    private final setNextFocusForwardId<Executor> executor;
    private final setNextFocusForwardId<zzda> compat;
    private final setNextFocusForwardId<setChildInsets> insets;
    private final setNextFocusForwardId<getTraceFile> trace;

    public RightStripDrawableFactory(setNextFocusForwardId<Executor> executor, setNextFocusForwardId<setImageTintBlendMode> blendMode, setNextFocusForwardId<setChildInsets> insets, setNextFocusForwardId<getTraceFile> trace, setNextFocusForwardId<zzda> compat) {
        this.executor = executor;
        this.blendMode = blendMode;
        this.insets = insets;
        this.trace = trace;
        this.compat = compat;
    }

    @Override
    public final Object getDrawableState() {
        // Each provider is queried at call time rather than at construction, so every built object
        // gets whatever the providers return then. The argument order must match the constructor
        // of setRightStripDrawable.
        return new setRightStripDrawable(
            this.executor.getDrawableState(),
            this.blendMode.getDrawableState(),
            this.insets.getDrawableState(),
            this.trace.getDrawableState(),
            this.compat.getDrawableState()
        );
    }
}
