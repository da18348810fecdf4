/*
 * Gives read access to three values typed as Object; no method uses T.
 */
package o;

public interface ValueTriple<T> {
    Object getFirst();

    Object getSecond();

    Object getThird();
}
