/*
 * Redeclares the Play services task success callback with the same result type.
 */
package o;

public interface SuccessListener<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
