/*
 * Emitter type that ObservableCreate hands to ObservableOnSubscribe; adds no members.
 */
package o;

public interface ObservableEmitter<T> extends Emitter<T> {
}
