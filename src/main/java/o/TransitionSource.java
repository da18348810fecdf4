package o;

/**
 * Makes the transition that shows a loaded resource of type R.
 */
public interface TransitionSource<R> {
}
