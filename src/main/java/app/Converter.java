/*
 * Declares a nullable, one-way value conversion that may throw IOException, plus a factory whose
 * base methods return null for both request and response bodies unless a subclass overrides them.
 */
package app;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface Converter<F, T> {
    @Nullable
    T convert(F value) throws IOException;

    public abstract static class Factory {
        @Nullable
        public Converter<?, RequestPayload> requestBodyConverter(Type type) {
            return null;
        }

        @Nullable
        public Converter<ResponsePayload, ?> responseBodyConverter(Type type, Annotation[] annotations, RestClient client) {
            return null;
        }
    }
}
