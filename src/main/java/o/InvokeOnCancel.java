/*
 * Adapts a Kotlin function into a cancel handler: invoking it with a Throwable forwards that cause
 * to the wrapped function. toString describes it by the function's class name and this object's
 * identity hash.
 */
package o;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class InvokeOnCancel extends CancelHandler {
    private final Function1<Throwable, Unit> handler;

    public InvokeOnCancel(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    public final void setSplashScreenMessageColor(Throwable th) {
        this.handler.invoke(th);
    }

    public final Object invoke(Object obj) {
        // The cast accepts a Throwable or null; any other argument type throws ClassCastException
        // before the handler runs.
        setSplashScreenMessageColor((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final String toString() {
        return new StringBuilder("InvokeOnCancel[").append(ObjectDescriptions.simpleClassName(this.handler))
                .append('@').append(ObjectDescriptions.identityHash(this)).append(']').toString();
    }
}
