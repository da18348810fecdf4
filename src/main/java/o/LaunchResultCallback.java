/*
 * Callbacks for a launch: either it is cancelled, or a result arrives with options.
 */
package o;

public abstract class LaunchResultCallback<I> {
    
    public abstract void onCancel();

    
    public abstract void onResult(I input, LaunchOptions options);
}
