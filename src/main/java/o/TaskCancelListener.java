package o;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * The cancel listener that a continuation hands to the task it got back.
 */
public interface TaskCancelListener extends OnCanceledListener {
}
