/*
 * Holds two shared executor instances: one public, one package-private.
 */
package o;

import java.util.concurrent.Executor;

public final class AppExecutors {
    public static final Executor DEFAULT_EXECUTOR = new MainThreadExecutor();

    static final Executor INTERNAL_EXECUTOR = new InternalExecutor();
}
