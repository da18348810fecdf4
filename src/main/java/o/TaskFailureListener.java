package o;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The failure listener that a continuation hands to the task it got back.
 */
public interface TaskFailureListener extends OnFailureListener {
}
