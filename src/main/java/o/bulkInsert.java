/*
 * Single-method contract whose implementers return a value typed only as Object.
 */
package o;

public interface bulkInsert {
    Object getObbDir();
}
