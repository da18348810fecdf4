package o;

/**
 * A listener for the failure of a Play services task.
 */
public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
    @Override
    void onFailure(Exception exception);
}
