/*
 * Abstract hook returning, for an exception class, a Throwable-to-Throwable Converter.
 */
package app;

public abstract class ExceptionMapper {
    public abstract Converter<Throwable, Throwable> mapException(
            Class<? extends Throwable> exceptionClass);
}
