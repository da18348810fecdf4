package o;

import kotlin.jvm.functions.Function1;

/**
 * A handler run when a cancellable continuation is cancelled: invoke hands the cause to
 * setSplashScreenMessageColor (InvokeOnCancel is one).
 */
public abstract class CancelHandler implements Function1 {
    public abstract void setSplashScreenMessageColor(Throwable cause);
}
