/*
 * Turns an input into an Intent to launch, and turns a result code plus the returned Intent into
 * an output. prepare gives null unless a subclass overrides it.
 */
package o;

import android.content.Context;
import android.content.Intent;

public abstract class EventIntentCodec<I, O> {

    public static final class Result<T> {
        public final T value;

        public Result(T result) {
            this.value = result;
        }
    }

    public abstract Intent createIntent(Context context, I i);

    public Result<O> prepare(Context context, I i) {
        return null;
    }

    public abstract O parseResult(int i, Intent intent);
}
