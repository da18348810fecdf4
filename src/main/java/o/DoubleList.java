/*
 * Empty interface that only gives implementers the Internal.dispatchDisplayHint type.
 */
package o;

public interface DoubleList extends Internal.dispatchDisplayHint {
}
