package o;

/**
 * Hands out an instance of T on each get(); each implementation decides whether it is made anew
 * or shared.
 */
public interface InstanceProvider<T> {
    T get();
}
