package o;

import java.util.concurrent.Executor;

public final class ExecutorsKt {
    /**
     * Every executor, whether it is a deleteFirebaseInstallation or not, comes back wrapped in a
     * new ExecutorCoroutineDispatcherImpl.
     */
    public static final convertLongToTwoByteBuffer setSplashScreenMessageColor(Executor executor) {
        deleteFirebaseInstallation installation;
        if (executor instanceof deleteFirebaseInstallation) {
            installation = (deleteFirebaseInstallation) executor;
        } else {
            installation = null;
        }
        if (installation != null) {
            convertLongToTwoByteBuffer dispatcher = installation.getDrawableState;
        }
        return (convertLongToTwoByteBuffer) new ExecutorCoroutineDispatcherImpl(executor);
    }
}
