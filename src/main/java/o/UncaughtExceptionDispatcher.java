package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ServiceLoader;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The last stops of an uncaught coroutine exception: the exception handlers that the platform
 * registers as services, and the current thread's uncaught-exception handler.
 */
public final class UncaughtExceptionDispatcher {
    private static volatile List<CoroutineExceptionHandler> platformHandlers;

    private UncaughtExceptionDispatcher() {
    }

    /**
     * Handlers listed under META-INF/services for CoroutineExceptionHandler, loaded once.
     */
    public static Collection<CoroutineExceptionHandler> getPlatformHandlers() {
        List<CoroutineExceptionHandler> handlers = platformHandlers;
        if (handlers == null) {
            handlers = new ArrayList<>();
            for (CoroutineExceptionHandler handler : ServiceLoader.load(CoroutineExceptionHandler.class,
                    CoroutineExceptionHandler.class.getClassLoader())) {
                handlers.add(handler);
            }
            platformHandlers = handlers;
        }
        return handlers;
    }

    /**
     * Hands the exception to the current thread's uncaught-exception handler.
     */
    public static void propagateFinalResort(Throwable exception) {
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = currentThread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(currentThread, exception);
        }
    }
}
