package app;

/**
 * Turns a held value of one type into a held value of another.
 */
public interface DataConverter<A, B> {
    ValueHolder<B> convert(ValueHolder<A> holder, o.Options options);
}
