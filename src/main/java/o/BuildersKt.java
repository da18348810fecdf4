/*
 * Runs a suspending block under a context formed by adding the given context to the caller's, and
 * returns the block's result or the suspension marker. After merging, an element found under
 * getCropToPadding's key whose getDrawableState() is false stops the call with the exception it
 * supplies. The merged context then picks one of three paths. The same context runs the block in
 * place. A different element under addBuildIdInfo's key dispatches the block and races its
 * completion against suspension. Otherwise the block runs in place, with thread state swapped in
 * and then restored. Any throwable is passed on unchanged.
 */
package o;

import app.NullChecks;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class BuildersKt {

    public static final <T> Object runInContext(CoroutineContext context, Function2<? super onSurfaceTextureUpdated, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        CoroutineContext newContext;
        Object result;
        try {
            CoroutineContext oldContext = continuation.getContext();
            // The fold over the given context starts from false and picks the merge: a false
            // result combines the contexts with plus, and a true result hands them to the helper's
            // merge.
            if (!((Boolean) context.fold((Object) false, (Function2) getPreviewFramesRequest$getDrawableState.cancel))) {
                newContext = oldContext.plus(context);
            } else {
                newContext = getPreviewFramesRequest.setSplashScreenMessageColor(oldContext, context, false);
            }
            getCropToPadding job = (getCropToPadding) newContext.get((CoroutineContext.Key) getCropToPadding.dispatchDisplayHint);
            // The call goes on when the element is absent or its getDrawableState() is true;
            // otherwise its exception is thrown before the block ever runs.
            if (!(job == null || job.getDrawableState())) {
                throw job.CrashlyticsBackgroundWorker3();
            } else if (newContext == oldContext) {
                FingerprintScannerActivityg scoped = new FingerprintScannerActivityg(newContext, continuation);
                result = FirebaseSessionssessionInitiateListener1.getObbDir(scoped, scoped, block);
            } else if (!NullChecks.checkNotNullExpressionValue(newContext.get((CoroutineContext.Key) addBuildIdInfo.dispatchDisplayHint_3), oldContext.get((CoroutineContext.Key) addBuildIdInfo.dispatchDisplayHint_3))) {
                // Different dispatcher: start the block there and suspend unless it already finished.
                LocalOverrideSettingsCompanion dispatched = new LocalOverrideSettingsCompanion(newContext, continuation);
                SessionReportingCoordinatorExternalSyntheticLambda1.getObbDir(block, dispatched, (Continuation) dispatched, null);
                while (true) {
                    // The decision value is read until this code settles it. A value of 0 means
                    // undecided, and the compare-and-set to 1 claims suspension. A value of 2
                    // means the block already completed, so its state is read now. Any other value
                    // throws.
                    int decision = LocalOverrideSettingsCompanion.cancel.get(dispatched);
                    if (!(decision == 0)) {
                        if (decision != 2) {
                            throw new IllegalStateException("Already suspended".toString());
                        }
                        Object state;
                        while (true) {
                            // Entries of that helper type are not final results, so each one is
                            // run against the continuation and the state is read again.
                            state = AnalyticsDeferredProxyExternalSyntheticLambda1.getDrawableState.get(dispatched);
                            if (!(state instanceof SessionReportingCoordinatorExternalSyntheticLambda0)) {
                                break;
                            }
                            ((SessionReportingCoordinatorExternalSyntheticLambda0) state).getDrawableState(dispatched);
                        }
                        Object unboxed = setBaselineAlignBottom.setSplashScreenMessageColor(state);
                        // A failure wrapper is not returned; the exception it carries is thrown
                        // instead.
                        if (!(unboxed instanceof awaitEvenIfOnMainThread)) {
                            result = unboxed;
                            break;
                        }
                        throw ((awaitEvenIfOnMainThread) unboxed).getObbDir;
                    } else if (LocalOverrideSettingsCompanion.cancel.compareAndSet(dispatched, 0, 1)) {
                        result = setGenerator.COROUTINE_SUSPENDED;
                        break;
                    }
                }
            } else {
                onOptionsItemSelected undispatched = new setSupportButtonTintMode(newContext, continuation);
                CoroutineContext coroutineContext = undispatched.getContext();
                // The thread state is installed before the block and restored in finally, so it is
                // put back even when the block throws.
                Object threadState = attachBaseContext.getDrawableState(coroutineContext, (Object) null);
                try {
                    result = FirebaseSessionssessionInitiateListener1.getObbDir((FingerprintScannerActivityg<?>) undispatched, undispatched, block);
                } finally {
                    attachBaseContext.setSplashScreenMessageColor(coroutineContext, threadState);
                }
            }
            if (result == setGenerator.COROUTINE_SUSPENDED) {
                NullChecks.checkNotNullParameter((Object) continuation, "");
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
