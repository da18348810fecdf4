package o;

/**
 * Maps a finished task of TResult to a TContinuationResult and may throw any exception.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(ISamplingReadyListener<TResult> task) throws Exception;
}
