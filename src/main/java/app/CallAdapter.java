/*
 * adapt turns an HttpCall<R> into a T. Factory.get chooses an adapter for a given type and its
 * annotations, or returns null.
 */
package app;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import com.drateria.sdk.core.http.HttpCall;

public interface CallAdapter<R, T> {
    T adapt(HttpCall<R> call);

    Type responseType();

    public static abstract class Factory {
        @Nullable
        public abstract CallAdapter<?, ?> get(Type type, Annotation[] annotations);
    }
}
