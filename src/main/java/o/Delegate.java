package o;

/**
 * The object a DelegateHolder carries; the files call no method on it.
 */
public interface Delegate {
}
