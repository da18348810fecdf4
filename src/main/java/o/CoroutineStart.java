/*
 * Chooses how a block is started with a receiver and a completion continuation. DEFAULT, ATOMIC
 * and UNDISPATCHED each pass the three arguments to a different helper, LAZY returns without
 * calling anything, and any other value throws.
 */
package o;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public final <R, T> void dispatch(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R r, Continuation<? super T> completion) {
        switch (this) {
            case DEFAULT:
                SessionReportingCoordinatorExternalSyntheticLambda1.getObbDir(block, r, completion, null);
                return;
            case ATOMIC:
                hasReportsToSend.setSplashScreenMessageColor(block, r, completion);
                return;
            case UNDISPATCHED:
                FirebaseSessionssessionInitiateListener1.setSplashScreenMessageColor(block, r, completion);
                return;
            case LAZY:
                return;
            default:
                // No declared constant reaches this branch; it gives the switch an ending for
                // every path.
                throw new onTakePictureStart();
        }
    }
}
