/*
 * A two-step continuation that runs a plain Function2 suspend block with a receiver under a given
 * coroutine context. The first resume starts the block with this object as its continuation, and
 * the second resume returns the block's result or rethrows its failure.
 */
package o;

import app.NullChecks;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class withFactoryContextContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The label is 0 before the block starts, 1 while awaiting its result and 2 once done; a
     * resume at 2 throws IllegalStateException.
     */
    private int label;
    private Function2 block;
    private Object receiver;

    public withFactoryContextContinuation(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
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
                // A Failure passed to the first resume is rethrown before the block runs.
                if (obj instanceof ProtobufDataEncoderContextExternalSyntheticLambda0.Failure) {
                    throw ((ProtobufDataEncoderContextExternalSyntheticLambda0.Failure) obj).exception;
                }
                Continuation<Object> continuation = (Continuation) this;
                NullChecks.checkNotNull(this.block, "");
                // The block, passed through setChipStrokeColor.getDrawableState with 2 and cast to
                // Function2, is invoked with the receiver and this continuation. If it suspends,
                // its later result arrives in the label-1 branch.
                return ((Function2) setChipStrokeColor.getDrawableState(this.block, 2)).invoke(this.receiver, continuation);
            } else if (i == 1) {
                this.label = 2;
                if (!(obj instanceof ProtobufDataEncoderContextExternalSyntheticLambda0.Failure)) {
                    return obj;
                }
                throw ((ProtobufDataEncoderContextExternalSyntheticLambda0.Failure) obj).exception;
            } else {
                throw new IllegalStateException("This coroutine had already completed".toString());
            }
        } catch (Throwable t) {
            // Anything thrown, checked or not, leaves through sneakyThrow as the same throwable
            // object, without wrapping.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
