package o;

/**
 * Generic callback interface with a cancel that takes a listener and a no-argument complete.
 */
interface ConstantsScionAnalytics<TResult> {
    void cancel(ISamplingReadyListener listener);

    void complete();
}
