package o;

import app.NullChecks;

public class withFactory {
    public static final <R, T> access202<access102> createIntercepted(getGravity<? super R, ? super access202<? super T>, ? extends Object> block, R receiver, access202<? super T> completion) {
        NullChecks.checkNotNullParameter(block, "");
        NullChecks.checkNotNullParameter(completion, "");
        NullChecks.checkNotNullParameter(completion, "");
        access202 continuation;
        // A block of this type builds its own continuation; any other block is wrapped.
        if (block instanceof CrashlyticsReportSessionDeviceBuilder) {
            continuation = ((CrashlyticsReportSessionDeviceBuilder) block).create(receiver, completion);
        } else {
            LoggerFakeLogger context = completion.getContext();
            // The lighter wrapper is used only for that exact context; any other context is kept
            // in the wrapper.
            continuation = context == isFullWidthButtons.getObbDir
                    ? (access202) new withFactoryContinuation(completion, block, receiver)
                    : (access202) new withFactoryContextContinuation(completion, context, block, receiver);
        }
        return continuation;
    }

    /**
     * Gives back the intercepted continuation when the base type provides one, and otherwise the
     * argument unchanged.
     */
    public static final <T> access202<T> interceptedOrSelf(access202<? super T> continuation) {
        NullChecks.checkNotNullParameter(continuation, "");
        registercom_google_firebase_firebase_sessions baseContinuation = null;
        if (continuation instanceof registercom_google_firebase_firebase_sessions) {
            baseContinuation = (registercom_google_firebase_firebase_sessions) continuation;
        }
        if (baseContinuation != null) {
            access202<Object> intercepted = baseContinuation.intercepted();
            if (intercepted != null) {
                return (access202<T>) intercepted;
            }
        }
        return (access202<T>) continuation;
    }
}
