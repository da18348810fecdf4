/*
 * Immutable holder for a finished continuation's result together with its optional cancel handler,
 * cancellation callback, idempotent-resume token and cancellation cause. The public constructor
 * and copy$default both take a bit mask: in the constructor a set bit forces that field to null,
 * while in copy$default a set bit takes that field from the source instance instead of from the
 * argument. equals and hashCode cover all five fields, so two instances are equal exactly when
 * every field matches.
 */
package o;

import app.NullChecks;

final class CompletedContinuation {
    public final Object idempotentResume;
    public final CancellationHandler cancelHandler;
    public final Object result;
    public final SingleArgFunction<Throwable, UnitValue> onCancellation;
    public final Throwable cancelCause;

    private CompletedContinuation(Object obj, CancellationHandler cancelHandler, SingleArgFunction<? super Throwable, UnitValue> onCancellation, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = cancelHandler;
        // The parameter accepts any function whose argument type is a supertype of Throwable; the
        // cast narrows it to the stored field type without a runtime check.
        this.onCancellation = (SingleArgFunction<Throwable, UnitValue>) onCancellation;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Bit 1 is never tested here, so result is always taken from the argument; bits 2, 4, 8 and 16
     * null out cancelHandler, onCancellation, idempotentResume and cancelCause. For example, i = 6
     * keeps result, idempotentResume and cause but drops both cancellation members.
     */
    public CompletedContinuation(Object obj, CancellationHandler cancelHandler, SingleArgFunction onCancellation, Object obj2, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : onCancellation, (i & 8) != 0 ? null : obj2, (i & 16) != 0 ? null : th);
    }

    /**
     * Each set bit substitutes the source field for the argument: bit 1 result, 2 cancelHandler, 4
     * onCancellation, 8 idempotentResume, 16 cancelCause. With i = 30 only the passed result is
     * new and the other four fields are copied from obj; with i = 0 every value comes from the
     * arguments.
     */
    public static CompletedContinuation copy$default(CompletedContinuation obj, Object obj2, CancellationHandler cancelHandler, SingleArgFunction onCancellation, Object obj3, Throwable th, int i) {
        if ((i & 1) != 0) {
            obj2 = obj.result;
        }
        if ((i & 2) != 0) {
            cancelHandler = obj.cancelHandler;
        }
        CancellationHandler cancelHandler2 = cancelHandler;
        if ((i & 4) != 0) {
            onCancellation = obj.onCancellation;
        }
        SingleArgFunction onCancellation2 = onCancellation;
        if ((i & 8) != 0) {
            obj3 = obj.idempotentResume;
        }
        Object obj4 = obj3;
        if ((i & 16) != 0) {
            th = obj.cancelCause;
        }
        return new CompletedContinuation(obj2, cancelHandler2, onCancellation2, obj4, th);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        int hashCode = obj == null ? 0 : obj.hashCode();
        CancellationHandler handler = this.cancelHandler;
        int hashCode2 = handler == null ? 0 : handler.hashCode();
        SingleArgFunction<Throwable, UnitValue> callback = this.onCancellation;
        int hashCode3 = callback == null ? 0 : callback.hashCode();
        Object obj2 = this.idempotentResume;
        int hashCode4 = obj2 == null ? 0 : obj2.hashCode();
        Throwable th = this.cancelCause;
        // Standard 31-multiplier fold over the five fields in declaration order, with each null
        // field counting as 0, so an instance with all fields null hashes to 0.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompletedContinuation) {
                CompletedContinuation completedContinuation = (CompletedContinuation) obj;
                // Compares the fields pairwise with NullChecks.areEqual and needs all five to
                // match, in the same field set used by hashCode.
                if (NullChecks.areEqual(this.result, completedContinuation.result) && NullChecks.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && NullChecks.areEqual(this.onCancellation, completedContinuation.onCancellation) && NullChecks.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && NullChecks.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
