/*
 * Base for turning one result into a pending result of another type; cancel returns its given
 * status unchanged.
 */
package o;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public abstract class ResultAdapter<R extends ApiResult, S extends ApiResult> {
    public abstract PendingResult<S> adapt(R r);

    public final Status cancel(Status status) {
        return status;
    }
}
