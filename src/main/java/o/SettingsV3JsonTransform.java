/*
 * Continuation callback that maps a result to an ISamplingReadyListener for the next result and
 * may throw.
 */
package o;

public interface SettingsV3JsonTransform<TResult, TContinuationResult> {
    ISamplingReadyListener<TContinuationResult> then(TResult tResult) throws Exception;
}
