package o;

import com.google.android.gms.common.api.Result;

import java.util.concurrent.TimeUnit;

/**
 * The pending result of a call: it can be waited on, and a status listener or a result callback
 * can be attached to it.
 */
public abstract class PendingResult<R extends Result> {
    /** Told the status when the result is ready. */
    public interface getDrawableState {
    }

    public abstract void addStatusListener(getDrawableState statusListener);

    public abstract R await(long time, TimeUnit unit);

    public abstract void setResultCallback(getMinLevel<? super R> resultCallback);
}
