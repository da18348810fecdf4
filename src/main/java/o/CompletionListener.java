package o;

import com.google.android.gms.tasks.OnCompleteListener;

/**
 * The complete listener as ExecutorCompletionListener holds it: told of the task however it ended.
 */
interface CompletionListener<TResult> extends OnCompleteListener<TResult> {
}
