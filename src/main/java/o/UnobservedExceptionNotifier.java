package o;

public interface UnobservedExceptionNotifier<T> extends getVisibleInsets<T> {
}
