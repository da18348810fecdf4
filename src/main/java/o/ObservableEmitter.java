package o;

public interface ObservableEmitter<T> extends getVisibleInsets<T> {
}
