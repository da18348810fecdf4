/*
 * The same two-step state machine as withFactoryContextContinuation, but built on
 * RestrictedContinuationImpl from the completion alone, with no context argument.
 * createIntercepted picks it when the completion's context is isFullWidthButtons.getObbDir.
 */
package o;

import app.NullChecks;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class withFactoryContinuation extends RestrictedContinuationImpl {
    /**
     * The label is 0 before the block starts, 1 while awaiting its result and 2 after; a resume at
     * 2 throws IllegalStateException.
     */
    private int label;
    private Function2 block;
    private Object receiver;

    public withFactoryContinuation(Continuation completion, Function2 block, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
        NullChecks.checkNotNull(completion, "");
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.label;
            if (i == 0) {
                this.label = 1;
                // Only a non-Failure first resume starts the block; a Failure's exception is
                // thrown instead.
                if (!(obj instanceof ProtobufDataEncoderContextExternalSyntheticLambda0.Failure)) {
                    Continuation<Object> continuation = (Continuation) this;
                    NullChecks.checkNotNull(this.block, "");
                    return ((Function2) setChipStrokeColor.getDrawableState(this.block, 2)).invoke(this.receiver, continuation);
                }
                throw ((ProtobufDataEncoderContextExternalSyntheticLambda0.Failure) obj).exception;
            } else if (i == 1) {
                // The second resume returns the block's result, or rethrows the exception held in
                // a Failure.
                this.label = 2;
                if (!(obj instanceof ProtobufDataEncoderContextExternalSyntheticLambda0.Failure)) {
                    return obj;
                }
                throw ((ProtobufDataEncoderContextExternalSyntheticLambda0.Failure) obj).exception;
            } else {
                throw new IllegalStateException("This coroutine had already completed".toString());
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
