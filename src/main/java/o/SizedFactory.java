/*
 * Factory that creates T from an int and reports size, name and item length.
 */
package o;

interface SizedFactory<T> {
    int getSize();

    int getLength(T t);

    T create(int i);

    String getName();
}
