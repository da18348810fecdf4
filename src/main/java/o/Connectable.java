/*
 * Interface with one boolean query, isConnected, that implementers answer.
 */
package o;

public interface Connectable {
	public boolean isConnected();
}
