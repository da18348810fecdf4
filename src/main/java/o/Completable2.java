/*
 * Single-method callback interface that is handed an ISamplingReadyListener typed by TResult.
 */
package o;

public interface Completable2<TResult> {
	void onComplete(ISamplingReadyListener<TResult> iTask);
}
