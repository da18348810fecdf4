package o;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hears every way a task can end: success with its result, failure, or cancellation.
 */
interface TaskListener<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
}
