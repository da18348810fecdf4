/*
 * Holds one shared three-argument function, built once at class load from EmitFunction's singleton
 * through setChipStrokeColor.getDrawableState with arity 3, and hands it out through getEmit.
 */
package o;

import app.NullChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BlockingUiInstructionWithAction {
    private static final SystemClock<FlowCollector<Object>, Object, Continuation<? super Unit>,
            Object> EMIT;

    static {
        EmitFunction function = EmitFunction.INSTANCE;
        // The singleton must exist before it is wrapped, so a null here stops class loading.
        NullChecks.checkNotNull(function, "");
        EMIT = (SystemClock) setChipStrokeColor.getDrawableState(function, 3);
    }

    public static final SystemClock getEmit() {
        return EMIT;
    }
}
