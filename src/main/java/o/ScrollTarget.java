package o;

/**
 * The object a ScrollTargetHolder carries; the files call no method on it.
 */
public interface ScrollTarget {
}
