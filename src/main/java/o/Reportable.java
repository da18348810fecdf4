/*
 * Empty marker interface that declares no methods for its implementors.
 */
package o;

public interface Reportable {
}
