/*
 * Marker interface that adds no members to Contract.
 */
package o;

public interface ProxyContract extends Contract {
}
