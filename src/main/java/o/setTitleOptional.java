package o;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One request sent to the messaging service: its id, its message code and its data. The reply
 * bundle goes to onBundleReceived, which ends the request by handing its result to
 * setSplashScreenMessageColor(result); the task then completes with that result. The no-argument
 * setSplashScreenMessageColor() tells whether the request expects no reply.
 */
abstract class setTitleOptional<T> {
    final int code;
    final int flags;
    final Bundle bundle;
    final TaskCompletionSource<T> task = new TaskCompletionSource<>();

    setTitleOptional(int code, int flags, Bundle bundle) {
        this.code = code;
        this.flags = flags;
        this.bundle = bundle;
    }

    abstract void onBundleReceived(Bundle bundle);

    abstract boolean setSplashScreenMessageColor();

    /** Completes the request's task with the result; a request that has already ended keeps its first result. */
    final void setSplashScreenMessageColor(T result) {
        this.task.trySetResult(result);
    }
}
