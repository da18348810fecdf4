package o;

import java.util.concurrent.TimeUnit;

/** The settings of the coroutine copy's shared worker scheduler. */
public final class FirebaseAnalytics {
    /** Threads that run non-blocking work: one per processor, at least two. */
    public static final int getObbDir = Math.max(2, Runtime.getRuntime().availableProcessors());

    /** The most threads the scheduler starts, blocking work included. */
    public static final int getDrawableState = 2097150;

    /** How long an idle blocking worker waits for work before it ends, in nanoseconds. */
    public static final long cancel = TimeUnit.SECONDS.toNanos(60L);

    /** The name that the scheduler's threads carry. */
    public static final String dispatchDisplayHint = "DefaultDispatcher";

    /** The context of blocking work (the IO dispatcher's tasks). */
    public static final setInstallationUuid setSplashScreenMessageColor = new setInstallationUuid(true);

    /** The context of non-blocking work. */
    public static final setInstallationUuid NON_BLOCKING = new setInstallationUuid(false);

    private FirebaseAnalytics() {
    }
}
