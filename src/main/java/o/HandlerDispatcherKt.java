/*
 * Creates a Handler whose messages are marked asynchronous, choosing by API level between the
 * public createAsync factory and a hidden three-argument constructor, with a plain Handler as the
 * fallback on older releases that lack that constructor. When the class loads, the static
 * initializer builds one such handler for the main looper and turns any Throwable from that call
 * into a failure result, so class loading does not fail.
 */
package o;

import app.NullChecks;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class HandlerDispatcherKt {
    private static volatile Choreographer choreographer;

    public static final Handler createMainHandler(Looper looper) throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        // From API 28 createAsync is public; it is still called through reflection, and any
        // reflection exception goes to the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Object invoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            NullChecks.checkNotNull(invoke, "");
            return (Handler) invoke;
        }
        Constructor<Handler> declaredConstructor;
        try {
            // Below API 28 the (Looper, Callback, boolean) constructor is hidden; passing true as
            // the third argument makes the handler asynchronous.
            declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
        } catch (NoSuchMethodException e) {
            // The handler returned here is not asynchronous.
            return new Handler(looper);
        }
        // The callback is null, so messages go to the handler's own handleMessage.
        return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
    }

    static {
        // Wraps the main-looper handler, or the failure to create it, as a result value.
        Object result;
        try {
            ProtobufDataEncoderContextExternalSyntheticLambda0.dispatchDisplayHint getDrawableState = ProtobufDataEncoderContextExternalSyntheticLambda0.getDrawableState;
            result = ProtobufDataEncoderContextExternalSyntheticLambda0.cancel(new measureChild(createMainHandler(Looper.getMainLooper())));
        } catch (Throwable throwable) {
            ProtobufDataEncoderContextExternalSyntheticLambda0.dispatchDisplayHint getDrawableState2 = ProtobufDataEncoderContextExternalSyntheticLambda0.getDrawableState;
            NullChecks.checkNotNullParameter(throwable, "");
            result = ProtobufDataEncoderContextExternalSyntheticLambda0.cancel(new ProtobufDataEncoderContextExternalSyntheticLambda0.cancel(throwable));
        }
        // If getDrawableState reports the result, the cast is skipped and null is used.
        transformMatrixToGlobal transformmatrixtoglobal = (transformMatrixToGlobal) (ProtobufDataEncoderContextExternalSyntheticLambda0.getDrawableState(result)
                ? null : result);
    }
}
