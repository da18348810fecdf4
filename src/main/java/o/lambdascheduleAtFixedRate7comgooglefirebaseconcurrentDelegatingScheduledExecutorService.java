package o;

/**
 * Builder of sendVideoCurrentTime, starting from its default instance.
 */
public final class lambdascheduleAtFixedRate7comgooglefirebaseconcurrentDelegatingScheduledExecutorService extends setContentCaptureSession {
    /**
     * The argument is never read.
     */
    lambdascheduleAtFixedRate7comgooglefirebaseconcurrentDelegatingScheduledExecutorService(Object unused) {
        super(sendVideoCurrentTime.INSTANCE);
    }
}
