/*
 * Wraps the default executor thread factory and gives every thread it creates the fixed name
 * ScionFrontendApi.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class FrontendThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;

    FrontendThreadFactory(setAutoHide owner) {
        this.factory = Executors.defaultThreadFactory();
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.factory.newThread(runnable);
        // All threads share this name, so in dumps they are told apart only by thread id.
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
