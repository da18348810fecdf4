/*
 * Single-method callback interface that receives one value of its type parameter.
 */
package o;

public interface AutoValue_TokenResult<T> {
    void dispatchDisplayHint(T t);
}
