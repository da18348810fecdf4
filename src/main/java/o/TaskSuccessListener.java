package o;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The success listener that a continuation hands to the task it got back.
 */
public interface TaskSuccessListener<TResult> extends OnSuccessListener<TResult> {
}
