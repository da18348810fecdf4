package o;

import java.io.IOException;

/**
 * A request ready to be sent once: dispatchDisplayHint() sends it and waits for the response,
 * dispatchDisplayHint(callback) sends it in the background, getObbDir() gives a fresh copy.
 * isExecuted() tells whether it was sent, isCanceled() whether it was
 * cancelled.
 */
public interface ExecutorsRegistrarExternalSyntheticLambda6 {
    getMac dispatchDisplayHint() throws IOException;

    void dispatchDisplayHint(ExecutorsRegistrarExternalSyntheticLambda7 callback);

    ExecutorsRegistrarExternalSyntheticLambda6 getObbDir();

    void cancel();

    boolean isExecuted();

    boolean isCanceled();
}
